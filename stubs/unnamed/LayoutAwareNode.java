// Stands in for a Compose UI modifier-node interface: a node told the text layout result of its field.
package unnamed;

public interface LayoutAwareNode {
    void setTextLayoutResult(ItemWrapper item);
}
