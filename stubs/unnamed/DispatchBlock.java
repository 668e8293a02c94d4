// Stands in for a Compose foundation scroll block as a suspend lambda; kind 3 is the empty block that is dispatched
// only to stop a running scroll of lower priority.
package unnamed;

public final class DispatchBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int arity;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public DispatchBlock(int arity, kotlin.coroutines.Continuation completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
