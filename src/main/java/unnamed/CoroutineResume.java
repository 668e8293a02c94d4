/*
 * Continuation frame that records the resumed value and re-enters SuspendHelpers.invoke with three
 * null arguments and itself as the continuation.
 */
package unnamed;

public final class CoroutineResume extends ParentedNode {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= 0x80000000;
        return SuspendHelpers.invoke(null, null, null, this);
    }

    public CoroutineResume(AppContinuation completion) {
        super(completion);
    }
}
