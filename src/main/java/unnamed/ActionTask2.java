/*
 * Defines one function-reference class whose kind field picks one of the branches in provideValue,
 * kinds 0 to 28 plus a default. invoke and c both route there. The receiver held by the superclass
 * is cast to whatever type that kind expects, so a kind paired with the wrong receiver throws
 * ClassCastException. Most kinds forward one call on the receiver and return Unit.INSTANCE. Others
 * return a computed value, a Boolean, a timestamp or null. The class itself keeps only kind.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.File;
import java.util.List;

import wiki.zyue.timeline.client.data.diag.ExitWatchStore;
import wiki.zyue.timeline.client.data.repo.SettingsRepositoryImpl;
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl;

/**
 * Implements three no-argument interfaces over the same dispatch, so one instance fits wherever
 * any of them is expected.
 */
public final class ActionTask2 extends FunctionReferenceImpl implements ValueProvider, kotlin.jvm.functions.Function0, NoArgLambda {
    /**
     * Set by whoever builds the reference. Values 0 to 28 name a case; any other value takes the
     * default branch, which expects a ReminderRepository receiver.
     */
    public final int kind;

    public ActionTask2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // Forwards to the superclass with flags placed before owner and receiver before name, an
        // order unlike this constructor's own parameters.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override // unnamed.ValueProvider
    public final Object provideValue() {
        // Scratch result reused by several cases: it holds the content-capture wrapper, the marker
        // text or the exit info, depending on kind.
        Object result2;
        Object result3;
        // Starts true and is cleared in case 6 when the marker text differs from the version
        // string.
        boolean z = true;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                View view = (View) obj;
                // Content capture is switched on only from API 30 and the session is looked up
                // only from API 29, so below 29 the result is always null.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewHelper.enableContentCapture(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = ContentCaptureLookup.sessionFor(view);
                    // A view without a session yields null rather than a wrapper.
                    if (session != null) {
                        result2 = new ContentCaptureCompat(session, view);
                    } else {
                        result2 = null;
                    }
                } else {
                    result2 = null;
                }
                return result2;
            case 1:
                ((Worker) obj).cancel();
                return unit;
            case 2:
                ((Worker) obj).pause();
                return unit;
            case 3:
                ((Worker) obj).resume();
                return unit;
            case 4:
                ((Worker) obj).start();
                return unit;
            case 5:
                // getClass() on the receiver acts as a null check: a null receiver throws
                // NullPointerException before the semaphore is built.
                obj.getClass();
                // A lock of three permits (kotlinx Semaphore); LockWrapper is the draw transform's name.
                return kotlinx.coroutines.sync.SemaphoreKt.Semaphore(3, 0);
            case 6:
                UpdateStorage updateStorage = (UpdateStorage) obj;
                updateStorage.getClass();
                Context context = updateStorage.context;
                // The marker sits in the no-backup directory, which the platform leaves out of
                // automatic backup.
                File marker = new File(context.getNoBackupFilesDir(), "update-ed25519-system-reported");
                try {
                    PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // getLongVersionCode exists from API 28; older versions read the int
                    // versionCode field. Any lookup failure is captured as a Failure instead of
                    // being thrown.
                    result3 = Build.VERSION.SDK_INT >= 28 ? Long.valueOf(pkg.getLongVersionCode()) : Long.valueOf(pkg.versionCode);
                } catch (Throwable th) {
                    result3 = new Failure(th);
                }
                // A failed lookup becomes 0, so the version string is "0"; a code of 42 becomes
                // "42".
                String version = String.valueOf(((Number) (result3 instanceof Failure ? 0L : result3)).longValue());
                version.getClass();
                try {
                    File file = marker.isFile() ? marker : null;
                    // A missing marker reads as null, which never equals the version string, so
                    // the first call reports.
                    result2 = file != null ? kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8) : null;
                } catch (Throwable th2) {
                    result2 = new Failure(th2);
                }
                // A read error is treated like a missing marker.
                if (result2 instanceof Failure) {
                    result2 = null;
                }
                // Example: the marker holds "41" and the version is "42", so z becomes false and
                // the new version is written.
                if (!Objects2.equal(result2, version)) {
                    z = false;
                }
                // The marker already holds the current version: nothing new to report.
                if (z) {
                    return false;
                }
                // A failed write is swallowed and the call still returns true. Because the marker
                // was not updated, the next call reports the same version again.
                try {
                    kotlin.io.FilesKt.writeText(marker, version, kotlin.text.Charsets.UTF_8);
                } catch (Throwable th3) {
                }
                return true;
            case 7:
                ((VerificationViewModel) obj).toggleVisibility();
                return unit;
            case 8:
                VerificationViewModel verificationModel = (VerificationViewModel) obj;
                // State is read once for the checks. The copy below uses a fresh read, while the
                // coroutine gets this earlier snapshot.
                VerificationState currentState = verificationModel.getState();
                // Acts only when the countdown is zero, the phone number has exactly 11 characters and
                // nothing is being sent. Otherwise this is a no-op.
                if (currentState.countdown == 0 && currentState.account.length() == 11 && !currentState.sending) {
                    // When resending is not allowed, the retry handler runs instead of a direct
                    // send.
                    if (!currentState.resendAllowed) {
                        verificationModel.onRetryClicked();
                    } else {
                        VerificationState latestState = verificationModel.getState();
                        latestState.getClass();
                        // Publishes a copy of the latest state with the eighth boolean argument
                        // true. The state is set before the send coroutine is launched in the
                        // model's scope.
                        verificationModel.stateFlow.setValue(VerificationState.copy(latestState, null, null, false, 0, false, null, false, true, false, null, 863));
                        CoroutineLauncher.launch(ListUtils.scopeOf(verificationModel), null, null, new SendCodeCoroutine(verificationModel, currentState, null, 24), 3);
                    }
                }
                return unit;
            case 9:
                ((VerificationViewModel) obj).verify(false);
                return unit;
            case 10:
                ((VerificationViewModel) obj).clearInput();
                return unit;
            case 11:
                VerificationViewModel resetModel = (VerificationViewModel) obj;
                VerificationState resetState = resetModel.getState();
                resetState.getClass();
                // Publishes a copy of the current state with every listed boolean false, then
                // calls verify(true) once that state is in place.
                resetModel.stateFlow.setValue(VerificationState.copy(resetState, null, null, false, 0, false, null, false, false, false, null, 511));
                resetModel.verify(true);
                return unit;
            case 12:
                ((VerificationViewModel) obj).clearInput();
                return unit;
            case 13:
                AppContainer container = (AppContainer) obj;
                Iterable sharePaths = container.sharePaths;
                // Each share path is emptied but kept: only its children are deleted, recursively.
                // A path that is not a readable directory gives null from listFiles and is
                // skipped.
                for (Object element : sharePaths) {
                    String it = (String) element;
                    // One try per path, so a failure on one path does not stop the others.
                    try {
                        it.getClass();
                        File[] listFiles = new File(it).listFiles();
                        if (listFiles != null) {
                            for (File listFile : listFiles) {
                                listFile.getClass();
                                kotlin.io.FilesKt.deleteRecursively(listFile);
                            }
                        }
                    } catch (Throwable th4) {
                    }
                }
                // Each cleanup step sits in its own try, so any one failing leaves the rest to
                // run; every such failure is dropped silently.
                try {
                    container.shareQueue.clearEvents();
                } catch (Throwable th5) {
                }
                try {
                    container.crashStore.clearPending();
                } catch (Throwable th6) {
                }
                try {
                    container.healthMonitor.clearNonFatal();
                } catch (Throwable th7) {
                }
                try {
                    // Replaces the shared cache's list with the empty list rather than clearing it
                    // in place.
                    SharedCache.instance.holder.ref.set(EmptyList.INSTANCE);
                } catch (Throwable th8) {
                }
                try {
                    container.eventSink.close();
                } catch (Throwable th9) {
                }
                // What the account's pages hold goes too, each step on its own (releasePages).
                container.releasePages();
                return unit;
            case 14:
                return ((SupportRepositoryImpl) obj).attemptCount();
            case 15:
                ((CivilClock) obj).getClass();
                return Long.valueOf(System.currentTimeMillis());
            case 16:
                return ((CrashReporter) obj).listReportMetadata();
            case 17:
                ((CivilClock) obj).getClass();
                return Long.valueOf(System.currentTimeMillis());
            case 18:
                return ((SettingsRepositoryImpl) obj).currentSettings();
            case 19:
                ExitWatchStore exitWatchStore = (ExitWatchStore) obj;
                SupportConfig exitInfo = (SupportConfig) exitWatchStore.mutableState.getValue();
                // Nothing is returned when no exit info is held.
                if (exitInfo != null) {
                    // hints maps an exit-info id to when it was last shown. An id with no entry is
                    // returned at once.
                    Long l = (Long) exitWatchStore.loadState().hints.get(exitInfo.id);
                    if (l != null) {
                        // Example: shown 3 hours ago gives 10,800,000 ms, under 86,400,000, so
                        // null is returned; shown 25 hours ago, the exit info is returned.
                        long shownMillis = l.longValue();
                        exitWatchStore.dispatcher.getClass();
                        // Already shown within the last day.
                        if (System.currentTimeMillis() - shownMillis < 86400000) {
                            return null;
                        }
                    }
                    result2 = exitInfo;
                } else {
                    result2 = null;
                }
                return result2;
            case 20:
                return ((SettingsRepositoryImpl) obj).currentSettings();
            case 21:
                return ((HistoryStore) obj).loadExitReasons();
            case 22:
                ((UpdateDownloader) obj).reset();
                return unit;
            case 23:
                UpdateDownloader downloader = (UpdateDownloader) obj;
                kotlinx.coroutines.CompletableDeferred existing = UpdateDownloader.activeJob;
                // Completing the shared job with null resumes any coroutine awaiting it; with no
                // active job this step is skipped.
                if (existing != null) {
                    downloader.getClass();
                    existing.complete(null);
                }
                VerifyResult current = downloader.currentResult();
                // Bytes done carry over only from a DownloadingState; any other current result
                // gives 0.
                DownloadingState downloading = current instanceof DownloadingState ? (DownloadingState) current : null;
                long total2 = downloading != null ? downloading.bytesDone : 0L;
                // Progress becomes a DeskReady holding those bytes, for example 1,048,576 if the
                // download had got that far.
                UpdateDownloader.progress.setValue(new DeskReady(total2));
                MembershipSyncController controller = UpdateDownloader.controller;
                // With a controller present, a message says the download was cancelled and that
                // tapping update again continues it. Without a controller the cancel shows
                // nothing.
                if (controller != null) {
                    ResultChannel.show(controller.dialogHelper, "已取消下载，再点“立即更新”会接着下载", null, 0L, null, 14);
                }
                return unit;
            case 24:
                ((UpdateDownloader) obj).reset();
                return unit;
            case 25:
                ((UpdateDownloader) obj).reset();
                return unit;
            case 26:
                // Settles pending activation changes: nodesToReinvalidate holds listeners still to
                // be told their state, and nodesToInvalidate holds nodes to reset first.
                InvalidationScheduler scheduler = (InvalidationScheduler) obj;
                NodeSet invalidatedNodes = scheduler.nodesToInvalidate;
                NodeSet forcedInvalidations = scheduler.nodesToReinvalidate;
                NodeHost nodeHost = scheduler.host;
                ModifierNode modifierNode = nodeHost.rootNode();
                // With no root node, every listener still pending is told Inactive.
                if (modifierNode == null) {
                    Object[] elements = forcedInvalidations.elements;
                    long[] metadata = forcedInvalidations.metadata;
                    // The set keeps one metadata long per group of eight slots, and lastIndex is
                    // the final group scanned. A metadata array shorter than two longs is not
                    // scanned.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i2 = 0;
                        while (true) {
                            long slot = metadata[i2];
                            // Skips a group in which none of the eight metadata bytes marks an
                            // occupied slot.
                            if (((((~slot) << 7) & slot) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // Gives 8 for every group before the last and 7 for the last: for
                                // i2 below lastIndex the shifted sign bit is 0, and at i2 ==
                                // lastIndex it is 1. For example, lastIndex 2 gives 8, 8, then 7.
                                int unwrappedSlot = 8 - ((~(i2 - lastIndex)) >>> 31);
                                for (int slotIndex = 0; slotIndex < unwrappedSlot; slotIndex++) {
                                    // A low metadata byte under 128 marks an occupied slot. Its
                                    // element sits at index group * 8 + slot.
                                    if ((255 & slot) < 128) {
                                        ((ActivationListener) elements[(i2 << 3) + slotIndex]).onActivationChanged(ActivationState.Inactive);
                                    }
                                    slot >>= 8;
                                }
                                // The shorter final group ends the scan.
                                if (unwrappedSlot != 8) {
                                    break;
                                }
                            }
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (modifierNode.isAttached) {
                    // A root marked for invalidation is reset before its activation is read.
                    if (invalidatedNodes.contains(modifierNode)) {
                        modifierNode.reset();
                    }
                    ActivationState nodeActivation = modifierNode.getActivation();
                    if (!modifierNode.node.isAttached) {
                        Preconditions.fail("visitAncestors called on an unattached node");
                    }
                    ModifierNode2 node = modifierNode.node;
                    Counter2 layoutNode = NodeUtils.coordinatorOf(modifierNode);
                    // Counts nodes with kind bit 1024 along the ancestor walk. Once more than one
                    // has been counted, listeners are told ActiveParent instead of the root's own
                    // activation.
                    int activeParentCount = 0;
                    while (layoutNode != null) {
                        // A layer whose aggregate kinds share no bit with 5120 is skipped whole,
                        // without walking its nodes.
                        if ((layoutNode.nodes.head.aggregateKinds & 5120) != 0) {
                            for (; node != null; node = node.next) {
                                int kindMask = node.kindMask;
                                if ((kindMask & 5120) != 0) {
                                    if ((kindMask & 1024) != 0) {
                                        activeParentCount++;
                                    }
                                    if ((node instanceof ActivationListener) && forcedInvalidations.contains(node)) {
                                        if (activeParentCount <= 1) {
                                            ((ActivationListener) node).onActivationChanged(nodeActivation);
                                        } else {
                                            ((ActivationListener) node).onActivationChanged(ActivationState.ActiveParent);
                                        }
                                        // Removing each handled listener leaves only those off the
                                        // ancestor chain for the Inactive pass below.
                                        forcedInvalidations.remove(node);
                                    }
                                }
                            }
                        }
                        // Moves up one layer and restarts at that layer's head node. A layer
                        // without a node list contributes nothing, and the walk still goes on
                        // upward.
                        layoutNode = layoutNode.parentNode();
                        node = (layoutNode != null && layoutNode.nodes != null) ? layoutNode.nodes.head : null;
                    }
                    // Same scan as the no-root branch: every listener not reached on the walk is
                    // told Inactive.
                    Object[] elements = forcedInvalidations.elements;
                    long[] metadata = forcedInvalidations.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i3 = 0;
                        while (true) {
                            long slot2 = metadata[i3];
                            if (((((~slot2) << 7) & slot2) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                int unwrappedSlot2 = 8 - ((~(i3 - lastIndex)) >>> 31);
                                for (int slotIndex2 = 0; slotIndex2 < unwrappedSlot2; slotIndex2++) {
                                    if ((255 & slot2) < 128) {
                                        ((ActivationListener) elements[(i3 << 3) + slotIndex2]).onActivationChanged(ActivationState.Inactive);
                                    }
                                    slot2 >>= 8;
                                }
                                if (unwrappedSlot2 != 8) {
                                    break;
                                }
                            }
                            if (i3 == lastIndex) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
                // The host is reset when no root remains or the root ended Inactive.
                if (nodeHost.rootNode() == null || nodeHost.rootNode().getActivation() == ActivationState.Inactive) {
                    nodeHost.reset();
                }
                // Both sets and the flag are cleared on every path, including an unattached root,
                // so a later pass starts empty.
                invalidatedNodes.clear();
                forcedInvalidations.clear();
                scheduler.invalidated = false;
                return unit;
            case 27:
                return ModifierNode.fromNode(((ChildHolder) obj).node);
            case 28:
                TaskHolder holder = (TaskHolder) obj;
                MutableStateFlow flag = holder.flag;
                // The flag guards against a second launch. It is set true before launching, and
                // while it stays true further calls do nothing.
                if (!((Boolean) flag.getValue()).booleanValue()) {
                    flag.updateState(null, Boolean.TRUE);
                    holder.launch(new LockedRetryBlock(holder, 0));
                }
                return unit;
            default:
                // Every kind not listed above lands here.
                return ((ReminderRepository) obj).items();
        }
    }

    /** As a Kotlin () -> T, the value of provideValue. */
    @Override
    public final Object invoke() {
        return provideValue();
    }

    @Override
    public final Object c() {
        return provideValue();
    }
}
