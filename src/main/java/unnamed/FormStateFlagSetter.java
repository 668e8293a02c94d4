package unnamed;

/**
 * Sets a form state on a click: variants 5 and 7 clear which date is being picked (null), 4, 6
 * and 8 close a dialog or sheet (false), and 9 opens one (true).
 */
public final class FormStateFlagSetter implements NoArgLambda {
    public final MutableValueState state;
    public final int variant;

    public FormStateFlagSetter(MutableValueState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object c() {
        switch (variant) {
            case 5:
            case 7:
                state.setValue(null);
                break;
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
