/*
 * Packs eleven small coroutine bodies into one class, chosen by resumeLabel: cases 0 to 9 plus a
 * default that r builds with label 10. g, also reached through invoke3, makes a fresh frame with r
 * and runs its body once through t, passing Unit. r copies the three stored fields into a new
 * instance through the constructor that keeps each field's role. t then casts context, extra and
 * payload to the types that body expects. No body suspends. Labels 3, 4 and 8 give back a value
 * through g, and all the others give back Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class TimelineCoroutine extends RestartableSuspendLambda implements Invokable2, TwoArgFunction {
    /**
     * Fixed at construction and copied by r into the new frame, so a frame always runs the same
     * body.
     */
    public final int resumeLabel;
    public final Object context;
    public final Object extra;
    /**
     * Not final because r assigns it after construction for labels 4 and 9, where it receives the
     * scope passed as input.
     */
    public Object payload;

    /**
     * Stores the controller in context, the second argument in payload and the third in extra. r
     * reaches it for labels 2, 5, 6 and 10, where the first argument is typed as
     * MembershipSyncController.
     */
    public TimelineCoroutine(MembershipSyncController controller, Object owner, Object contextArg, AppContinuation cont, int varIndex) {
        super(2, cont);
        this.resumeLabel = varIndex;
        this.context = controller;
        this.payload = owner;
        this.extra = contextArg;
    }

    /**
     * Used only for label 1; payload holds the state reference, extra the app state and context
     * the controller.
     */
    public TimelineCoroutine(StateRef stateRef, AppState appState, MembershipSyncController controller, AppContinuation cont) {
        super(2, cont);
        this.resumeLabel = 1;
        this.payload = stateRef;
        this.extra = appState;
        this.context = controller;
    }

    /**
     * Leaves payload null; r fills it with the coroutine scope straight after construction for
     * labels 4 and 9.
     */
    public TimelineCoroutine(Object settingsRepo, Object navigationCallbacks, AppContinuation cont, int varIndex) {
        super(2, cont);
        this.resumeLabel = varIndex;
        this.context = settingsRepo;
        this.extra = navigationCallbacks;
    }

    /**
     * The r method reaches this overload when the first argument's static type is not MembershipSyncController
     * (bodies 0, 3 and 7). It stores the arguments in a different order than the first
     * constructor, so each field keeps the role that t expects.
     */
    public TimelineCoroutine(Object extra, Object key, Object valueInit, AppContinuation cont, int varIndex) {
        super(2, cont);
        this.resumeLabel = varIndex;
        this.payload = extra;
        this.context = key;
        this.extra = valueInit;
    }

    /**
     * Used only for label 8; the flag list goes to payload and the date to extra, as t's case 8
     * reads them.
     */
    public TimelineCoroutine(TimelineViewModel timeline, FuzzyDate event, List flags, AppContinuation cont) {
        super(2, cont);
        this.resumeLabel = 8;
        this.context = timeline;
        this.extra = event;
        this.payload = flags;
    }

    /** As a screen's effect block (a TwoArgFunction), as g. */
    @Override
    public final Object invoke3(Object scope, Object continuation) {
        return g(scope, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        int variant = this.resumeLabel;
        Unit unit = Unit.a;
        AppCoroutineScope coroutineScope = (AppCoroutineScope) scope;
        AppContinuation cont = (AppContinuation) continuation;
        // Labels 3, 4 and 8 return t's result, which is a path string, a launched job or a built
        // map. Every other label discards it and returns Unit.
        switch (variant) {
            case 0: {
                ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
                return unit;
            }
            case 1: {
                ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
                return unit;
            }
            case 2: {
                ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
                return unit;
            }
            case 3:
                return ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
            case 4:
                return ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
            case 5: {
                ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
                return unit;
            }
            case 6: {
                ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
                return unit;
            }
            case 7: {
                ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
                return unit;
            }
            case 8:
                return ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
            case 9: {
                ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
                return unit;
            }
            default: {
                ((TimelineCoroutine) r(cont, coroutineScope)).t(unit);
                return unit;
            }
        }
    }

    @Override
    public final AppContinuation r(AppContinuation cont, Object input) {
        int variant = this.resumeLabel;
        Object ctx = this.extra;
        Object outer = this.context;
        // Overloads are picked by the static type of the first argument, so each cast below
        // decides which constructor stores the values and therefore where t finds them. Only
        // labels 4 and 9 use input.
        switch (variant) {
            case 0:
                return new TimelineCoroutine(
                        (List) this.payload, (MembershipSyncController) outer, (MutableValueState) ctx, cont, 0);
            case 1:
                return new TimelineCoroutine(
                        (StateRef) this.payload, (AppState) ctx, (MembershipSyncController) outer, cont);
            case 2:
                return new TimelineCoroutine(
                        (MembershipSyncController) outer, (AppState) this.payload, (TaskHandle) ctx, cont, 2);
            case 3:
                return new TimelineCoroutine(
                        (String) this.payload, (DiagnosticsRepository) outer, (DiagnosticsBundle) ctx, cont, 3);
            case 4:
                TimelineCoroutine produce = new TimelineCoroutine((MarkerInterface) outer, (ActionHandler) ctx, cont, 4);
                produce.payload = input;
                return produce;
            case 5:
                return new TimelineCoroutine(
                        (MembershipSyncController) outer, (NoArgLambda) this.payload, (MutableValueState) ctx, cont, 5);
            case 6:
                return new TimelineCoroutine(
                        (MembershipSyncController) outer, (AppState) this.payload, (MutableValueState) ctx, cont, 6);
            case 7:
                return new TimelineCoroutine(
                        (TimelineViewModel) this.payload, (ArrayList) outer, (ReadOnlyState) ctx, cont, 7);
            case 8:
                return new TimelineCoroutine(
                        (TimelineViewModel) outer, (FuzzyDate) ctx, (List) this.payload, cont);
            case 9:
                TimelineCoroutine producer2 = new TimelineCoroutine((CloseableOwner) outer, (CancellationException) ctx, cont, 9);
                producer2.payload = input;
                return producer2;
            default:
                return new TimelineCoroutine(
                        (MembershipSyncController) outer, (List) this.payload, (SnapshotStateMap2) ctx, cont, 10);
        }
    }

    @Override
    public final Object t(Object value) {
        Object result;
        int state = this.resumeLabel;
        String labelText = null;
        Unit unit = Unit.a;
        Object context = this.extra;
        Object vm = this.context;

        switch (state) {
            // Label 0 pushes theme settings from the UserSettings cell into the connectivity
            // monitor's themeId and scheme states.
            case 0: {
                MutableValueState stateCell = (MutableValueState) context;
                ShapeOutline.Z(value);
                List flags = (List) this.payload;
                // The same List object is handed on by r, so clearing index 0 lasts across runs:
                // the first run after the flag is set only clears it, and later runs push the
                // theme.
                if (((Boolean) flags.get(0)).booleanValue()) {
                    flags.set(0, Boolean.FALSE);
                } else {
                    ConnectivityMonitor themeState = ((MembershipSyncController) vm).connectivity;
                    String theme = ((UserSettings) stateCell.getValue()).themeId;
                    DarkMode darkMode = ((UserSettings) stateCell.getValue()).darkMode;
                    RevealState controller = (RevealState) themeState.reveal;
                    // The push is skipped while a reveal exists and its running state is true;
                    // with no reveal, or one not running, both values are written.
                    boolean shouldDefer;
                    if (controller != null && ((Boolean) controller.running.getValue()).booleanValue()) {
                        shouldDefer = true;
                    } else {
                        shouldDefer = false;
                    }
                    if (!shouldDefer) {
                        ((MutableStateHandle) themeState.themeId).setValue(theme);
                        ((MutableStateHandle) themeState.scheme).setValue(darkMode);
                    }
                }
                result = unit;
                break;
            }
            case 1: {
                MembershipSyncController vm1 = (MembershipSyncController) vm;
                ShapeOutline.Z(value);
                // Label 1 sends HostEvent.DEFAULT on the app state's event channel and returns
                // Unit.
                vm1.appState.events.send(HostEvent.DEFAULT);
                result = unit;
                break;
            }
            case 2: {
                // Label 2 does nothing besides ShapeOutline.Z and returns Unit.
                ShapeOutline.Z(value);
                result = unit;
                break;
            }
            // Label 3 writes the diagnostics bundle's bytes into a timestamped zip file under the
            // directory named by payload, and returns the file's path.
            case 3: {
                ShapeOutline.Z(value);
                okio.Path root = okio.Path.Companion.get((String) this.payload);
                okio.FileSystem fs = okio.FileSystem.SYSTEM;
                // okio declares IOException on its file calls; the coroutine passes it on unchecked.
                try {
                // With mustCreate false, an existing directory is not an error.
                fs.createDirectories(root, false);
                DiagnosticsRepository repo = (DiagnosticsRepository) vm;
                long now = System.currentTimeMillis();
                // The provider's int result is passed to CivilDateUtil.fromTimestamp together with
                // the same now value.
                int minute = ((Number) repo.getDefaultTtlProvider().invoke(now)).intValue();
                FuzzyDate date = CivilDateUtil.fromTimestamp(minute, now);
                String year = kotlin.text.StringsKt.padStart(String.valueOf(date.year), 4, '0');
                int monthInt = date.month != null ? date.month.intValue() : 1;
                String month = kotlin.text.StringsKt.padStart(String.valueOf(monthInt), 2, '0');
                int dayInt = date.day != null ? date.day.intValue() : 1;
                String day = kotlin.text.StringsKt.padStart(String.valueOf(dayInt), 2, '0');
                int hourInt = date.hour != null ? date.hour.intValue() : 0;
                String hour = kotlin.text.StringsKt.padStart(String.valueOf(hourInt), 2, '0');
                int minuteInt = date.minute != null ? date.minute.intValue() : 0;
                // Builds a name of the form yyyyMMdd-HHmm, with month and day defaulting to 1 and
                // hour and minute to 0. Example: year 987, no month, day 5, hour 9, no minute
                // gives 09870105-0900.
                hour = year + month + day + "-" + hour + kotlin.text.StringsKt.padStart(String.valueOf(minuteInt), 2, '0');
                okio.Path target = root.resolve(
                        OutlinedHelpers.h("\u65f6\u95f4\u7ebf\u8bca\u65ad-", hour, ".zip"));
                // With mustCreate false, a file already at target is opened for writing instead of
                // causing a failure.
                okio.Sink stream = fs.sink(target, false);
                okio.BufferedSink writer = okio.Okio.buffer(stream);
                DiagnosticsBundle bundle = (DiagnosticsBundle) context;
                // The writer is closed (closeFinally) on both paths: with the throwable on failure, or with
                // null on success. On failure the original throwable is rethrown. The result is
                // the target path as a string.
                try {
                    byte[] data = bundle.data;
                    writer.write(data, 0, data.length);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(writer, th);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(writer, null);
                result = target.toString();
                } catch (java.io.IOException e) {
                    // Checked IOExceptions from directory creation, sink opening or closing come
                    // out as UncheckedIOException.
                    throw new java.io.UncheckedIOException(e);
                }
                break;
            }
            // Label 4 launches two ActionCoroutine children, variants 1 and 2, on the scope that r
            // stored in payload.
            case 4: {
                ShapeOutline.Z(value);
                AppCoroutineScope scope = (AppCoroutineScope) this.payload;
                MarkerInterface stateHolder = (MarkerInterface) vm;
                ActionHandler actions = (ActionHandler) context;

                // Both children start UNDISPATCHED on the stored scope, in this order.
                // Only the second job is returned.
                StartMode start = StartMode.UNDISPATCHED;
                CoroutineLauncher.launch(scope, null, start,
                        new ActionCoroutine(stateHolder, actions, null, 1), 1);
                Object collectJob = CoroutineLauncher.launch(scope, null, start,
                        new ActionCoroutine(stateHolder, actions, null, 2), 1);
                result = collectJob;
                break;
            }
            case 5: {
                ShapeOutline.Z(value);
                // Label 5 acts only when clearErrorIf accepts the deletion-request key: it then
                // sets the extra cell to a fixed string and invokes the payload lambda.
                if (((MembershipSyncController) vm).clearErrorIf("deletion-request")) {
                    ((MutableValueState) context).setValue("123456");
                    ((NoArgLambda) this.payload).c();
                }
                result = unit;
                break;
            }
            case 6: {
                ShapeOutline.Z(value);
                // Label 6 replaces the extra cell's value with the blocked reasons from the app
                // state, but only when clearErrorIf accepts the me-blocked-reasons key.
                if (((MembershipSyncController) vm).clearErrorIf("me-blocked-reasons")) {
                    ((MutableValueState) context).setValue(FailureReasonsAction.blockedReasons((AppState) this.payload));
                }
                result = unit;
                break;
            }
            case 7: {
                ShapeOutline.Z(value);
                TimelineViewModel timeline = (TimelineViewModel) this.payload;
                FuzzyDate focused = (FuzzyDate) ((ReadOnlyState) context).getValue();
                ArrayList entries = (ArrayList) vm;
                // A null focused date throws NullPointerException here, before phaseState is
                // changed.
                focused.getClass();
                kotlinx.coroutines.flow.MutableStateFlow _state = timeline.phaseState;
                DoubleRange current = new DoubleRange(focused, entries);
                _state.getClass();
                // Label 7 publishes the focused date and the entry list together as one
                // DoubleRange in the view model's phaseState flow.
                _state.setValue(current);
                result = unit;
                break;
            }
            case 8: {
                ShapeOutline.Z(value);
                TimelineViewModel timeline1 = (TimelineViewModel) vm;
                FuzzyDate event = (FuzzyDate) context;
                List flags1 = (List) this.payload;
                // Label 8 returns the view model's event map for the flag list and date; g hands
                // this value back to its caller.
                result = timeline1.buildEventMap(flags1, event);
                break;
            }
            case 9: {
                AppCoroutineScope scope2 = (AppCoroutineScope) this.payload;
                ShapeOutline.Z(value);
                CloseableOwner channel = (CloseableOwner) vm;

                // Label 9 closes the owner's closeable and attaches any close failure to the
                // stored CancellationException instead of throwing it.
                Object status;
                // A failure in close is caught and wrapped, not thrown. When the result holds that
                // error, it is added to the cancellation cause as suppressed.
                try {
                    channel.closeable.close();
                    status = unit;
                } catch (Throwable t) {
                    status = kotlin.ResultKt.createFailure(t);
                }
                CancellationException cause = (CancellationException) context;
                Throwable error = status instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) status).exception : null;
                if (error != null) {
                    kotlin.ExceptionsKt.addSuppressed(cause, error);
                }
                result = unit;
                break;
            }
            default: {
                ShapeOutline.Z(value);
                // The default body runs only when clearErrorIf accepts the phase-label-expand key.
                if (((MembershipSyncController) vm).clearErrorIf("phase-label-expand")) {
                    List entries2 = (List) this.payload;

                    // Scans in list order and stops at the first PhaseStart whose phase and phase
                    // id are both non-null; entries of other types count as having no id.
                    for (KeyedEntry entry : (List<KeyedEntry>) entries2) {
                        PhaseStart start = entry instanceof PhaseStart ? (PhaseStart) entry : null;
                        Phase phase;
                        String summary = (start != null && (phase = start.phase) != null) ? phase.id : null;
                        if (summary != null) {
                            labelText = summary;
                            break;
                        }
                    }
                    // When no entry qualifies, labelText stays null and the map is left unchanged;
                    // otherwise that phase id is stored with the value true.
                    if (labelText != null) {
                        ((SnapshotStateMap2) context).put(labelText, true);
                    }
                }
                result = unit;
                break;
            }
        }
        return result;
    }
}
