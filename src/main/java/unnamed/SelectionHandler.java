package unnamed;

/** A segmented control's choice: the option picked becomes the state's value (kinds 8 and 9 hold the reminder's kind and calendar). */
public final class SelectionHandler implements Function1<Object, Object> {
    public final LicenseState state;
    public final int kind;

    public SelectionHandler(LicenseState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option) {
        state.setValue(option);
        return Unit.INSTANCE;
    }
}
