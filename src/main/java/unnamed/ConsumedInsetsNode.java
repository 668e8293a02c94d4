/*
 * A layout modifier node that shrinks its child by consumed window insets and shifts the child by
 * the left and top amounts. On attach it walks ancestors that share its node name with an
 * InsetsVisitor. It then combines defaultInsets with parentInsets, tells descendants and asks for
 * a new measure. Detach puts insets back to defaultInsets and tells descendants again. measure
 * uses only the part of insets that goes beyond defaultInsets on each side.
 */
package unnamed;

public class ConsumedInsetsNode extends ModifierNode2 implements LayoutNodeModifier, TraversableNode {

    public WindowInsetsValues defaultInsets;

    public WindowInsetsValues insets;

    public WindowInsetsValues parentInsets;

    public ConsumedInsetsNode(WindowInsetsValues insets) {
        this.defaultInsets = ResultWrapper.ZERO_INSETS;
        this.insets = this.defaultInsets;
        this.parentInsets = insets;
    }

    @Override
    public void onAttach() {
        SharedUtils.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, 1));
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        // Restoring defaultInsets before visiting descendants means they no longer see this node's
        // combined insets once it leaves.
        this.insets = this.defaultInsets;
        SharedUtils.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, 0));
    }

    @Override
    public final void onReset() {
        // Only defaultInsets is reset here; insets keeps its last value until the next attach
        // calls updateConsumedInsets.
        this.defaultInsets = ResultWrapper.ZERO_INSETS;
    }

    /**
     * Rebuilds insets from defaultInsets and parentInsets, visits descendants with the same node
     * name, and only then invalidates measurement so the next measure reads the new values.
     */
    public final void updateConsumedInsets() {
        this.insets = new CombinedInsets(this.defaultInsets, this.parentInsets);
        SharedUtils.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, 0));
        ComposeUtils3.invalidateMeasurement(this);
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope measureScope, MeasurableItem measurable, long constraints) {
        // Each side counts only what insets adds over defaultInsets; with insets left 10 and right
        // 6 against zero defaults, left is 10 and horizontalDiff is 16.
        int left = this.insets.getLeft(measureScope, measureScope.getLayoutDirection())
            - this.defaultInsets.getLeft(measureScope, measureScope.getLayoutDirection());
        int top = this.insets.getTop(measureScope) - this.defaultInsets.getTop(measureScope);
        int horizontalDiff = (this.insets.getRight(measureScope, measureScope.getLayoutDirection())
            - this.defaultInsets.getRight(measureScope, measureScope.getLayoutDirection())) + left;
        int verticalDiff = (this.insets.getBottom(measureScope) - this.defaultInsets.getBottom(measureScope)) + top;
        // The negated totals go to offset, and the child is measured with the resulting
        // constraints.
        long childConstraints = ConstraintsFactory.offset(-horizontalDiff, -verticalDiff, constraints);
        SizedLayoutNode childPlaceable = measurable.measure(childConstraints);
        // The node's size is the child's size plus the totals, clamped to the incoming
        // constraints, and the child is placed at left, top.
        int measuredWidth = ConstraintsFactory.constrainWidth(childPlaceable.width + horizontalDiff, constraints);
        int measuredHeight = ConstraintsFactory.constrainHeight(childPlaceable.height + verticalDiff, constraints);
        PlaceChildAction placeAction = new PlaceChildAction(childPlaceable, left, top, 0);
        return measureScope.layout(measuredWidth, measuredHeight, EmptyMap.INSTANCE, placeAction);
    }

    @Override
    public final Object getNodeName() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
