/*
 * Layout modifier that measures its child with the incoming constraints and reports exactly the
 * child's width and height. Placement is left to a MultiLambda built over this node and the
 * measured child. measure itself reads neither the clip flag nor the padding fields.
 */
package unnamed;

public final class SizedModifierNode extends BaseModifierNode implements LayoutModifierNode {
    public boolean clipContent;
    public float startPadding;
    public float endPadding;

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public MeasureResult measure(MeasureScope measure, Measurable measurable, long constraints) {
        final SizedLayoutNode placeable = measurable.measure(constraints);
        return measure.layout(placeable.width, placeable.height, Alignments.DEFAULT, new MultiLambda(13, this, placeable));
    }
}
