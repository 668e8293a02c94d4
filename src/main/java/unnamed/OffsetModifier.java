/*
 * Layout modifier that pads its child. It rounds the four insets to pixels and measures the child
 * with constraints shrunk by the horizontal and vertical sums. It then sizes itself to the child
 * plus those sums, clamped to the incoming constraints, and places the child through a
 * MultiLambda.
 */
package unnamed;

public final class OffsetModifier extends ModifierNode2 implements LayoutModifierNode {
   public float start;
   public float top;
   public float end;
   public float bottom;
   public boolean rtlAware;

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      int innerHorizontal = scope.roundToPx(this.start) + scope.roundToPx(this.end);
      int innerVertical = scope.roundToPx(this.top) + scope.roundToPx(this.bottom);
      SizedLayoutNode placeable = measurable.measure(ConstraintsFactory.offset(-innerHorizontal, -innerVertical, constraints));
      int width = ConstraintsFactory.constrainWidth(placeable.width + innerHorizontal, constraints);
      int height = ConstraintsFactory.constrainHeight(placeable.height + innerVertical, constraints);
      MultiLambda lambda = new MultiLambda(17, this, placeable);
      return scope.layout(width, height, Alignments.DEFAULT, lambda);
   }
}
