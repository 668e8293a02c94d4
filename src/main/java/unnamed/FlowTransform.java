package unnamed;

/**
 * A flow transform block (collector, value) that hands each value to the given collector step.
 */
public final class FlowTransform implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3 step;
    public final int variant;

    public FlowTransform(kotlin.jvm.functions.Function3 step, Continuation continuation, int variant) {
        this.step = step;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return step.invoke(collector, value, continuation);
    }
}
