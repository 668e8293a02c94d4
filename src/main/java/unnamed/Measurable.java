package unnamed;

/**
 * A child that a measure policy measures: its intrinsic sizes, and the placeable it becomes under
 * given constraints.
 */
public interface Measurable extends MeasurableItem {
    SizedLayoutNode measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Object getParentData();

    /** The width the child needs at height: its min intrinsic width (a flow layout's min-width probe sizes by it). */
    default int intrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    /** The height the child needs at width: its min intrinsic height. */
    default int intrinsicHeightFor(int width) {
        return minIntrinsicHeight(width);
    }

    /** Drops what the child kept from the measure pass it was placed in; here it drops nothing: the next measure pass replaces what a child kept. */
    default void reset() {
    }
}
