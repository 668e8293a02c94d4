// Stands in for a Compose foundation modifier callback: onGloballyPositioned handing the node's coordinates to a gesture state.
package unnamed;

public final class ModifierLambdas implements Function1 {
    public final int kind;
    public final GestureStateHolder state;

    public ModifierLambdas(int kind, GestureStateHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object coordinates) {
        state.onPositioned(coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
