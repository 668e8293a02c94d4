/*
 * Continuation that stores the value it is resumed with and calls the invoker again, passing
 * itself.
 */
package unnamed;

import java.io.IOException;

public final class FlowStep extends BaseContinuation {
    public final FlowInvoker invoker;
    public int stateFlags;
    public Object input;

    public FlowStep(FlowInvoker flowInvoker, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.invoker = flowInvoker;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.input = obj;
        // The top bit of stateFlags is set before the invoker runs again.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.invoker.invoke(this);
    }
}
