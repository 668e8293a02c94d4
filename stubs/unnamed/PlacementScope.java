// Stands in for the Compose runtime's slot writer as EmptyLayoutSpec sees it: owner is the node it works under, and
// place(node, block) runs the block for that node.
package unnamed;

public class PlacementScope {
    public LayoutNode owner;

    public void place(LayoutNode node, kotlin.jvm.functions.Function1<Object, Object> block) {
        block.invoke(node);
    }
}
