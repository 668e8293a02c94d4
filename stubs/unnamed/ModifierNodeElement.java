// Stands in for Compose UI's ModifierNodeElement as the item-animation element names it (create, update over an
// ElementNode); the first commit's NodeElement is another class. The stand-in attaches no nodes.
package unnamed;

public abstract class ModifierNodeElement implements ExpressionNode {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
