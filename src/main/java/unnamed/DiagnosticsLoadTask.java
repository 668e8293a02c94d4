/*
 * A no-argument callback with two bodies, chosen by kind. When a diagnostics request is present,
 * it resets the shared state and launches a DiagnosticsJob in scope, passing the repository, the
 * request, the next provider and the state. With no request it does nothing. Both bodies return
 * UnitValue.INSTANCE.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest;

public final class DiagnosticsLoadTask implements ValueProvider {
    public final int kind;
    public final ValueProvider next;
    public final PendingDiagnosticsRequest request;
    public final MembershipSyncController scope;
    public final MutableState2 state;
    public final TimelineRepository4 flow;

    public DiagnosticsLoadTask(PendingDiagnosticsRequest request, MembershipSyncController scope, MutableState2 state, TimelineRepository4 flow, ValueProvider next, int kind) {
        this.kind = kind;
        this.request = request;
        this.scope = scope;
        this.state = state;
        this.flow = flow;
        this.next = next;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 0: {
                PendingDiagnosticsRequest support = this.request;
                if (support != null) {
                    // Kind 0 writes 0 into the state before launching, and launches the job with
                    // mode 0.
                    this.state.setValue(0);
                    final TimelineRepository4 timeline = this.flow;
                    final ValueProvider next = this.next;
                    final MembershipSyncController scope = this.scope;
                    final MutableState2 state = this.state;
                    scope.launch(new DiagnosticsJob(timeline, support, next, scope, state, null, 0));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                PendingDiagnosticsRequest support2 = this.request;
                if (support2 != null) {
                    // Every kind other than 0 takes this branch: it sets the state to Boolean.TRUE
                    // and launches the job with mode 1.
                    this.state.setValue(Boolean.TRUE);
                    final TimelineRepository4 timeline2 = this.flow;
                    final ValueProvider next2 = this.next;
                    final MembershipSyncController scope2 = this.scope;
                    final MutableState2 state2 = this.state;
                    scope2.launch(new DiagnosticsJob(timeline2, support2, next2, scope2, state2, null, 1));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
