/*
 * provideValue dispatches on variant, casts target to the type that branch expects, and either
 * computes a value or performs a side effect and returns Unit or Boolean.TRUE. Branches share
 * nothing but target, so pairing a variant with the wrong target type fails with
 * ClassCastException at the cast. Several branches read settings, shares or form state; others
 * drain listener sets, prune sync bookkeeping or toggle state. The largest branch, 15, resolves
 * the app container from Koin, builds an AndroidUpdater, reconciles the stored update record with
 * the running build and starts the updater's loops.
 */
package unnamed;

import android.app.Application;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import wiki.zyue.timeline.TimelineApplication;
import wiki.zyue.timeline.client.data.repo.SettingsRepositoryImpl;
import wiki.zyue.timeline.client.data.repo.ShareRepository;
import wiki.zyue.timeline.client.data.repo.StoredLocalSettings;
import wiki.zyue.timeline.client.data.sync.ResavedId;
import wiki.zyue.timeline.client.data.sync.SyncIdStore;
import wiki.zyue.timeline.client.data.update.AndroidUpdateRecord;
import wiki.zyue.timeline.client.data.update.AndroidUpdater;
import wiki.zyue.timeline.shared.api.share.ShareLinkView;
import wiki.zyue.timeline.shared.api.sync.EntityType;

// One of several small callbacks, selected by variant; the type of target depends on the variant.
public final class TimelineTask implements Factory {
    /**
     * Chooses the branch of provideValue; values 0 to 20 have their own case and anything else
     * falls to default.
     */
    public final int variant;
    /**
     * Object the selected branch works on; each case casts it to its own expected type, for
     * example SettingsRepositoryImpl in case 1.
     */
    public final Object target;

    public TimelineTask(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object provideValue() {
        // Loop index used only by case 8's second pass over the parsed tombstones.
        int i = 0;
        switch (this.variant) {
            case 0:
                // Delegates to the list's first element; an empty list throws
                // IndexOutOfBoundsException.
                return ((ValueSource) ((ArrayList) this.target).get(0)).provideValue();
            case 1: {
                SettingsRepositoryImpl settingsRepositoryImpl = (SettingsRepositoryImpl) this.target;
                // Reads the settings stored under "ui.local_settings" with the StoredLocalSettings
                // serializer; a null result means nothing was stored.
                StoredLocalSettings storedLocalSettings = (StoredLocalSettings) settingsRepositoryImpl.store.read("ui.local_settings", StoredLocalSettings.Companion.serializer());
                if (storedLocalSettings == null) {
                    // Falls back to fixed defaults (true, false, true, null), so callers get a
                    // LocalSettings even before anything was saved.
                    storedLocalSettings = new StoredLocalSettings(true, false, true, null);
                }
                // Copies the four stored fields into a new LocalSettings in the same order.
                return new LocalSettings(storedLocalSettings.wifiOnlyUpload, storedLocalSettings.launchAtLogin, storedLocalSettings.closeToTray, storedLocalSettings.reduceMotionOverride);
            }
            case 2: {
                TimelineHolder timelineHolder = (TimelineHolder) this.target;
                MutableStateHandle mutableState = timelineHolder.state;
                boolean resolvable = false;
                // The lookup runs only when the a field is not the fixed constant and hs3.c
                // returns false for it; each getValue call reads state afresh.
                if (((hs3) mutableState.getValue()).a != 9205357640488583168L && !hs3.c(((hs3) mutableState.getValue()).a)) {
                    resolvable = true;
                }
                if (resolvable) {
                    return timelineHolder.resolver.lookup(((hs3) mutableState.getValue()).a);
                }
                // Any other state yields null instead of a lookup result.
                return null;
            }
            case 3: {
                ShareRepository shareRepository = (ShareRepository) this.target;
                Iterable cachedShares = shareRepository.cachedShares();
                // Presized through sizeOrDefault with 10 as its fallback argument, then filled
                // with one converted link per cached share in iteration order.
                ArrayList arrayList = new ArrayList(CollectionSizeUtilsKt.sizeOrDefault(cachedShares, 10));
                Iterator shareIterator = cachedShares.iterator();
                while (shareIterator.hasNext()) {
                    arrayList.add(shareRepository.toSharedLink((ShareLinkView) shareIterator.next()));
                }
                // Returns a new list ordered by Sorter(23, KindComparator(20)); the unsorted list
                // is not returned.
                return CollectionUtils.sortedWith(arrayList, new Sorter(23, new KindComparator(20)));
            }
            case 4:
                ((ShareViewModel) this.target).reload(null);
                return Unit.INSTANCE;
            case 5: {
                FormStateSlots formStateSlots = ((FormState) this.target).f;
                // True only when the two slots hold equal values by areEqual and enabledState is
                // false; a null enabledState value would throw when unboxed.
                return Boolean.valueOf(CollectionUtils2.areEqual(formStateSlots.first.getValue(), formStateSlots.second.getValue()) && !((Boolean) ((MutableStateHandle) formStateSlots.enabledState).getValue()).booleanValue());
            }
            case 6: {
                // Drains every listener's pending set under pendingDispatch.lock and repeats while
                // hasPending reports more work.
                PendingDispatch pendingDispatch = (PendingDispatch) this.target;
                do {
                    synchronized (pendingDispatch.lock) {
                        // When another dispatch has set the flag, this pass does nothing and only
                        // the hasPending check decides whether to retry.
                        if (!pendingDispatch.dispatching) {
                            // Set before any callback runs. Java monitors are reentrant, so a
                            // callback that reaches this code again on the same thread sees true
                            // and skips dispatch instead of recursing.
                            pendingDispatch.dispatching = true;
                            try {
                                Listeners listeners = pendingDispatch.listeners;
                                Object[] elements = listeners.content;
                                int count = listeners.size;
                                // Only the first size slots of content are live, so the loop stops
                                // at count rather than at content.length.
                                for (int index = 0; index < count; index++) {
                                    ListenerEntry listenerEntry = (ListenerEntry) elements[index];
                                    NodeSet hashSlots = listenerEntry.set;
                                    Function1 callback = listenerEntry.callback;
                                    Object[] keys = hashSlots.elements;
                                    long[] control = hashSlots.metadata;
                                    // Index of the last control word scanned; a metadata array of
                                    // length 1 gives -1, so nothing is visited but the set is
                                    // still cleared.
                                    int lastGroup = control.length - 2;
                                    // Walk the control words and visit every occupied slot.
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = control[group];
                                            // A word for which the masked expression equals the
                                            // mask is skipped whole, without looking at its bytes.
                                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // Gives 8 slots for every group before lastGroup and
                                                // 7 for the last one. When group - lastGroup = -1,
                                                // ~(-1) = 0 and 8 - 0 = 8. When it is 0, ~0 = -1,
                                                // whose top bit gives 8 - 1 = 7.
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // A slot counts as occupied when its low control
                                                    // byte is below 128; its key sits at group * 8 +
                                                    // slot, so group 2, slot 3 reads keys[19].
                                                    if ((255 & word) < 128) {
                                                        callback.invoke(keys[(group << 3) + slot]);
                                                    }
                                                    // Shifts the next slot's control byte into the low
                                                    // eight bits.
                                                    word >>= 8;
                                                }
                                                // Only the last group has fewer than 8 slots, so
                                                // this ends the scan once that group is done.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Clearing after all callbacks keeps the same keys from being
                                    // delivered again on the next pass of the outer loop.
                                    hashSlots.clear();
                                }
                            } finally {
                                // Reset in finally so a throwing callback does not leave the flag
                                // set and block every later dispatch.
                                pendingDispatch.dispatching = false;
                            }
                        }
                    }
                } while (pendingDispatch.hasPending());
                return Unit.INSTANCE;
            }
            case 7: {
                // Entries are marked and an update requested only when the snapshot's seenCount
                // differs from the current listener count; equal counts return Unit with no
                // change.
                LifecycleMerge lifecycleMerge = ((SnapshotProvider) this.target).takeSnapshot();
                NoOpDelegate2 noOpDelegate = lifecycleMerge.store;
                int currentCount = ((Listeners) ((ValueHolder) noOpDelegate.current()).listeners).size;
                if (lifecycleMerge.seenCount != currentCount) {
                    LifecycleFilter lifecycleFilter = lifecycleMerge.filter;
                    Object[] values = lifecycleFilter.values;
                    long[] control = lifecycleFilter.metadata;
                    // Same control-word traversal as case 6, applied to the filter's values, each
                    // cast to Entry2.
                    int lastGroup = control.length - 2;
                    // Mark every occupied entry as dirty.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & word) < 128) {
                                        ((Entry2) values[(group << 3) + slot]).dirty = true;
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // With a pending value, scheduleUpdate runs unless the gate is closed. Without
                    // one, fireEvent runs only when the store is not idle. Both receive false and
                    // 7.
                    if (noOpDelegate.pending != null) {
                        if (!noOpDelegate.gate.closed) {
                            NoOpDelegate2.scheduleUpdate(noOpDelegate, false, 7);
                        }
                    } else if (!noOpDelegate.isIdle()) {
                        NoOpDelegate2.fireEvent(noOpDelegate, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Two clean-up passes: held tombstones are first resolved against local rows, then
                // resaved ids older than the age limit are pruned.
                SuspendWorker suspendWorker = (SuspendWorker) this.target;
                SyncIdStore syncIdStore = suspendWorker.idStore;
                Iterable heldTombstones = syncIdStore.getHeldTombstones();
                ArrayList pairs = new ArrayList();
                // Each tombstone is stored as "KIND:id".
                for (String tombstone : (Iterable<String>) heldTombstones) {
                    Object parsed;
                    try {
                        // The text before the first ':' must name an EntityType; for "X:42" this
                        // tries valueOf("X"). An unknown name throws, becomes a Failure and then
                        // null, so that tombstone is skipped and stays held.
                        parsed = EntityType.valueOf(StringUtils.substringBefore(tombstone, ':'));
                    } catch (Throwable th) {
                        parsed = new Failure(th);
                    }
                    if (parsed instanceof Failure) {
                        parsed = null;
                    }
                    EntityType itemKind = (EntityType) parsed;
                    DoubleRange pair;
                    if (itemKind == null) {
                        pair = null;
                    } else {
                        // The id is the text after the first ':'; the whole tombstone is passed as
                        // the value to use when there is none.
                        String itemId = StringUtils.substringAfter(tombstone, ':', tombstone);
                        pair = new DoubleRange(itemKind, itemId);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                int size = pairs.size();
                // The second pass walks the pairs collected above, advancing i before any continue
                // so a kept tombstone cannot stall the loop.
                while (i < size) {
                    DoubleRange doubleRange = (DoubleRange) pairs.get(i);
                    i++;
                    EntityType itemKind = (EntityType) doubleRange.first;
                    String itemId = (String) doubleRange.second;
                    // If the row still exists and has dirty fields or pending applied changes, the
                    // tombstone is kept for a later run; otherwise the row is dropped first. A
                    // missing row only clears the tombstone.
                    if (suspendWorker.entityStore.getRow(itemKind, itemId) != null) {
                        if (!suspendWorker.queries().selectDirtyFields(itemKind.name(), itemId).executeAsList().isEmpty() || suspendWorker.applier.hasPending(itemKind, itemId)) {
                            continue;
                        }
                        suspendWorker.dropEntity(itemKind, itemId);
                    }
                    syncIdStore.removeHeldTombstone(itemKind, itemId);
                }
                long millis = suspendWorker.clock.millis();
                Map resavedIds = syncIdStore.getResavedIds();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) resavedIds.entrySet()) {
                    // Keeps entries saved less than 2592000000 ms (30 days) before now; an entry
                    // saved 31 days ago is left out.
                    if (millis - ((ResavedId) entry.getValue()).at < 2592000000L) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // Writes back only when at least one entry was pruned; an empty result is written
                // as null rather than as an encoded empty map.
                if (linkedHashMap.size() != resavedIds.size()) {
                    syncIdStore.prefs.putString("sync.resaved_ids", linkedHashMap.isEmpty() ? null : JsonFormats.json.encode(syncIdStore.mapSerializer, linkedHashMap));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TimelinesScreenState timelinesScreenState = (TimelinesScreenState) this.target;
                // Clears pendingEdit, then runs collect, dispose and flushIfEnabled on the same
                // state in that order; case 14 does the same for pendingResult.
                timelinesScreenState.pendingEdit = null;
                StateCollector.collect(timelinesScreenState);
                IntSlot.dispose(timelinesScreenState);
                SourceKind.flushIfEnabled(timelinesScreenState);
                return Boolean.TRUE;
            }
            case 10:
                // Hands the RemoteAction's PendingIntent to StateFactory.launch.
                StateFactory.launch(((RemoteAction) this.target).getActionIntent());
                return Unit.INSTANCE;
            case 11: {
                ModifierNode modifierNode = (ModifierNode) this.target;
                // A detached node gets the shared empty menu data instead of a built one.
                if (modifierNode.isAttached) {
                    return Nodes.buildFor(modifierNode);
                }
                return TextContextMenuData.Empty;
            }
            case 12:
                // Creates a new BaseInputConnection on each call, with fullEditor false.
                return new BaseInputConnection(((ViewWrapper) this.target).view, false);
            case 13:
                return new PackedIntPair2(((NanoSource) this.target).nanos());
            case 14: {
                TimelinesScreenState screenState = (TimelinesScreenState) this.target;
                screenState.pendingResult = null;
                StateCollector.collect(screenState);
                IntSlot.dispose(screenState);
                SourceKind.flushIfEnabled(screenState);
                return Boolean.TRUE;
            }
            case 15: {
                // Builds the Android updater and returns it. It returns null when Koin is not
                // started, no "stable" environment exists, the flag check fails or a signing error
                // is reported.
                TimelineApplication timelineApplication = (TimelineApplication) this.target;
                int zero = TimelineApplication.ZERO;
                Koin appScope = NodeKeys.koin;
                if (appScope != null) {
                    // Resolves the AppContainer by class with a null qualifier; its updateChecker
                    // and localStore feed the updater.
                    AppContainer appContainer = (AppContainer) ((ScopeRegistry) appScope.dispatcher.pending).get(ClassReferences.of(AppContainer.class), null);
                    Environment2.INSTANCE.getClass();
                    // Linear search for the first environment whose wireName is "stable"; when
                    // none matches, next ends as null and the case returns null.
                    Iterator environments = Environment2.values.iterator();
                    Object next;
                    do {
                        if (!environments.hasNext()) {
                            next = null;
                            break;
                        }
                        next = environments.next();
                    } while (!((Environment2) next).wireName.equals("stable"));
                    Environment2 environment2 = (Environment2) next;
                    if (environment2 == null) {
                        return null;
                    }
                    Set set = FeatureSets.ALL;
                    // The flag set is stableFlags for STABLE and betaFlags for any other
                    // environment; without "universal" in it, no updater is built.
                    if (!(environment2 == Environment2.STABLE ? FeatureSets.stableFlags : FeatureSets.betaFlags).contains("universal")) {
                        return null;
                    }
                    UpdateKeys updateKeys = UpdateKeys.INSTANCE;
                    // Any signing error for this environment and "android" stops setup with null.
                    if (UpdateKeys.getSigningError(environment2, "android") != null) {
                        return null;
                    }
                    Context appContext = timelineApplication.getApplicationContext();
                    // Lifecycle tracking is registered only when the application context really is
                    // an Application.
                    Application application = (Application) (appContext instanceof Application ? appContext : null);
                    if (application != null) {
                        Handler handler = ForegroundTracker.handler;
                        // The registered flag keeps the lifecycle callbacks from being added a
                        // second time.
                        if (!ForegroundTracker.registered) {
                            ForegroundTracker.registered = true;
                            application.registerActivityLifecycleCallbacks(new LifecycleDispatcher2(0));
                        }
                    }
                    kotlinx.coroutines.CompletableJob job = JobFactory.newJob();
                    kotlin.coroutines.CoroutineContext ioContext = job.plus(kotlinx.coroutines.Dispatchers.getIO());
                    // The updater's scope pairs a new job with the IO dispatcher and a
                    // ScopeExceptionHandler; the loops launched at the end of this case run in it.
                    ScopeHandle scopeHandle = CoroutineLauncher.scopeOf(ioContext.plus(new ScopeExceptionHandler(ExceptionHandlerKey.INSTANCE, 0)));
                    appContext.getClass();
                    DispatchFunction3 dispatchFunction3 = new DispatchFunction3(10, environment2);
                    UpdateStorage updateStorage = new UpdateStorage(appContext, dispatchFunction3);
                    // The current downloadState value serves as the signature verifier and is
                    // wrapped with a null transform.
                    SignatureVerifier signatureVerifier = (SignatureVerifier) updateStorage.downloadState.getValue();
                    Transform transform = null;
                    GuardedVerifier guardedVerifier = new GuardedVerifier(signatureVerifier, transform);
                    UpdateChecker updateChecker = appContainer.updateChecker;
                    LocalStore lifecycleSpec = appContainer.localStore;
                    AndroidUpdateEnv androidUpdateEnv = new AndroidUpdateEnv(environment2);
                    SyncEngine syncEngine = new SyncEngine(appContainer, 0);
                    InstallerHost installerHost = new InstallerHost(appContext, scopeHandle);
                    kotlinx.coroutines.flow.StateFlow locatorState = new NetworkMonitor(appContext).state.stateFlow.flow;
                    EventFlow events = ForegroundTracker.stateHolder;
                    // Two filtered views of the ForegroundTracker events, one for RETURNED and one
                    // for RESUMED, are handed to the updater.
                    FilteredFlow flow2Step = new FilteredFlow(events, LifecycleState2.RETURNED);
                    FilteredFlow flow2Step2 = new FilteredFlow(events, LifecycleState2.RESUMED);
                    AndroidUpdater androidUpdater = new AndroidUpdater(updateChecker, lifecycleSpec, androidUpdateEnv, scopeHandle, syncEngine, updateStorage, installerHost, locatorState, flow2Step, flow2Step2, guardedVerifier);
                    try {
                        // A failing init is swallowed, so setup still reconciles the record and
                        // starts the loops.
                        androidUpdater.installerHost.init();
                    } catch (Throwable ignored) {
                    }
                    NoChange noChange = NoChange.INSTANCE;
                    AndroidUpdateRecord loadRecord = androidUpdater.loadRecord();
                    InstallJob installJob = null;
                    if (loadRecord != null) {
                        // Only a record in stage "installing" that has a sessionId gets its
                        // install session queried.
                        AndroidUpdateRecord androidUpdateRecord = CollectionUtils2.areEqual(loadRecord.stage, "installing") ? loadRecord : null;
                        if (androidUpdateRecord != null) {
                            Number number = androidUpdateRecord.sessionId;
                            if (number != null) {
                                int intValue = number.intValue();
                                Object sessionInfo;
                                try {
                                    sessionInfo = androidUpdater.installerHost.getSessionInfo(intValue);
                                } catch (Throwable th) {
                                    sessionInfo = new Failure(th);
                                }
                                // A failed session lookup leaves installJob null.
                                installJob = (InstallJob) (sessionInfo instanceof Failure ? null : sessionInfo);
                            }
                        }
                    }
                    RegexPattern pathFilter = DownloadUtils.pathFilter;
                    // isReady and the clock are read once here; the time is also stamped into the
                    // verified copy below.
                    boolean isReady = androidUpdater.installerHost.isReady();
                    long longValue = ((Number) androidUpdater.clock.provideValue()).longValue();
                    Object outcome;
                    // No stored record means NoChange: nothing is saved or emitted, and only the
                    // loops are started.
                    if (loadRecord == null) {
                        outcome = noChange;
                    } else {
                        String stage = loadRecord.stage;
                        String recordedVersion = loadRecord.version;
                        RegexPattern versionPattern = AppVersion.CALENDAR_WITH_CHANNEL;
                        AppVersion currentVersion = Versions.parse("2026.11.29.2.release");
                        AppVersion storedVersion = Versions.parse(recordedVersion);
                        // When both versions parse and the running build is at least the recorded
                        // one, the update has landed, and installedHere records whether the stage
                        // was "installing". A version that does not parse falls to the resume
                        // path.
                        if (currentVersion != null && storedVersion != null && currentVersion.compareTo(storedVersion) >= 0) {
                            boolean installedHere = CollectionUtils2.areEqual(stage, "installing");
                            outcome = new UpdatedInfo(recordedVersion, installedHere);
                        } else {
                            // Copy carrying "verified" and the current time, used by the
                            // installing and awaiting_permission stages.
                            AndroidUpdateRecord verifiedRecord = AndroidUpdateRecord.copy(loadRecord, "verified", longValue, null, null, null, 3199);
                            if (CollectionUtils2.areEqual(stage, "installing")) {
                                // A MissingJob session becomes a FailedJob with reason OTHER, so
                                // it is reported as a failure below.
                                if (CollectionUtils2.areEqual(installJob, MissingJob.INSTANCE)) {
                                    FailureReason reason = FailureReason.OTHER;
                                    installJob = new FailedJob(reason, 0);
                                }
                                outcome = new UpdateResume(verifiedRecord, installJob, false);
                            } else if (CollectionUtils2.areEqual(stage, "awaiting_permission")) {
                                long stageChangedAt = loadRecord.stageAt;
                                boolean continueInstall;
                                // The install continues only if the installer is ready and 0 to
                                // 1800000 ms (30 minutes) have passed since the stage changed. For
                                // example, 10 minutes gives true, while a clock earlier than
                                // stageAt makes elapsed negative and gives false.
                                if (isReady) {
                                    long elapsed = longValue - stageChangedAt;
                                    continueInstall = 0L <= elapsed && elapsed < 1800001L;
                                } else {
                                    continueInstall = false;
                                }
                                outcome = new UpdateResume(verifiedRecord, null, continueInstall);
                            } else {
                                // Any other stage keeps the record as it is, with no job and no
                                // continuation.
                                outcome = new UpdateResume(loadRecord, null, false);
                            }
                        }
                    }
                    if (!outcome.equals(noChange)) {
                        if (outcome instanceof UpdatedInfo) {
                            UpdateStorage updateStorage2 = androidUpdater.paths;
                            UpdatedInfo updatedInfo = (UpdatedInfo) outcome;
                            // The installed version's update file is deleted recursively and the
                            // stored record is cleared before the success event and the analytics
                            // report.
                            kotlin.io.FilesKt.deleteRecursively(updateStorage2.getUpdateFile(updatedInfo.version));
                            androidUpdater.saveRecord(null);
                            // SUCCEEDED is emitted only when the loaded record had the install in
                            // progress.
                            if (updatedInfo.installedHere) {
                                androidUpdater.eventSink.emit(new InstallEvent(InstallOutcome.SUCCEEDED, 0L));
                            }
                            AnalyticsEvent analyticsEvent = AnalyticsEvent.UPDATE_STATE;
                            kotlin.Pair[] doubleRangeArr = new kotlin.Pair[2];
                            RedactedString redactedString = new RedactedString("UPDATED");
                            doubleRangeArr[0] = new kotlin.Pair("step", redactedString);
                            VersionString versionString = new VersionString(updatedInfo.version);
                            doubleRangeArr[1] = new kotlin.Pair("version", versionString);
                            Analytics.report(analyticsEvent, doubleRangeArr);
                        } else {
                            if (!(outcome instanceof UpdateResume)) {
                                // Any outcome other than UpdatedInfo or UpdateResume reports that
                                // no branch matched and returns null.
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                            }
                            UpdateResume updateResume = (UpdateResume) outcome;
                            // Saves only when the resume record differs from the loaded one, which
                            // happens for the "verified" copies.
                            if (!updateResume.record.equals(loadRecord)) {
                                androidUpdater.saveRecord(updateResume.record);
                            }
                            androidUpdater.pendingResult = updateResume;
                            if (updateResume.continueInstall) {
                                // pendingVersion is set only when the awaiting-permission install
                                // should continue; pendingResult is set for every resume.
                                androidUpdater.pendingVersion = updateResume.record.version;
                            }
                            InstallJob installJob2 = updateResume.after;
                            // A cancelled session emits CANCELLED_BY_USER, a FailedJob emits
                            // FAILED with its errorCode, and any other job emits nothing.
                            boolean areEqual = CollectionUtils2.areEqual(installJob2, CancelledMarker.INSTANCE);
                            SyncEngine syncEngine2 = androidUpdater.eventSink;
                            if (areEqual) {
                                syncEngine2.emit(new InstallEvent(InstallOutcome.CANCELLED_BY_USER, 0L));
                            } else if (installJob2 instanceof FailedJob) {
                                syncEngine2.emit(new InstallEvent(InstallOutcome.FAILED, ((FailedJob) installJob2).errorCode));
                            }
                        }
                    }
                    // The five update loops, variants 0 to 4, start in the updater's scope only
                    // after the record has been reconciled and pendingResult set.
                    TextDefaults.launch(androidUpdater.scope, null, null, new UpdateLoop(androidUpdater, null, 0), 3);
                    TextDefaults.launch(androidUpdater.scope, null, null, new UpdateLoop(androidUpdater, null, 1), 3);
                    TextDefaults.launch(androidUpdater.scope, null, null, new UpdateLoop(androidUpdater, null, 2), 3);
                    TextDefaults.launch(androidUpdater.scope, null, null, new UpdateLoop(androidUpdater, null, 3), 3);
                    TextDefaults.launch(androidUpdater.scope, null, null, new UpdateLoop(androidUpdater, null, 4), 3);
                    return androidUpdater;
                }
                ErrorReporter.reportError("KoinApplication has not been started");
                return null;
            }
            case 16:
                return ((FloatSlot) this.target).get();
            case 17:
                return new ScopeParameters(((TimelineEdit) this.target).timelineId);
            case 18: {
                ToggleSemantics toggleSemantics = (ToggleSemantics) this.target;
                // Passes the negation of checked to checkedState.i and returns Unit.
                toggleSemantics.checkedState.i(!toggleSemantics.checked);
                return Unit.INSTANCE;
            }
            case 19: {
                StateHolder4 stateHolder4 = (StateHolder4) this.target;
                Unit unit = Unit.INSTANCE;
                // Writes Unit into state and returns it.
                stateHolder4.state.setValue(unit);
                return unit;
            }
            case 20: {
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.target;
                ViewModelStore viewModelStore = viewModelHolder.store;
                EntryDisposer entryDisposer;
                // With a store, the disposer is fetched or created under key, so repeated calls
                // with the same key share one instance; without a store, every call gets a fresh
                // one.
                if (viewModelStore != null) {
                    Long key = viewModelHolder.key;
                    LinkedHashMap entries = viewModelStore.entries;
                    Object existing = entries.get(key);
                    if (existing == null) {
                        existing = new EntryDisposer();
                        entries.put(key, existing);
                    }
                    entryDisposer = (EntryDisposer) existing;
                } else {
                    entryDisposer = new EntryDisposer();
                }
                return entryDisposer;
            }
            default: {
                // Returns the current VersionInfo's downloadUrl when every link in the chain is
                // non-null; otherwise it falls back to the fixed site address.
                UpdateSource updateSource = ((AppState) this.target).updateSource;
                if (updateSource != null) {
                    kotlinx.coroutines.flow.StateFlow versionState = updateSource.getState();
                    if (versionState != null) {
                        VersionInfo versionInfo = (VersionInfo) versionState.getValue();
                        if (versionInfo != null) {
                            String downloadUrl = versionInfo.downloadUrl;
                            if (downloadUrl != null) {
                                return downloadUrl;
                            }
                        }
                    }
                }
                return "https://timeline.example";
            }
        }
    }
}
