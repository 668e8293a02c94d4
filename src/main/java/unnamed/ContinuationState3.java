/*
 * Continuation that re-enters its body on resume: invokeSuspend stores the resumed value in input,
 * sets the sign bit of label, and calls body.invoke with null for the first two arguments and this
 * object as the third.
 */
package unnamed;

public final class ContinuationState3 extends BaseContinuation {
    public final LifecycleSpec body;
    public Object checkpoint;
    public KeyLookupFlow context;
    public Object input;
    public Object pendingAction;
    public Object resumeValue;
    public Job2 state;
    public int label;

    public ContinuationState3(LifecycleSpec lifecycleSpec, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.body = lifecycleSpec;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, null, this);
    }
}
