// Stands in for the Compose node that ProgressNodeElement makes: it keeps the shape it draws with; the stand-in draws
// nothing, so a refresh after the shape changes has nothing to redraw.
package unnamed;

public final class ProgressNode extends ModifierNode2 {
    public final NodeState state;
    public ShapeProvider shape;

    public ProgressNode(NodeState state, ShapeProvider shape) {
        this.state = state;
        this.shape = shape;
    }

    public void refresh() {
    }
}
