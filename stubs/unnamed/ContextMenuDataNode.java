// Stands in for Compose foundation's TextContextMenuDataNode: a traversable node that holds context-menu data.
package unnamed;

public class ContextMenuDataNode implements TraversableNode {
    public static final Object TRAVERSE_KEY = "TextContextMenuDataNode.TraverseKey";
    public Object menuData;

    @Override
    public Object getNodeName() {
        return TRAVERSE_KEY;
    }
}
