/*
 * Modifier node that draws by passing the content scope straight to the stored drawer function on
 * each draw.
 */
package unnamed;

public final class DrawDelegateNode extends BaseModifierNode implements DrawingNode {
    public final UnaryFunction drawer;

    public DrawDelegateNode(UnaryFunction drawer) {
        this.drawer = drawer;
    }

    @Override
    public void drawContent(ContentScope scope) {
        this.drawer.invoke(scope);
    }
}
