package unnamed;

/**
 * A node's block run under read observation. Case 9 builds the PainterModifierNode's outline for the
 * draw scope's size, layout direction and density, into pendingPainter.
 */
public final class BoundAction implements ValueProvider {
    public final int kind;
    public final Object node;
    public final Object scope;

    public BoundAction(int kind, Object node, Object scope) {
        this.kind = kind;
        this.node = node;
        this.scope = scope;
    }

    @Override
    public final Object provideValue() {
        PainterModifierNode painterNode = (PainterModifierNode) this.node;
        NodeDrawScope drawScope = (NodeDrawScope) this.scope;
        painterNode.pendingPainter = painterNode.painter.createOutline(drawScope.getSize(), drawScope.getLayoutDirection(), drawScope);
        return UnitValue.INSTANCE;
    }
}
