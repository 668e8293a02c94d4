/*
 * A delegate whose methods do nothing, exposing one shared instance and several aliases that all
 * hold the same layout-node factory.
 */
package unnamed;

public final class NoOpDelegate implements Delegate {
    /** The layout-node constructor (ComposeUiNode.Constructor) under the names the screens use. */
    public static final NodeFactory CREATE_NODE = NodeFactory.LAYOUT_NODE;
    public static final NoOpDelegate INSTANCE = new NoOpDelegate();
    public static final NodeFactory CONSTRUCTOR = CREATE_NODE;
    public static final NodeFactory NODE_FACTORY = CREATE_NODE;
    public static final NodeFactory NODE_CONSTRUCTOR = CREATE_NODE;
    public static final NodeFactory FACTORY = CREATE_NODE;
    public static final NodeFactory nodeFactory = CREATE_NODE;

    public NoOpDelegate() {
    }

    /**
     * The kind argument is ignored; both constructors build the same empty object.
     */
    public NoOpDelegate(int kind) {
    }

    public void reset() {
    }
}
