// Stands in for kotlinx.coroutines' CompletedExceptionally: the state of a coroutine that failed with cause.
package unnamed;

public class CancellableBase {
    public final Throwable cause;
    public volatile boolean handled;

    public CancellableBase(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }
}
