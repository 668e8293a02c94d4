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
}
