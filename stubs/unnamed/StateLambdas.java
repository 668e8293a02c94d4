// Stands in for a Compose foundation effect's disposer: when the effect leaves, the state it filled is cleared.
package unnamed;

public final class StateLambdas implements Function1 {
    public final MutableState2 state;
    public final int kind;

    public StateLambdas(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (kotlinx.coroutines.DisposableHandle) () -> state.setValue(null);
    }
}
