/*
 * Resumption state for WorkerCoroutine.startActivityInternal$mainPlugin_release: t stores the
 * incoming result, sets the top bit of label and calls that method again, passing this object.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationStep {
    public StateHolder L$0;
    public Object result;
    public int label;
    public final WorkerCoroutine this$0;

    public ContinuationImpl2(WorkerCoroutine workerCoroutine, ContinuationStep continuation) {
        super(continuation);
        this.this$0 = workerCoroutine;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startActivityInternal$mainPlugin_release(this);
    }
}
