// Stands in for androidx.graphics.shapes' Cubic: one cubic Bézier segment of a shape's outline.
package unnamed;

public interface CubicSegment {
    /** The segment with each of its points mapped through function. */
    CubicSegment transform(PackedPointFunction function);
}
