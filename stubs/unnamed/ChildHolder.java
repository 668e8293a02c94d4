// Stands in for a holder of one modifier node.
package unnamed;

public class ChildHolder {
    public ModifierNode2 node;
}
