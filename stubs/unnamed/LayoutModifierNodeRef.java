// Stands in for Compose UI's LayoutModifierNode under its short name: e measures the child, K and a0 are the min and
// max intrinsic width for a height, f and p the min and max intrinsic height for a width.
package unnamed;

public interface LayoutModifierNodeRef extends LayoutModifierRef {
    int K(IntrinsicMeasureOwner owner, MeasurableChild measurable, int height);

    int a0(IntrinsicMeasureOwner owner, MeasurableChild measurable, int height);

    int f(IntrinsicMeasureOwner owner, MeasurableChild measurable, int width);

    int p(IntrinsicMeasureOwner owner, MeasurableChild measurable, int width);
}
