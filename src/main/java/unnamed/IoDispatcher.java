/*
 * Dispatcher that sends every block to the shared DefaultDispatcher scheduler with the second flag
 * set. dispatchSafely also sets the third flag, which dispatch leaves false.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
   public static final IoDispatcher instance = new IoDispatcher();

   @Override
   public final void dispatchSafely(CoroutineContextValue context, Runnable block) {
      DefaultDispatcher.instance.scheduler.submit(block, true, true);
   }

   @Override
   public final TaskDispatcher limitedParallelism(int parallelism) {
      TimelineUtils.requirePositiveParallelism(parallelism);
      // Asking for at least maxParallelism adds no limit, so this dispatcher returns itself.
      if (parallelism >= DispatcherLimits.maxParallelism) {
         return this;
      }
      return super.limitedParallelism(parallelism);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }

   @Override
   public final void dispatch(CoroutineContextValue context, Runnable block) {
      DefaultDispatcher.instance.scheduler.submit(block, true, false);
   }
}
