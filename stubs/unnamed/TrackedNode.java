// Stands in for Compose UI's hit-path Node: one modifier node on the path of the pointers in ids, with the nodes hit
// below it as children. No pointer input reaches composed nodes in the stand-in (clicks go to nodes directly), so
// the passes keep each node's own changes and walk the path; they deliver nothing.
package unnamed;

import java.util.Arrays;

public final class TrackedNode extends DispatchList {
    /** The pointer ids that hit this node. */
    public static final class Ids {
        public long[] items = new long[2];
        public int count;

        public void add(long id) {
            if (contains(id)) {
                return;
            }
            if (count == items.length) {
                items = Arrays.copyOf(items, count * 2);
            }
            items[count++] = id;
        }

        public boolean contains(long id) {
            for (int i = 0; i < count; i++) {
                if (items[i] == id) {
                    return true;
                }
            }
            return false;
        }

        public void remove(long id) {
            for (int i = 0; i < count; i++) {
                if (items[i] == id) {
                    System.arraycopy(items, i + 1, items, i, count - i - 1);
                    count--;
                    return;
                }
            }
        }
    }

    public final ModifierNode2 node;
    public final Ids ids = new Ids();
    public boolean reused;
    private LongSparseMap relevantChanges = new LongSparseMap();

    public TrackedNode(ModifierNode2 node) {
        this.node = node;
    }

    /** Drops pointer id from this subtree wherever the node is not among hitNodes, the records the pointer hits now. */
    public void updateHits(long id, ItemList hitNodes) {
        if (ids.contains(id) && !hitNodes.contains(this)) {
            ids.remove(id);
        }
        for (int i = 0; i < children.size; i++) {
            ((TrackedNode) children.content[i]).updateHits(id, hitNodes);
        }
    }

    /** Keeps the changes of this node's pointers; true when this node or one below has any. */
    public boolean handle(LongSparseMap changes, EditorState coordinates, PointerBatch event, boolean inBounds) {
        boolean below = handleAll(changes, coordinates, event, inBounds);
        if (!node.isAttached) {
            return true;
        }
        relevantChanges = new LongSparseMap();
        for (int i = 0; i < changes.size(); i++) {
            long id = changes.keyAt(i);
            if (ids.contains(id)) {
                relevantChanges.put(id, changes.valueAt(i));
            }
        }
        return relevantChanges.size() != 0 || below;
    }

    /** The main pass down the path: true when this node or one below had changes. */
    public boolean dispatchMain(PointerBatch event, boolean inBounds) {
        boolean dispatched = node.isAttached && relevantChanges.size() != 0;
        for (int i = 0; i < children.size; i++) {
            dispatched |= ((TrackedNode) children.content[i]).dispatchMain(event, inBounds);
        }
        return dispatched;
    }

    /** The final pass; the kept changes are dropped after it. */
    public boolean dispatchFinal(PointerBatch event) {
        boolean dispatched = node.isAttached && relevantChanges.size() != 0;
        for (int i = 0; i < children.size; i++) {
            dispatched |= ((TrackedNode) children.content[i]).dispatchFinal(event);
        }
        relevantChanges = new LongSparseMap();
        return dispatched;
    }

    /** Tells this subtree's pointer-input nodes that their gesture was cancelled. */
    public void cancel() {
        for (int i = 0; i < children.size; i++) {
            ((TrackedNode) children.content[i]).cancel();
        }
        if (node.isAttached && node instanceof SuspendingPointerInputNode) {
            ((SuspendingPointerInputNode) node).onCancel();
        }
    }
}
