package unnamed;

/**
 * The membership celebration's tap handlers: kind 1 the scrim and 3 the overlay dismiss it,
 * 2 the yearly badge and 4 the check mark replay it.
 */
public final class TapLambda implements Callback1 {
    public final int kind;
    public final ValueProvider action;

    public TapLambda(int kind, ValueProvider action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object offset) {
        action.provideValue();
        return Unit.INSTANCE;
    }
}
