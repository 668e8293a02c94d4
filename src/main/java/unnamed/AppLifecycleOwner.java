/*
 * Process-wide lifecycle owner that counts started activities and feeds a single shared registry.
 * Only a change from zero to one started activity does anything. The first such change dispatches
 * ON_RESUME to the registry. Each later one removes the delayedPause callback from the handler.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
      public Handler handler;

      public final JobHolder lifecycleRegistry = new JobHolder(this, true);
      public final DispatchRunnable delayedPause = new DispatchRunnable(10, this);
      /**
       * Started-activity count; it is only incremented in this code, so a return to zero is never
       * seen here.
       */
      public int resumedCount;
      public int startedCount;
      /**
       * Cleared after the first zero-to-one start, so this method dispatches ON_RESUME at most
       * once.
       */
      public boolean firstResume = true;
      public boolean pendingPause = true;
      public final TaggedWrapper initializer = new TaggedWrapper(3, this);

      public final void onActivityStarted() {
            int i = this.startedCount + 1;
            this.startedCount = i;
            // Only the transition to exactly one acts: with counts going 0→1 the branch runs, and
            // 1→2 does nothing.
            if (i == 1) {
                  if (this.firstResume) {
                        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                        this.firstResume = false;
                        return;
                  }
                  // The handler must be assigned before the second zero-to-one start reaches this
                  // line.
                  Handler handler2 = this.handler;
                  handler2.removeCallbacks(this.delayedPause);
            }
      }

      @Override
      public final JobHolder getLifecycle() {
            return this.lifecycleRegistry;
      }
}
