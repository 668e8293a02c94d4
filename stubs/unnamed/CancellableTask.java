// Stands in for a running task that TaskRunner kind 7 cancels on dispose.
package unnamed;

public interface CancellableTask {
    void cancel();
}
