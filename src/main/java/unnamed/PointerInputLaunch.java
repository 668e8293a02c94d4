package unnamed;

/**
 * The job a PointerInputNode launches on its first event: it runs the node's handler with the node
 * as its scope.
 */
public final class PointerInputLaunch implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PointerInputNode node;

    public PointerInputLaunch(PointerInputNode node) {
        this.node = node;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return node.pointerInputHandler.invoke((MarkerInterface) node, Continuation.of((kotlin.coroutines.Continuation) completion));
    }
}
