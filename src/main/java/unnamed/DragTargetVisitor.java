/*
 * Tree-visit callback whose behaviour is chosen by variant. Variant 0 checks drag-and-drop nodes
 * at the start of a session. Variant 1 stops the walk at a pressed selection node. Any other value
 * inspects a text entry. Variants 1 and above clear holder.value when their condition is met.
 */
package unnamed;

public final class DragTargetVisitor implements Function1 {
    public final int variant;
    public final BooleanHolder holder;

    public DragTargetVisitor(BooleanHolder booleanHolder, int i) {
        this.variant = i;
        this.holder = booleanHolder;
    }

    /**
     * Always selects variant 0, the drag-and-drop case.
     */
    public DragTargetVisitor(DropEvent event, TreeNode node, BooleanHolder booleanHolder) {
        this.variant = 0;
        this.holder = booleanHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        BooleanHolder booleanHolder = this.holder;
        switch (this.variant) {
            case 0:
                TreeNode treeNode = (TreeNode) obj;
                // A detached node and its subtree are skipped, and the traversal goes on with the
                // remaining nodes.
                if (!treeNode.isAttached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                // A non-null next at session start calls Checks.check with this message; next is
                // set to null either way.
                if (treeNode.next != null) {
                    Checks.check("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                treeNode.next = null;
                booleanHolder.value = booleanHolder.value;
                return traversalResult;
            case 1:
                // A pressed node clears holder.value and cancels the traversal, so no later node
                // is visited.
                if (((PointerSelectionNode) obj).pressed) {
                    booleanHolder.value = false;
                    return TraversalResult.CancelTraversal;
                }
                return traversalResult;
            default:
                // This variant returns Unit rather than a TraversalResult; holder.value turns
                // false when the entry holds any text, for example a single character.
                if (((TextEntry) obj).content.value.value.text.length() > 0) {
                    booleanHolder.value = false;
                }
                return Unit.INSTANCE;
        }
    }
}
