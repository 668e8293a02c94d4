// Stands in for Compose's text context menu builder over a modifier node: it gathers the menu components the node's descendants add; the stand-in runtime's nodes add none.
package unnamed;

import java.util.ArrayList;

public final class Nodes {
    private Nodes() {
    }

    public static TextContextMenuData buildFor(ModifierNode2 node) {
        ArrayList components = new ArrayList();
        for (ModifierNode2 child = node.child; child != null; child = child.child) {
            if (child instanceof TextContextMenuSource) {
                components.addAll(((TextContextMenuSource) child).menuComponents());
            }
        }
        return new TextContextMenuData(components);
    }

    /** A node that adds components to the text context menu. */
    public interface TextContextMenuSource {
        java.util.List menuComponents();
    }
}
