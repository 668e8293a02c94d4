package unnamed;

/** The celebration card's dismiss gesture (kind 0): closes the animation, then dismisses the card. */
public final class DismissGesture implements Callback1 {
    public final ValueProvider onDismiss;
    public final ValueProvider close;
    public final int kind;

    public DismissGesture(ValueProvider onDismiss, ValueProvider close, int kind) {
        this.onDismiss = onDismiss;
        this.close = close;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        close.provideValue();
        onDismiss.provideValue();
        return Unit.INSTANCE;
    }
}
