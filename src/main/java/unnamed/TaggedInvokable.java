/*
 * A ValueProvider whose provideValue runs one of five actions picked by tag, applied to target
 * with the boolean flag: starting or reusing an update check on an AndroidUpdater, calling another
 * provider, emitting on an input session's event flow, popping a matching entry from an operation
 * queue, or switching analytics on or off. The two constructors differ only in argument order.
 */
package unnamed;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;

public final class TaggedInvokable implements ValueProvider {
    public final int tag;
    public final Object target;
    public final boolean flag;

    public TaggedInvokable(boolean flag, Object target, int kind) {
        this.tag = kind;
        this.flag = flag;
        this.target = target;
    }

    public TaggedInvokable(Object target, boolean flag, int kind) {
        this.tag = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object provideValue() {
        int kind = this.tag;
        boolean z = this.flag;
        Object provider = this.target;
        switch (kind) {
            case 0:
                AndroidUpdater this_invoke = (AndroidUpdater) provider;
                Unit unit = Unit.INSTANCE;
                UpdateState value = (UpdateState) this_invoke.state.getValue();
                if (value instanceof IdleUpdateState || value instanceof UpToDateUpdateState || value instanceof FailedUpdateState
                        || value instanceof CheckingUpdateState || value instanceof AvailableUpdateState) {
                    CheckToken token = this_invoke.checkToken;
                    boolean allowed = value instanceof CheckingUpdateState;
                    FlushJobHandle job = this_invoke.job;
                    // A running job with a live token is reused only while the state is
                    // CheckingUpdateState; a false flag then upgrades that token to interactive.
                    if (job != null && job.isActive() && token != null && !token.cancelled && allowed) {
                        // Reuse the running check instead of starting another one
                        if (!z) {
                            token.interactive = true;
                        }
                    } else {
                        // Otherwise a check starts only when a pending release exists: a new token
                        // (interactive when flag is false, network type METERED) replaces the old
                        // one, and the previous job is handed to RunUpdateCheck.
                        PendingRelease release = this_invoke.pendingRelease;
                        if (release != null) {
                            // getClass() throws NullPointerException when payload is null, before
                            // any state changes.
                            release.payload.getClass();
                            CheckToken newToken = new CheckToken();
                            newToken.interactive = !z;
                            newToken.networkType = NetworkState.METERED;
                            this_invoke.checkToken = newToken;
                            FlushJobHandle prev = this_invoke.job;
                            this_invoke.job = CoroutineLauncher.launch(this_invoke.scope, null, null, new RunUpdateCheck(prev, this_invoke, newToken, release, null), 3);
                        }
                    }
                }
                return unit;
            case 1:
                // Case 1 calls the wrapped provider only when flag is true and discards its value.
                if (z) {
                    ((ValueProvider) provider).provideValue();
                }
                return Unit.INSTANCE;
            case 2:
                InputSession session = (InputSession) provider;
                Unit unit2 = Unit.INSTANCE;
                if (z) {
                    EventFlow events = session.getEventFlow();
                    if (events != null) {
                        events.tryEmit(unit2);
                    }
                }
                return unit2;
            case 3:
                MembershipSyncController this_applySelection = (MembershipSyncController) provider;
                DrawParams operationQueue = this_applySelection.operationQueue;
                // Pops only when flag is false and the current entry equals ThemeColors2.INSTANCE.
                if (!z && Objects2.areEqual(operationQueue.current(), ThemeColors2.INSTANCE)) {
                    operationQueue.popBackStack();
                }
                return Unit.INSTANCE;
            default:
                AnalyticsService this_apply = (AnalyticsService) provider;
                LocalStore settings = this_apply.settings;
                kotlinx.coroutines.flow.MutableStateFlow enabledFlow = this_apply.enabledFlow;
                // Analytics are switched only when analytics.opt_in_dirty is not "true" and the
                // flag differs from the current value; the new value is saved as "true" or "false"
                // and the result is Boolean true, otherwise false.
                if (!Objects2.areEqual(settings.getString("analytics.opt_in_dirty"), "true")) {
                    if (((Boolean) enabledFlow.getValue()).booleanValue() != z) {
                        enabledFlow.setValue(z);
                        this_apply.settings.putString("analytics.enabled", String.valueOf(z));
                        return true;
                    }
                }
                return false;
        }
    }
}
