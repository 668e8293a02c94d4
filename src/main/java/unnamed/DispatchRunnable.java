/*
 * Runs one of fifteen unrelated deferred actions, chosen by kind, on payload. The actions cover
 * semantics and content-capture refresh, action-mode finishing, activity-bound launches, resource
 * release, one-shot callbacks, emoji font loading, location reset, app lifecycle pause and stop,
 * the notification permission prompt, listener removal and soft-keyboard control. Each branch
 * casts payload to the type it expects and returns. Every value of kind not listed, negative ones
 * included, takes the keyboard-command branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.Reference;
import java.nio.MappedByteBuffer;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * A payload that does not match the type expected for kind fails with ClassCastException when
     * run.
     */
    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AndroidUpdater.Refresher refresher = (AndroidUpdater.Refresher) this.payload;
                refresher.refresh();
                return;
            }
            case 1: {
                SemanticsHolder semanticsHolder = (SemanticsHolder) this.payload;
                // Layout runs first so that the semantics check sees current node positions. Each
                // Trace section closes in finally, so sections stay balanced even on exceptions.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsHolder.layout.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsHolder.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Clearing the flag only after the check completes lets a later change schedule
                // another pass.
                semanticsHolder.pendingUpdate = false;
                return;
            }
            case 2: {
                TranslationHost host = (TranslationHost) this.payload;
                // When content capture is disabled, nothing happens, not even layout.
                if (host.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        host.mapper.measureAndLayout(true);
                        IntObjectMapBase base = host.table;
                        int[] keys = base.b;
                        long[] metadata = base.a;
                        // The scan stops at metadata.length - 2, so the last metadata word is
                        // never read.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            // Walk the table 8 slots per metadata word; a control byte below 0x80 marks a used slot.
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The masked test equals the full mask only when all eight bytes
                                // are empty or deleted. Such groups are skipped without looking at
                                // individual slots.
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Gives 8 for every group before lastGroup and 7 for lastGroup
                                    // itself, because ~0 >>> 31 is 1. A short count also ends the
                                    // loop below.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int m = 0; m < slots; m++) {
                                        if ((word & 0xffL) < 128L) {
                                            int key = keys[(group << 3) + m];
                                            // Each id still in the table that is no longer visible
                                            // produces a VIEW_DISAPPEAR event and a flush request.
                                            if (!host.getVisibleIds().contains(key)) {
                                                host.pendingEvents.add(new CaptureEvent(key, host.sessionId, CaptureEventType.VIEW_DISAPPEAR, null));
                                                host.flusher.schedule(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are built from the semantics root after disappear
                            // events are queued, so one pass emits both kinds.
                            host.appendAppearEvents(host.mapper.getSemanticsOwner().getRoot(), host.rootId);
                        } finally {
                            Trace.endSection();
                        }
                        // Stores the current visible set as the baseline for the next pass's
                        // disappear check.
                        host.updateVisibleIds(host.getVisibleIds());
                        host.resetState();
                        host.pendingReset = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3: {
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.payload;
                ActionMode actionMode = actionModeHolder.actionMode;
                // A null action mode means none is active, so nothing is finished.
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 4: {
                ActivityLaunchAction activityLaunchAction = (ActivityLaunchAction) this.payload;
                Activity activity = null;
                Reference activityRef = ForegroundTracker.resumedActivity;
                if (activityRef != null) {
                    // The weak reference may already be cleared, which also leaves activity null.
                    activity = (Activity) activityRef.get();
                }
                // With no live, non-finishing activity, the action is queued on
                // ForegroundTracker.pendingActions instead of being dropped.
                if (activity != null && !activity.isFinishing()) {
                    activityLaunchAction.invoke(activity);
                } else {
                    ForegroundTracker.pendingActions.addLast(activityLaunchAction);
                }
                return;
            }
            case 5: {
                ResourceCloser.release((ResourceCloser) this.payload);
                return;
            }
            case 6: {
                PendingCallback pendingCallback = (PendingCallback) this.payload;
                Runnable runnable = pendingCallback.callback;
                // The callback runs at most once per set: it is cleared afterwards. If run throws,
                // the field stays set.
                if (runnable != null) {
                    runnable.run();
                    pendingCallback.callback = null;
                }
                return;
            }
            case 7: {
                ResourceReleaser.release((ResourceReleaser) this.payload);
                return;
            }
            case 8: {
                FontLoadTask fontLoadTask = (FontLoadTask) this.payload;
                synchronized (fontLoadTask.lock) {
                    // A task with no callback left returns at once and does no font work.
                    if (fontLoadTask.callback == null) {
                        return;
                    }
                }
                try {
                    FontEntry fontInfo = fontLoadTask.fetchFontInfo();
                    int rc = fontInfo.statusCode;
                    if (rc == 2) {
                        synchronized (fontLoadTask.lock) {
                        }
                    }

                    // Any nonzero status, including 2, is thrown here and handled by the catch
                    // below, which reports it through onFailed.
                    if (rc != 0) {
                        StringBuilder sb = new StringBuilder("fetchFonts result is not OK. (");
                        sb.append(rc);
                        sb.append(")");
                        throw new RuntimeException(sb.toString());
                    }

                    EmojiMetadataRepo dispatcher;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoadTask.context;
                        FontEntry[] entries = {fontInfo};
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.createFromFontInfo(context, entries);
                        } finally {
                            Trace.endSection();
                        }

                        MappedByteBuffer byteBuffer = TypefaceFactory.mapFile(fontLoadTask.context, fontInfo.uri);
                        // Both the typeface and the mapped font file are required; either being
                        // null becomes a failure.
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            dispatcher = new EmojiMetadataRepo(typeface, byteBuffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // Callbacks are read and invoked under the task's lock. If onLoaded itself
                    // throws, the catch below also calls onFailed.
                    synchronized (fontLoadTask.lock) {
                        LoaderCallback callback = fontLoadTask.callback;
                        if (callback != null) {
                            callback.onLoaded(dispatcher);
                        }
                    }
                    // finish runs on both the success and failure paths.
                    fontLoadTask.finish();
                    return;
                } catch (Throwable e) {
                    synchronized (fontLoadTask.lock) {
                        LoaderCallback callback2 = fontLoadTask.callback;
                        if (callback2 != null) {
                            callback2.onFailed(e);
                        }
                    }
                    fontLoadTask.finish();
                    return;
                }
            }
            case 9: {
                LocationReceiver locationReceiver = (LocationReceiver) this.payload;
                // The listener is cleared before the null update is delivered.
                locationReceiver.listener = null;
                locationReceiver.onLocationChanged((Location) null);
                return;
            }
            case 10: {
                AppLifecycleOwner appLifecycleOwner = (AppLifecycleOwner) this.payload;
                JobHolder lifecycleRegistry = appLifecycleOwner.lifecycleRegistry;
                // With no resumed activities, ON_PAUSE is sent and pendingPause is recorded.
                if (appLifecycleOwner.resumedCount == 0) {
                    appLifecycleOwner.pendingPause = true;
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (appLifecycleOwner.startedCount == 0) {
                    // ON_STOP is sent only after a pause was recorded and with no started
                    // activities, so pause always precedes stop.
                    if (appLifecycleOwner.pendingPause) {
                        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                        appLifecycleOwner.firstResume = true;
                    }
                }
                return;
            }
            case 11: {
                Activity activity = (Activity) this.payload;
                // Runs only on API 33 or later, when the prompt is enabled, not yet requested and
                // POST_NOTIFICATIONS is not granted (a result other than 0, PERMISSION_GRANTED).
                if (Build.VERSION.SDK_INT >= 33 && CallbackRegistry.notificationPromptEnabled && !CallbackRegistry.notificationPermissionRequested && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    // The flag is set before the request, so it is not repeated while the flag
                    // stays true.
                    CallbackRegistry.notificationPermissionRequested = true;
                    activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 7201);
                }
                return;
            }
            case 12: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.payload;
                ListenerRegistry.unregister(listenerRegistry);
                return;
            }
            case 13: {
                View view = (View) this.payload;
                Object systemService = view.getContext().getSystemService("input_method");
                InputMethodManager imm = (InputMethodManager) systemService;
                // Flag 0 requests the keyboard with no extra show flags.
                imm.showSoftInput(view, 0);
                return;
            }
            default: {
                FocusRequest focusRequest = (FocusRequest) this.payload;
                TextInputHost params = focusRequest.params;
                // Clearing pendingAction lets a new batch of commands be scheduled.
                focusRequest.pendingAction = null;
                Listeners listeners = focusRequest.listeners;
                View view = focusRequest.view;
                boolean focused = view.isFocused();
                if (!focused) {
                    View focusedView = view.getRootView().findFocus();
                    if (focusedView != null) {
                        // When another text editor holds focus, the queued commands are dropped so
                        // this view does not take over its keyboard.
                        if (focusedView.onCheckIsTextEditor()) {
                            listeners.clear();
                            return;
                        }
                    }
                }
                Object[] array = listeners.content;
                Boolean restart = null;
                Boolean show = null;
                // Commands are folded in order and later ones override earlier ones. Ordinals 0
                // and 1 set both restart and show; ordinals 2 and 3 change show only, unless
                // restart is false. For example, ordinal 1 followed by ShowKeyboard leaves show
                // false, so the keyboard is hidden and input restarts.
                for (int j = 0; j < listeners.size; j++) {
                    InputCommand command = (InputCommand) array[j];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        show = true;
                        restart = show;
                    } else if (ordinal == 1) {
                        show = false;
                        restart = show;
                    } else if (ordinal == 2 || ordinal == 3) {
                        if (!Objects2.equal(restart, false)) {
                            show = (command == InputCommand.ShowKeyboard);
                        }
                    } else {
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                }

                listeners.clear();
                // A restart requested as true happens before showing, so the keyboard opens on the
                // restarted input.
                if (Objects2.equal(restart, true)) {
                    LazyHolder holder = params.inputMethodRef;
                    Object obj = holder.getValue();
                    InputMethodManager imm = (InputMethodManager) obj;
                    View target = (View) params.view;
                    imm.restartInput(target);
                }
                if (show != null) {
                    if (show) {
                        TaggedWrapper wrapper = (TaggedWrapper) params.inputHolder;
                        Object obj = wrapper.value;
                        TaggedWrapper innerWrapper = (TaggedWrapper) obj;
                        innerWrapper.requestInputFocus();
                    } else {
                        TaggedWrapper wrapper = (TaggedWrapper) params.inputHolder;
                        Object obj = wrapper.value;
                        TaggedWrapper innerWrapper = (TaggedWrapper) obj;
                        innerWrapper.hideKeyboard();
                    }
                }
                // A restart requested as false happens after hiding the keyboard.
                if (Objects2.equal(restart, false)) {
                    LazyHolder holder = params.inputMethodRef;
                    Object obj = holder.getValue();
                    InputMethodManager imm = (InputMethodManager) obj;
                    View target = (View) params.view;
                    imm.restartInput(target);
                }
                return;
            }
        }
    }
}
