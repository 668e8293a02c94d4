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
}
