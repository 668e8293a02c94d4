package unnamed;

/** A text field's change in the timeline form: the typed text becomes the state's value (21 the title, 22 the description). */
public final class StateValueSetter implements SingleArgLambda {
    public final MutableValueState state;
    public final int kind;

    public StateValueSetter(MutableValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object i(Object text) {
        state.setValue(text);
        return Unit.a;
    }
}
