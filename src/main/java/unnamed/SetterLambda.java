package unnamed;

/** Closes a share-management sheet or dialog by clearing the state that holds what it shows (kinds 28 and 29). */
public final class SetterLambda implements ValueProvider {
    public final MutableState2 state;
    public final int kind;

    public SetterLambda(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
