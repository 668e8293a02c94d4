/*
 * Keeps TrackedNode children in a Listeners list backed by a 16-slot array and passes a pointer
 * batch to each of them. handleAll reports whether any child handled the batch. pruneEmpty drops
 * children whose id count is zero.
 */
package unnamed;

public class DispatchList {
    public final Listeners children;
    public final ItemList pool;

    public DispatchList() {
        this.children = new Listeners(new TrackedNode[16]);
        this.pool = new ItemList(10);
    }

    public boolean handleAll(LongSparseMap other, EditorState startTree, PointerBatch dispatcher, boolean mutateInitialPayload) {
        Listeners listeners = this.children;
        Object[] items = listeners.content;
        int count = listeners.size;
        boolean handled = false;
        // Every child is called even after one returns true, and the results are ORed together.
        // For example, false, true, false gives true, and an empty list gives false.
        for (int i = 0; i < count; i++) {
            boolean handle = ((TrackedNode) items[i]).handle(other, startTree, dispatcher, mutateInitialPayload);
            if (!handle && !handled) {
                handled = false;
            } else {
                handled = true;
            }
        }
        return handled;
    }

    public void pruneEmpty(PointerBatch dispatcher) {
        Listeners listeners = this.children;
        int count = listeners.size;
        // Walks from the end so that removeAt does not shift the indices still to be visited.
        for (int i = count - 1; -1 < i; i--) {
            if (((TrackedNode) listeners.content[i]).ids.count == 0) {
                listeners.removeAt(i);
            }
        }
    }
}
