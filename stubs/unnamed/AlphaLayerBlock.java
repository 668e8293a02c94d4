// Stands in for a graphics-layer block that sets the layer's alpha from an Animatable.
package unnamed;

public final class AlphaLayerBlock implements SingleArgLambda {
    public final nf animatable;
    public final int kind;

    public AlphaLayerBlock(nf animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object i(Object layer) {
        ((GraphicsLayerState) layer).setAlpha(animatable.getValue());
        return Unit.INSTANCE;
    }
}
