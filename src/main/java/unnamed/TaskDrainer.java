/*
 * Runnable that runs its task, then keeps taking tasks from the TaskQueue until poll returns null.
 * A throwing task is reported through Logging.report with the empty context, and draining goes on.
 * Once 16 tasks have been polled, each further step asks whether the executor wants a dispatch
 * and, if so, dispatches this drainer again and returns. If anything outside a task throws, the
 * queue's running count is decremented under its lock and the throwable is rethrown.
 */
package unnamed;

public final class TaskDrainer implements Runnable {

    public final TaskQueue dispatcher;

    public Runnable block;

    public TaskDrainer(TaskQueue taskQueue, Runnable runnable) {
        this.dispatcher = taskQueue;
        this.block = runnable;
    }

    @Override
    public final void run() {
        try {
            int i = 0;
            while (true) {
                try {
                    this.block.run();
                } catch (Throwable th) {
                    Logging.report(EmptyContext.INSTANCE, th);
                }
                Runnable runnablePoll = this.dispatcher.poll();
                if (runnablePoll == null) {
                    return;
                }
                this.block = runnablePoll;
                // After a batch of tasks, hand the rest back to the executor if it wants to dispatch.
                if (++i >= 16) {
                    TaskQueue taskQueue = this.dispatcher;
                    if (TimelineUtils2.isDispatchNeeded(taskQueue.executor, taskQueue)) {
                        TaskQueue taskQueue2 = this.dispatcher;
                        TimelineUtils2.dispatchSafely(taskQueue2.executor, taskQueue2, this);
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            TaskQueue taskQueue = this.dispatcher;
            synchronized (taskQueue.lock) {
                TaskQueue.RUNNING_COUNT.decrementAndGet(taskQueue);
            }
            throw th;
        }
    }
}
