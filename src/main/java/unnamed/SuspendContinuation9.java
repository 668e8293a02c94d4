/*
 * Continuation for owner.load. invokeSuspend saves the resumed result, sets label's sign bit, and
 * calls load again with this object, which carries both result and label.
 */
package unnamed;

public final class SuspendContinuation9 extends ParentedNode {
   public Object result;
   public int label;
   public final TimelineRepository2 owner;

   public SuspendContinuation9(TimelineRepository2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
