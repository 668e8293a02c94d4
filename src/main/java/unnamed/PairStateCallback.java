package unnamed;

/** The timeline form's count mode choice: the chosen mode, marked as chosen by hand, so a category no longer sets it. */
public final class PairStateCallback implements y51 {
    public final zd2 countMode;
    public final zd2 countModeEdited;
    public final int kind;

    public PairStateCallback(zd2 countMode, zd2 countModeEdited, int kind) {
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
