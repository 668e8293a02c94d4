// Stands in for a library call that can be cancelled.
package unnamed;

public interface CancellableCall {
    void cancel();
}
