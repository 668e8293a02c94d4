/*
 * Resumption frame for UsageMeter.setState, storing the call's locals between suspensions.
 */
package unnamed;

public final class StepContinuation extends ParentedNode {
   public StateOwner hostState;
   public Mutex delegateState;
   public long offsetA;
   public long offsetB;
   public Object resultHolder;
   public int labelBits;
   public final UsageMeter target;

   public StepContinuation(UsageMeter usageMeter, ParentedNode parentedNode) {
      super(parentedNode);
      this.target = usageMeter;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.resultHolder = obj;
      // The set sign bit tells setState it is resuming with resultHolder, not starting fresh.
      labelBits |= Integer.MIN_VALUE;
      return target.setState(null, 0L, 0L, this);
   }
}
