// Stands in for a press-scale modifier's effect: the local pressed flag takes the interaction state's.
package unnamed;

public final class EffectLambdas implements TwoArgFunction {
    public final InteractionState source;
    public final StateCell pressed;
    public final int kind;

    public EffectLambdas(InteractionState source, StateCell pressed, Object completion, int kind) {
        this.source = source;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        pressed.setValue(source.pressed.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
