package unnamed;

/** A duration option's click: it puts its mode into the picker's state. */
public final class DurationOption implements ValueProvider {
    public final int mode;
    public final MutableState2 state;
    public final int variant;

    public DurationOption(int mode, MutableState2 state, int variant) {
        this.mode = mode;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object provideValue() {
        state.setValue(mode);
        return Unit.INSTANCE;
    }
}
