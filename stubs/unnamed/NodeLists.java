// Stands in for the pop of a node stack kept in a MutableVector (Compose's stack?.pop() in node walks).
package unnamed;

public final class NodeLists {
    private NodeLists() {
    }

    /** The last node of stack, removed; null when there is no stack or it is empty. */
    public static ModifierNode2 removeLast(Listeners stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode2) stack.removeAt(stack.size - 1);
    }
}
