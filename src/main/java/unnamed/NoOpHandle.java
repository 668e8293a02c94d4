/*
 * A shared CancellableHandle whose complete and cancel do nothing.
 */
package unnamed;

public final class NoOpHandle implements CancellableHandle {
    public final static NoOpHandle INSTANCE = new NoOpHandle();

    @Override
    public void complete() {
    }

    @Override
    public void cancel() {
    }
}
