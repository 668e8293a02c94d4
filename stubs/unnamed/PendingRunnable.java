// Stands in for a callback posted on a handler.
package unnamed;

public interface PendingRunnable extends Runnable {
}
