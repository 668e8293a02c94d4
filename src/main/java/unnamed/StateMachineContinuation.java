/*
 * Resume step for ObservableState.subscribeActual. t stores the result in value, sets the sign bit
 * of flags, and calls subscribeActual again with this step.
 */
package unnamed;

import java.util.List;

public final class StateMachineContinuation extends ContinuationStep {
    public int index;
    public int position;
    public Object value;
    public u4 cursor;
    public List items;
    public final ObservableState owner;
    public int flags;

    public StateMachineContinuation(ObservableState subscriber, ContinuationStep completion) {
        super(completion);
        this.owner = subscriber;
    }

    @Override
    public final Object t(Object result) {
        this.value = result;
        // The sign bit, Integer.MIN_VALUE, is OR-ed in and the lower bits of flags are kept.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.subscribeActual(this);
    }
}
