/*
 * Job node that passes the cancellation cause straight to a callback, and whose isHandlerActive
 * always reports false.
 */
package unnamed;

public final class ErrorForwardingCallback extends JobNode {
    public final SuspendFunction1 callback;

    public ErrorForwardingCallback(SuspendFunction1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isHandlerActive() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.callback.invoke(th);
    }
}
