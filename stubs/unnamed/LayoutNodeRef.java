// Stands in for Compose UI's LayoutNode under its short name: V is the node constructor; g, l and owner what a rect node reads of it.
package unnamed;

public class LayoutNodeRef {
    public static final NodeFactory V = NodeFactory.LAYOUT_NODE;
    /** The node's id, a slot the rect manager checks (-4: none), and its owner once attached. */
    public int g;
    public int l = -4;
    public Object owner;
}
