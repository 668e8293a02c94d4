// Stands in for Compose UI's LayoutNode companion under its short name: V is the node constructor.
package unnamed;

public class us1 {
    public static final NodeFactory V = NodeFactory.LAYOUT_NODE;
}
