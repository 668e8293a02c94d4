package unnamed;

/**
 * A retention option's click: it puts its day count (null for keeping forever) into the picker's
 * state. variant tells the two pickers that build it apart; both act the same.
 */
public final class RetentionOption implements ValueProvider {
    public final Integer days;
    public final MutableState2 state;
    public final int variant;

    public RetentionOption(Integer days, MutableState2 state, int variant) {
        this.days = days;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object provideValue() {
        state.setValue(days);
        return Unit.INSTANCE;
    }
}
