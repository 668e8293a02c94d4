/*
 * Continuation frame for a suspending call into TimingHelper.run, holding its resume state and
 * locals. invokeSuspend stores the result, sets the sign bit of label, and calls run again with
 * this frame.
 */
package unnamed;

public final class ResultContinuation6 extends ParentedNode {
   public int label;
   public Object result;
   public SizeInfo size;
   public Orientation2 orientation;
   public CoroutineScopeHolder scope;
   public UnaryFunction callback;
   public CoroutineScopeHolder secondScope;

   public ResultContinuation6(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return TimingHelper.run(null, 0L, null, this);
   }
}
