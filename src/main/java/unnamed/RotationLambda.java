package unnamed;

/** A graphics-layer block that turns the layer by the animated angle (the add button's icon). */
public final class RotationLambda implements Function1, Action1 {
    public final StateValue rotation;
    public final int kind;

    public RotationLambda(StateValue rotation, int kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((GraphicsLayerState) layer).setRotationZ((Float) rotation.getValue());
        return Unit.INSTANCE;
    }
}
