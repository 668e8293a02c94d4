/*
 * Continuation for a suspended ScopeRunner.run call. invokeSuspend stores the resumed result,
 * flags label and re-enters run with this object as the last argument. The public fields are left
 * for run to fill and read back.
 */
package unnamed;

public final class ScopeRunContinuation extends ParentedNode {
   public ScopeHolder scopeHolder;
   public Dispatchers2 dispatchers;
   public boolean started;
   public Object result;
   public int label;

   public ScopeRunContinuation(Resumable completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return ScopeRunner.run(null, false, null, this);
   }
}
