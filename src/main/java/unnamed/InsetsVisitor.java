package unnamed;

/**
 * The consumed-insets nodes' traversal step (Compose foundation). Kind 1 visits ancestors: the
 * nearest one's insets become this node's defaults, and the walk stops there. Kind 0 visits
 * descendants: each takes this node's insets as its defaults and recombines, and its own subtree
 * is left to it.
 */
public final class InsetsVisitor implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ConsumedInsetsNode node;
    public final int kind;

    public InsetsVisitor(ConsumedInsetsNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object visited) {
        ConsumedInsetsNode other = (ConsumedInsetsNode) visited;
        if (kind == 1) {
            node.defaultInsets = other.insets;
            return Boolean.FALSE;
        }
        other.defaultInsets = node.insets;
        other.updateConsumedInsets();
        return TraversalResult.SkipSubtreeAndContinueTraversal;
    }
}
