package unnamed;

/**
 * A one-argument callback that hands its argument to the callback it was made with, as read from
 * a state when it was made.
 */
public final class ReaderWrapper implements OneArgFunction {
    public final OneArgFunction target;

    public ReaderWrapper(OneArgFunction target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        return target.invoke(arg);
    }
}
