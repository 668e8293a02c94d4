// Stands in for the launched effects of a view-hosted composable (kind 0 on first launch, 1 the observer); each records that it started.
package unnamed;

public final class ViewHostEffect implements TwoArgFunction {
    public final ViewHostState state;
    public final int kind;

    public ViewHostEffect(ViewHostState state, Object completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object completion) {
        state.effectsStarted[kind] = true;
        return Unit.INSTANCE;
    }
}
