// Stands in for a press-scale modifier's graphicsLayer block: the layer takes the animated scale on both axes.
package unnamed;

public final class LayerLambdas implements Function1 {
    public final StateValue scale;
    public final int kind;

    public LayerLambdas(StateValue scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        float value = (Float) scale.getValue();
        ((LayerScope) layer).setScaleX(value);
        ((LayerScope) layer).setScaleY(value);
        return kotlin.Unit.INSTANCE;
    }
}
