/*
 * Exception handler that reports every throwable as not handled, since handles always returns
 * false.
 */
package unnamed;

public final class NeverCatchingHandler extends ExceptionHandlerBase {
    public NeverCatchingHandler(Continuation uCont, Combinable context) {
        super(uCont, context);
    }

    @Override
    public final boolean handles(Throwable throwable) {
        return false;
    }
}
