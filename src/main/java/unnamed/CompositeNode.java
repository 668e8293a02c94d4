/*
 * A layout modifier node that measures its one child with the incoming constraints and reports
 * exactly the child's width and height. Placement is handed to a MultiLambda that holds this node
 * and the measured child.
 */
package unnamed;

public final class CompositeNode extends ModifierNode2 implements LayoutModifierNode {

    public SuspendFunction1 content;
    public boolean dirty;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        SizedLayoutNode placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        MultiLambda placement = new MultiLambda(14, this, placeable);
        return scope.layout(width, height, Alignments.DEFAULT, placement);
    }
}
