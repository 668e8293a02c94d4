// Stands in for Compose UI's LayoutNode constructor under the name UiNodeCompanion; NodeFactory.LAYOUT_NODE is it.
package unnamed;

public final class UiNodeCompanion {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.LAYOUT_NODE;

    private UiNodeCompanion() {
    }
}
