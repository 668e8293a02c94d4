/*
 * Wraps a FlowProvider and forwards every call to it except getStateFlow. The constructor builds a
 * CombinedFlow from the delegate's state flow, the sharing config's context and a FlowLambda. It
 * shares that flow in the config's scope with the default start policy, passing the delegate state
 * flow's current value. getStateFlow returns that shared flow, so the delegate's own state flow is
 * not handed out.
 */
package unnamed;

public final class ScopedFlowDelegate implements FlowProvider {

    public final FlowProvider delegate;

    public final SharedValueFlow sharedState;

    public ScopedFlowDelegate(FlowProvider delegate, SharingConfig sharingConfig) {
        // A null delegate throws here before any use. Its state value is read only once, at
        // construction.
        delegate.getClass();
        this.delegate = delegate;
        this.sharedState = FlowOps.share(new CombinedFlow(delegate.getStateFlow(), sharingConfig.context, new FlowLambda(3, null, 1)), sharingConfig.scope, SharingStart.DEFAULT, this.delegate.getStateFlow().getValue());
    }

    @Override
    public final Object fetchValue(String str, SuspendContinuation continuation) {
        return this.delegate.fetchValue(str, continuation);
    }

    @Override
    public final ValueFlow getStateFlow() {
        return this.sharedState;
    }

    @Override
    public final ValueFlow getFlow() {
        return this.delegate.getFlow();
    }

    @Override
    public final ValueFlow getPrimaryFlow() {
        return this.delegate.getPrimaryFlow();
    }

    @Override
    public final ValueFlow getSecondaryFlow() {
        return this.delegate.getSecondaryFlow();
    }

    @Override
    public final ValueFlow getTertiaryFlow() {
        return this.delegate.getTertiaryFlow();
    }

    @Override
    public final ValueFlow getQuaternaryFlow() {
        return this.delegate.getQuaternaryFlow();
    }

    @Override
    public final Object awaitResult(SuspendContinuation continuation) {
        return this.delegate.awaitResult(continuation);
    }
}
