// Stands in for Compose UI's LayoutNode constructor (ComposeUiNode.Constructor): makes a new node of the tree.
package unnamed;

import java.util.function.Supplier;

public final class NodeFactory implements NodeConstructor, ComposerAction, Supplier<UiNode>, cf1 {
    public static final NodeFactory LAYOUT_NODE = new NodeFactory();

    private NodeFactory() {
    }

    @Override
    public UiNode get() {
        return new UiNode();
    }

    @Override
    public Object provideValue() {
        return get();
    }
}
