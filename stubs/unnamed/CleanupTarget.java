// Stands in for a cancellable handle the coroutine library cancels when its owner completes.
package unnamed;

public interface CleanupTarget {
    void cancel();
}
