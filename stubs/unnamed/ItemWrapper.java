// Stands in for Compose UI's NodeCoordinator: the coordinates of one layer of a layout node, wrapped by the outer one.
package unnamed;

public abstract class ItemWrapper implements EditorState {
    public ItemWrapper wrappedBy;
}
