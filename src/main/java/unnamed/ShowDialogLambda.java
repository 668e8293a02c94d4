package unnamed;

/** A click that opens a dialog by setting its visible state; kind 1 is the profile's birthday picker. */
public final class ShowDialogLambda implements ValueProvider, Function0 {
    public final MutableState visible;
    public final int kind;

    public ShowDialogLambda(MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object provideValue() {
        return invoke();
    }
}
