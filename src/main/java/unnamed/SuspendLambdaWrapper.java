/*
 * Continuation for a suspended CoordinateMapper.process call. invokeSuspend saves the resumed
 * result, flags label and re-enters process with this object. It then returns COROUTINE_SUSPENDED
 * whatever process returned, so the result only reaches the caller through this continuation's
 * completion.
 */
package unnamed;

public final class SuspendLambdaWrapper extends ParentedNode {
   public Object result;
   public int label;
   public final CoordinateMapper mapper;

   public SuspendLambdaWrapper(CoordinateMapper mapper, ParentedNode completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      this.mapper.process(null, this);
      return SuspendState.COROUTINE_SUSPENDED;
   }
}
