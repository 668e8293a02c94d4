// Stands in for a selection handle's drag start: the drag offset starts again from zero.
package unnamed;

public final class PositionLambdas implements ValueProvider {
    public final int kind;
    public final Object owner;
    public final MutableState2 offset;

    public PositionLambdas(int kind, Object owner, MutableState2 offset) {
        this.kind = kind;
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public Object provideValue() {
        offset.setValue(new Position(0L));
        return kotlin.Unit.INSTANCE;
    }
}
