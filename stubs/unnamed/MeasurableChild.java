// Stands in for Compose UI's Measurable under its short name.
package unnamed;

public interface MeasurableChild {
    /** measure: the child placed under constraints. */
    MeasuredPlaceable e(long constraints);

    // The intrinsic sizes: min and max width for a height, min and max height for a width.
    int h0(int height);

    int b0(int height);

    int f0(int width);

    int f(int width);
}
