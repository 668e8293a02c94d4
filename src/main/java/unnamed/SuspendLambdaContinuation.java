/*
 * A continuation that, when resumed, stores the result, sets the sign bit of label, and calls
 * owner.resume with itself, returning whatever that call returns.
 */
package unnamed;

public final class SuspendLambdaContinuation extends BaseContinuation {
  public Lambda1 block;
  public SavedState state;
  public Object result;
  public int label;
  public final SuspendWorker owner;

  public SuspendLambdaContinuation(SuspendWorker owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of label keep their value; only the top bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
