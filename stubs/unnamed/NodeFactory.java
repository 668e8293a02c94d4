// Stands in for Compose UI's LayoutNode constructor (ComposeUiNode.Constructor): makes a new node of the tree; also a modifier element's node factory.
package unnamed;

import java.util.function.Supplier;

public final class NodeFactory implements NodeConstructor, ComposerAction, Supplier<UiNode>, UiNodeConstructor {
    public static final NodeFactory LAYOUT_NODE = new NodeFactory();

    /** As a modifier element's factory: makes the element's node from its key (LAYOUT_NODE has none). */
    private final java.util.function.Function<ScrollState, StateNode> make;

    private NodeFactory() {
        this(null);
    }

    public NodeFactory(java.util.function.Function<ScrollState, StateNode> make) {
        this.make = make;
    }

    public StateNode create(ScrollState key) {
        return make.apply(key);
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
