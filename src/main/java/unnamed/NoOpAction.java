package unnamed;

/** An action that does nothing: kind 1 is the celebration scrim's click, which only keeps taps from passing through. */
public final class NoOpAction implements ValueProvider {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        return Unit.INSTANCE;
    }
}
