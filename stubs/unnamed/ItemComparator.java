// Stands in for Compose's SelectionRegistrar sort of its selectables by their place in the container (top to bottom,
// then left to right). Nothing is laid out in the stand-in, so every selectable sits at the origin and the stable sort
// keeps the order they were added in, as Compose does for selectables without coordinates.
package unnamed;

public final class ItemComparator implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final EditorState container;

    public ItemComparator(int kind, EditorState container) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return Integer.valueOf(0);
    }
}
