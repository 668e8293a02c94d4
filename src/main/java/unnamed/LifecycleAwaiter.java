/*
 * Ties a coroutine job to a lifecycle. start registers this as an observer and detach removes it.
 * On destroy the job is cancelled, and awaitState suspends until the lifecycle has started.
 */
package unnamed;

public final class LifecycleAwaiter implements LifecycleObserver, DefaultLifecycleObserver {
    public final JobHolder lifecycle;
    public final CoroutineJob continuation;

      public LifecycleAwaiter(JobHolder lifecycle, CoroutineJob continuation) {
            this.lifecycle = lifecycle;
            this.continuation = continuation;
      }

      @Override
      public final Object awaitState(SuspendingContinuation3 suspendingContinuation) {
            return ComposeUtils3.awaitStarted(this.lifecycle, suspendingContinuation);
      }

      @Override
      public final void detach() {
            this.lifecycle.removeObserver(this);
      }

      @Override
      public final void onDestroy(LifecycleOwner lifecycleOwner) {
            // Cancels with no cause, so destroying the lifecycle ends the job only if the observer
            // is still registered.
            this.continuation.cancel(null);
      }

      @Override
      public final void start() {
            this.lifecycle.addObserver(this);
      }
}
