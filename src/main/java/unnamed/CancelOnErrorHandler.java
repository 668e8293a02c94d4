/*
 * Runs callback.a whenever n receives a throwable, and does nothing with the throwable itself; m
 * reports false.
 */
package unnamed;

public final class CancelOnErrorHandler extends zm1 {
    public final ErrorCallbackRef callback;

    public CancelOnErrorHandler(ErrorCallbackRef callback) {
        this.callback = callback;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable throwable) {
        this.callback.a();
    }
}
