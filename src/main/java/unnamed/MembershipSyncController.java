/*
 * Keeps the state of a membership and purchase flow in MutableStateHandle fields and gates user
 * actions on the account's current restriction. checkMembership works out a MembershipRestriction
 * from the app session, or from appState.accounts when there is none, and either runs the action
 * at once or shows a dialog through dialogHelper; runWhenReady and enqueue both route through it.
 * beginOperation records a new PurchaseRequest and marks the flow busy, hasPendingOperations scans
 * operationQueue's stack, and the launch methods start coroutines in the injected scope. The
 * setters each write a single state handle.
 */
package unnamed;

import java.util.ListIterator;

public final class MembershipSyncController implements qk {
    public final AppState appState;
    public final DrawParams operationQueue;
    public final SyncSessionHolder syncSession;
    public final AppCoroutineScope coroutineScope;
    public final ConnectivityMonitor connectivity;
    public final JsonBufferWriter eventLogger;
    public final ResultChannel dialogHelper;
    public final SnapshotStateMap2 lock;
    public final MutableStateHandle planState;
    public final MutableStateHandle subscriptionState;
    public final MutableStateHandle refreshState;
    public final MutableStateHandle cancelling;
    public final MutableStateHandle syncing;
    public final MutableStateHandle pendingAction;
    public final MutableStateHandle operationState;
    public final MutableStateHandle busy;
    public final MutableStateHandle stage;
    public final MutableStateHandle retryCount;
    public final SnapshotStateMap2 pendingEvents;
    public final MutableStateHandle syncEnabled;
    public final MutableStateHandle dirty;
    public final MutableStateHandle lastError;
    public final PageFlag timeoutPolicy;
    public final MutableStateHandle errorMessage;
    /**
     * Starts at 0 and is written only by setPage in this class.
     */
    public final MutableStateHandle page = RuntimeShortcuts.J(Integer.valueOf(0));
    /** The three dialog flags the demo resets clear (TimelineHelpers.resetFlags). */
    public final ComposableHolder dialogs = new ComposableHolder();

    public MembershipSyncController(AppState appState, DrawParams operationQueue, SyncSessionHolder syncSession,
                                    AppCoroutineScope coroutineScope, ConnectivityMonitor connectivity, JsonBufferWriter eventLogger) {
        // Only appState is null-checked; the other five arguments are stored as given.
        appState.getClass();
        this.appState = appState;
        this.operationQueue = operationQueue;
        this.syncSession = syncSession;
        this.coroutineScope = coroutineScope;
        this.connectivity = connectivity;
        this.eventLogger = eventLogger;
        // The dialog helper shares the controller's coroutine scope.
        this.dialogHelper = new ResultChannel(coroutineScope);
        this.lock = new SnapshotStateMap2();
        this.planState = RuntimeShortcuts.J(null);
        this.subscriptionState = RuntimeShortcuts.J(null);
        this.refreshState = RuntimeShortcuts.J(null);
        // The five Boolean flags start FALSE; every other handle except stage and page starts
        // null.
        Boolean FALSE = Boolean.FALSE;
        this.cancelling = RuntimeShortcuts.J(FALSE);
        this.syncing = RuntimeShortcuts.J(FALSE);
        this.pendingAction = RuntimeShortcuts.J(null);
        this.operationState = RuntimeShortcuts.J(null);
        this.busy = RuntimeShortcuts.J(FALSE);
        // Stage begins at PurchaseStage.c until beginOperation sets another.
        PurchaseStage initialStage = PurchaseStage.c;
        this.stage = RuntimeShortcuts.J(initialStage);
        this.retryCount = RuntimeShortcuts.J(null);
        this.pendingEvents = new SnapshotStateMap2();
        this.syncEnabled = RuntimeShortcuts.J(FALSE);
        this.dirty = RuntimeShortcuts.J(FALSE);
        this.lastError = RuntimeShortcuts.J(null);
        this.timeoutPolicy = new PageFlag();
        this.errorMessage = RuntimeShortcuts.J(null);
    }

    /**
     * Sets the stage, marks busy, clears retryCount and replaces operationState with a
     * PurchaseRequest whose last value is the previous request's d plus one, or 1 when there is
     * none; a previous d of 4 gives 5.
     */
    public final void beginOperation(PlanTier plan, BillingCycle cycle, long maxDevices, PurchaseStage newStage) {
        // plan and newStage must be non-null; cycle is not checked.
        plan.getClass();
        newStage.getClass();
        stage.setValue(newStage);
        busy.setValue(Boolean.TRUE);
        setRetryCount(null);
        MutableStateHandle s = operationState;
        // The current request is read before the new one replaces it, so the counter carries over
        // from call to call.
        PurchaseRequest current = (PurchaseRequest) s.getValue();
        s.setValue(new PurchaseRequest(plan, cycle, maxDevices, (current != null ? current.d : 0L) + 1L));
    }

    /**
     * Returns the session only when one is held outside the prototype; otherwise null.
     */
    public final ActiveSession findActiveSession() {
        SyncSessionHolder.Slot wrapper = syncSession.b;
        if (wrapper != null) {
            ActiveSession session = wrapper.g;
            if (session != null && appState.prototype == null) {
                return session;
            }
        }
        return null;
    }

    public final boolean isSyncEnabled() {
        // syncEnabled starts as FALSE and setSyncEnabled stores only non-null values; this unboxes
        // the stored Boolean.
        return (Boolean) syncEnabled.getValue();
    }

    /**
     * The block is wrapped in a DispatchTask2 tagged 8 with this controller, so it runs only if
     * checkMembership lets the action through.
     */
    public final void runWhenReady(NoArgLambda block) {
        checkMembership(new DispatchTask2(8, this, block)::provideValue);
    }

    /** checkMembership under the name ResetAction hands its action by. */
    public final void enqueue(ValueProvider action) {
        checkMembership(action::provideValue);
    }

    /**
     * A null restriction runs the action at once. The first three mapped cases show a 5000 ms
     * dialog with an ActionRunner of index 0, 1 or 2 instead. Any other value calls
     * ErrorReporter.noWhenBranchMatched() and the action never runs.
     */
    public final void checkMembership(NoArgLambda action) {
        // Where the container's session runs, its account's status says so, as the demo backend's restriction does,
        // and the server's answer for this device (its DeviceGate) gives the other two.
        wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl session = AppRoot.session();
        wiki.zyue.timeline.shared.model.User user = session != null ? (wiki.zyue.timeline.shared.model.User) session.getCurrentUser().getValue() : null;
        DeviceGate gate = session != null ? session.getDeviceGate().getValue() : null;
        AccessState access = gate != null ? gate.reason : null;
        // Without a session the restriction comes from appState.accounts; with one, a DELETING
        // user comes first, then a NOT_CURRENT gate, then DESKTOP_REQUIRES_PREMIUM, and anything
        // else, no gate included, gives null, which runs the action.
        MembershipRestriction state = session == null ? (MembershipRestriction) ((TimelineRepository2) appState.accounts).getRestriction().getValue()
                : user != null && user.status == wiki.zyue.timeline.shared.model.UserStatus.DELETING ? MembershipRestriction.ACCOUNT_DELETING
                : access == AccessState.NOT_CURRENT ? MembershipRestriction.FREE_OTHER_DEVICE
                : access == AccessState.DESKTOP_REQUIRES_PREMIUM ? MembershipRestriction.DESKTOP_NEEDS_PREMIUM : null;

        // which stays -1 for no restriction; the switch map turns the enum's ordinal into cases
        // 1–3 for dialogs 0–2 and any other mapped case into 3.
        int which = -1;
        if (state != null) {
            switch (ok.$SwitchMap$unnamed$r03[state.ordinal()]) {
                case 1:
                    which = 0;
                    break;
                case 2:
                    which = 1;
                    break;
                case 3:
                    which = 2;
                    break;
                default:
                    which = 3;
                    break;
            }
        }

        switch (which) {
            case -1:
                // Runs synchronously within this call, before checkMembership returns.
                action.c();
                break;
            case 0:
                dialogHelper.c("账号正在注销中，只能查看、撤销注销或导出数据", "撤销注销", 5000L,
                        new ActionRunner(this, 0));
                break;
            case 1:
                dialogHelper.c("免费账号只能在一台设备上修改，这台设备现在只能查看", "开通会员", 5000L,
                        new ActionRunner(this, 1));
                break;
            case 2:
                dialogHelper.c("桌面端同步需要高级会员，这台电脑现在只能查看", "升级", 5000L,
                        new ActionRunner(this, 2));
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                break;
        }
    }

    /**
     * True as soon as any queued entry is one of the four edit types or equals
     * FeedbackComposeKey.INSTANCE. An empty queue, or one with no such entry, gives false.
     */
    public final boolean hasPendingOperations() {
        // The queue's stack is read fresh on each call; no result is cached.
        MediaList operations = operationQueue.stack;
        Boolean hasPending;
        if (operations.isEmpty()) {
            hasPending = Boolean.FALSE;
        } else {
            ListIterator it = operations.listIterator();
            do {
                if (!it.hasNext()) {
                    hasPending = Boolean.FALSE;
                    break;
                }
                Object obj = it.next();
                // Each queue entry is cast to TrackingKey, so an entry of any other type throws
                // ClassCastException.
                TrackingKey op2 = (TrackingKey) obj;
                TrackingKey providedValue = op2;
                if (providedValue instanceof TimelineEdit) {
                    hasPending = Boolean.TRUE;
                    break;
                }
                if (providedValue instanceof PhaseEdit) {
                    hasPending = Boolean.TRUE;
                    break;
                }
                if (providedValue instanceof MomentEdit) {
                    hasPending = Boolean.TRUE;
                    break;
                }
                if (providedValue instanceof ReminderEditRoute) {
                    hasPending = Boolean.TRUE;
                    break;
                }
                if (KotlinIntrinsicsHelpers.h(providedValue, FeedbackComposeKey.INSTANCE)) {
                    hasPending = Boolean.TRUE;
                    break;
                }
            } while (true);
        }
        return hasPending.booleanValue();
    }

    /**
     * Wraps block in a RequestObserver tied to this controller and launches it in coroutineScope,
     * returning the job.
     */
    public final JobView launchSync(Invokable2 block) {
        AppCoroutineScope scope = coroutineScope;
        RequestObserver continuation = new RequestObserver(block, this, null, 2);
        return CoroutineLauncher.launch(scope, null, null, continuation, 3);
    }

    /** Launches a coroutine block in any of the app's forms (state machine, two-argument lambda, Kotlin suspend lambda) in the controller's scope. */
    public final JobView launch(Object block) {
        // Unlike launchSync, block is passed on unwrapped.
        return CoroutineLauncher.launch(coroutineScope, null, null, block, 3);
    }

    /** Runs a controller task in the controller's scope, as launchSync does. */
    public final JobView runTask(Invokable2 block) {
        return launchSync(block);
    }

    public final void setErrorMessage(String message) {
        errorMessage.setValue(message);
    }

    public final void setSyncing(boolean value) {
        syncing.setValue(Boolean.valueOf(value));
    }

    public final void setPlanState(ShareFilterState planState) {
        this.planState.setValue(planState);
    }

    public final void setSyncEnabled(boolean enabled) {
        syncEnabled.setValue(Boolean.valueOf(enabled));
    }

    public final void setPage(int page) {
        this.page.setValue(Integer.valueOf(page));
    }

    public final void setRetryCount(Integer count) {
        retryCount.setValue(count);
    }

    /**
     * Only ever sets true; no method in this class resets dirty.
     */
    public final void setDirty() {
        dirty.setValue(Boolean.TRUE);
    }

    public final void showCancelDialog(String message, long duration, SingleArgLambda onCancel) {
        // The dialog's action is an nk built from this controller and onCancel; duration is passed
        // straight to dialogHelper.
        nk action = new nk(this, onCancel, 0);
        dialogHelper.c(message, "撤销", duration, action);
    }

    /**
     * Clears errorMessage only when it matches message and returns whether it did; with error "a"
     * and message "b" it returns false and leaves the error in place.
     */
    public final boolean clearErrorIf(String message) {
        String state = (String) errorMessage.getValue();
        boolean result = KotlinIntrinsicsHelpers.h(state, message);
        if (!result) {
            return false;
        }
        setErrorMessage(null);
        return result;
    }
}
