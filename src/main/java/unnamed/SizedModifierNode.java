package unnamed;

public final class SizedModifierNode extends BaseModifierNode implements MeasuringNode {
    public boolean clipContent;
    public float startPadding;
    public float endPadding;

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public MeasureOutcome measure(MeasureContext measure, MeasurableChild measurable, long constraints) {
        final SizedLayoutNode placeable = measurable.measure(constraints);
        // Reports exactly the child's measured size; placement is left to the lambda, which gets
        // this node and the placeable.
        return measure.layout(placeable.width, placeable.height, EmptyLines.INSTANCE, new MultiLambda(13, this, placeable));
    }
}
