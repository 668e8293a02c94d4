/*
 * Shared Runnable that does nothing when run.
 */
package unnamed;

public final class NoOpTask implements Runnable {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public void run() {
    }
}
