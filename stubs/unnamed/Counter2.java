// Stands in for Compose UI's LayoutNode constructor under the name Counter2; NodeFactory.LAYOUT_NODE is it.
package unnamed;

public final class Counter2 {
    public static final NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory NODE_FACTORY = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory NODE_FACTORY_HOLDER = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory nodeConstructor = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory emitterAction = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory V = NodeFactory.LAYOUT_NODE;

    private Counter2() {
    }
}
