/*
 * Named task that makes a single connect attempt and turns any thrown error into a failed
 * ConnectResult. It posts the result to the channel's deque only while the task is still listed in
 * connectsInFlight. runOnce returns -1 after that one attempt.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueuedTaskRunner extends NamedTask {
    public final Task task;
    public final ResultChannel resultChannel;

      public QueuedTaskRunner(String str, Task task, ResultChannel resultChannel) {
            super(str, true);
            this.task = task;
            this.resultChannel = resultChannel;
      }

      @Override
      public final long runOnce() {
            try {
                  ConnectResult connectResult;
                  Task task = this.task;
                  try {
                        connectResult = task.connect();
                  } catch (Throwable th) {
                        // Failures become a ConnectResult that carries the task, the throwable and
                        // a code of 2, so the consumer receives errors as results.
                        connectResult = new ConnectResult(task, th, 2);
                  }
                  ResultChannel resultChannel = this.resultChannel;
                  // A task that is no longer in connectsInFlight has its result dropped instead of
                  // queued.
                  if (((CopyOnWriteArrayList) resultChannel.connectsInFlight).contains(task)) {
                        ((LinkedBlockingDeque) resultChannel.connectResults).put(connectResult);
                  }
                  return -1L;
            } catch (Throwable th) {
                  // Any error from the put or the lookup is rethrown unchanged rather than
                  // wrapped.
                  throw sneakyThrow(th);
            }
      }

      // Rethrows checked exceptions such as InterruptedException without declaring them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
      }
}
