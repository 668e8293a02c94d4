/*
 * Wraps a Runnable as a DelayedRunnable: run delegates to it, and toString names its class,
 * identity string and delay, printing Blocking when repeat is true.
 */
package unnamed;

public final class TimedRunnableTask extends DelayedRunnable {
	public final Runnable task;
    public TimedRunnableTask (final Runnable run, final long ref, final boolean isAsync) { super (ref, isAsync); task = run; }
    @Override public final void run() { task.run(); }
	@Override public final String toString() { return "Task[" + task.getClass().getSimpleName() + "@" + ResultWrapper.identityString(task) + ", " + delay + ", " + (repeat ? "Blocking": "Non-blocking") + ']'; }
}
