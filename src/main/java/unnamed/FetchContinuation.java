/*
 * Resumes a suspended fetch by storing the result, setting the sign bit of state and re-entering
 * PaintFactory.runFetch with itself.
 */
package unnamed;

public final class FetchContinuation extends ParentedNode {
  public Object value;
  public int state;

  public FetchContinuation(ContinuationRef completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.state |= Integer.MIN_VALUE;
    return PaintFactory.runFetch(this);
  }
}
