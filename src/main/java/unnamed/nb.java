package unnamed;

/**
 * A fuzzy-date or reminder-time picker's setter for one of its states: the wheels give a 0-based
 * index (variants 6, 7 and 13 store index + 1: month, day and year; 8, 9, 11 and 12 store the
 * index: hour and minute), and variant 10 stores the approximate checkbox's value as given.
 */
public final class nb implements SingleArgLambda {
    public final MutableValueState state;
    public final int variant;

    public nb(MutableValueState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object i(Object value) {
        switch (variant) {
            case 6:
            case 7:
            case 13:
                state.setValue(((Number) value).intValue() + 1);
                break;
            case 10:
                state.setValue((Boolean) value);
                break;
            default:
                state.setValue(((Number) value).intValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
