// Stands in for a selection handle's drag move: each drag delta (a packed offset in pixels) is added to the drag offset.
package unnamed;

public final class DensityLambdas implements Function1 {
    public final Density density;
    public final MutableState2 offset;
    public final int kind;

    public DensityLambdas(Density density, MutableState2 offset, int kind) {
        this.density = density;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        long current = ((Position) offset.getValue()).packed;
        offset.setValue(new Position(PointerOrigin.plus(current, (Long) delta)));
        return kotlin.Unit.INSTANCE;
    }
}
