/*
 * A Listener that is also told of a failure through onError with its Throwable.
 */
package unnamed;

public interface ThrowableListener extends Listener {
    void onError(Throwable cause);
}
