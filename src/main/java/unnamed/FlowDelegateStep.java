/*
 * Step that runs a flow into the given error channel: apply forwards to emitTo and returns the
 * suspension marker unchanged so the caller suspends, and turns any other result into unit.
 * getValue always returns null and getFallback the stored context.
 */
package unnamed;

public final class FlowDelegateStep extends AbstractStep {

    public final FlowSource flow;

    public final StepContext context;

    public FlowDelegateStep(FlowSource flowSource, StepContext stepContext) {
        this.flow = flowSource;
        this.context = stepContext;
    }

    @Override
    public final Long getValue() {
        return null;
    }

    @Override
    public final StepContext getFallback() {
        return this.context;
    }

    @Override
    public final Object apply(ErrorChannel errorChannel, Continuation continuation) {
        Object result = this.flow.emitTo(errorChannel, continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
