/*
 * Provides one shared dispatcher that sends each coroutine block to a single TaskScheduler. The
 * static initializer builds that scheduler from the pool sizes, keep-alive time and name in
 * SchedulerConfig, then publishes the instance.
 */
package unnamed;

public final class DefaultDispatcher extends ExecutorDispatcher {

   public static final DefaultDispatcher instance;
   public TaskScheduler scheduler;

   static {
      int corePoolSize = SchedulerConfig.corePoolSize;
      int maxPoolSize = SchedulerConfig.maxPoolSize;
      long idleWorkerKeepAlive = SchedulerConfig.idleWorkerKeepAlive;
      String schedulerName = SchedulerConfig.schedulerName;
      DefaultDispatcher dispatcher = new DefaultDispatcher();
      dispatcher.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAlive, schedulerName);
      instance = dispatcher;
   }

   @Override
   public void dispatch(CoroutineContextRef context, Runnable block) {
      // Both dispatch paths feed the same scheduler and differ only in the flag passed: 6 here, 2
      // in dispatchSafely.
      TaskScheduler.dispatchDefault(this.scheduler, block, 6);
   }

   @Override
   public DispatcherBase limitedParallelism(int parallelism) {
      TimelineUtils.requirePositiveParallelism(parallelism);
      // Non-positive values are rejected first. A request for corePoolSize or more returns this
      // dispatcher itself; only smaller values get the superclass's limited view.
      return parallelism >= SchedulerConfig.corePoolSize ? this : super.limitedParallelism(parallelism);
   }

   @Override
   public void dispatchSafely(CoroutineContextRef context, Runnable block) {
      TaskScheduler.dispatchDefault(this.scheduler, block, 2);
   }

   @Override
   public void close() {
      // The shared instance cannot be closed, so close always throws.
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @Override
   public String toString() {
      return "Dispatchers.Default";
   }
}
