package unnamed;

/** The timeline form's count mode choice: the chosen mode, marked as chosen by hand, so a category no longer sets it. */
public final class PairStateCallback implements SingleArgLambda {
    public final MutableValueState countMode;
    public final MutableValueState countModeEdited;
    public final int kind;

    public PairStateCallback(MutableValueState countMode, MutableValueState countModeEdited, int kind) {
        this.countMode = countMode;
        this.countModeEdited = countModeEdited;
        this.kind = kind;
    }

    @Override
    public Object i(Object mode) {
        countMode.setValue(mode);
        countModeEdited.setValue(Boolean.TRUE);
        return Unit.a;
    }
}
