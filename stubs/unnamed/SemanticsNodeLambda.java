// Stands in for Compose foundation's text field semantics callback: a change in the selection manager reaches the node.
package unnamed;

public final class SemanticsNodeLambda implements Function0 {
    public final AutofillNode node;
    /** Which of the element's two call sites made it (0 on update, 4 on create); both do the same. */
    public final int kind;

    public SemanticsNodeLambda(AutofillNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NodeInvalidation.invalidateSemantics(node);
        return Unit.INSTANCE;
    }
}
