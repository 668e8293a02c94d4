package unnamed;

/**
 * A modifier node that measures the one child it wraps and reports the size it takes.
 */
public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
