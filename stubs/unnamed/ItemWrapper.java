// Stands in for Compose UI's NodeCoordinator: the coordinates of one layer of a layout node, wrapped by the outer one.
package unnamed;

public abstract class ItemWrapper extends ItemReference implements EditorState {
    public ItemWrapper wrappedBy;
    public Counter2 layoutNode;
    public LookaheadData lookaheadData;

    public ItemWrapper() {
    }

    public ItemWrapper(Counter2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** Its lookahead delegate while the node is in a lookahead scope, else null. */
    public LookaheadPolicy lookaheadDelegate;
    /** Whether its coordinates were read, so placing it must keep them current. */
    public boolean coordinatesUsed;

    public LookaheadPolicy getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    /** The last modifier node of this coordinator; it is attached while the coordinates are valid. */
    public abstract ModifierNode2 getTail();

    public void onCoordinatesUsed() {
        coordinatesUsed = true;
    }

    /** The innermost coordinator that both this and other are wrapped by (or are). */
    public ItemWrapper findCommonAncestor(ItemWrapper other) {
        java.util.Set<ItemWrapper> mine = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (ItemWrapper c = this; c != null; c = c.wrappedBy) {
            mine.add(c);
        }
        for (ItemWrapper c = other; c != null; c = c.wrappedBy) {
            if (mine.contains(c)) {
                return c;
            }
        }
        throw new IllegalArgumentException("layouts are not part of the same hierarchy");
    }
}
