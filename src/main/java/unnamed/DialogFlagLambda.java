package unnamed;

/** The shared page's menu: kind 0 opens it, kind 1 closes it. */
public final class DialogFlagLambda implements ValueProvider {
    public final MutableState2 visible;
    public final int kind;

    public DialogFlagLambda(MutableState2 visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        visible.setValue(kind == 0);
        return Unit.INSTANCE;
    }
}
