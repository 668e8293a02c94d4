/*
 * Resumption state for SuspendWorker.perform.
 */
package unnamed;

public final class SuspendWorkerContinuation extends ContinuationStep {
    public final SuspendWorker owner;
    public Object value;
    public int label;

    public SuspendWorkerContinuation(SuspendWorker owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.perform(null, this);
        // The value from perform is discarded, so t always reports COROUTINE_SUSPENDED to its
        // caller.
        return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
    }
}
