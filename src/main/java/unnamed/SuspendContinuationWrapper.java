/*
 * Continuation for owner.fetch. Resuming stores the result, sets label's sign bit, and calls fetch
 * again with this object as its state.
 */
package unnamed;

public final class SuspendContinuationWrapper extends ParentedNode {
   public Object result;
   public int label;
   public final ResultFetcher owner;

   public SuspendContinuationWrapper(ResultFetcher owner, ParentedNode completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(this);
   }
}
