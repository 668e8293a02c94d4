package unnamed;

/** A colour swatch of the timeline form: a tap makes its palette index the chosen one. */
public final class IndexedStateAction implements NoArgLambda {
    public final int index;
    public final MutableValueState selected;
    public final int kind;

    public IndexedStateAction(int index, MutableValueState selected, int kind) {
        this.index = index;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object c() {
        selected.setValue(index);
        return Unit.a;
    }
}
