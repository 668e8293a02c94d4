// Stands in for the holder of a resource that a cancelled coroutine closes (TimelineCoroutine kind 9).
package unnamed;

public final class CloseableOwner {
    public final java.io.Closeable closeable;

    public CloseableOwner(java.io.Closeable closeable) {
        this.closeable = closeable;
    }
}
