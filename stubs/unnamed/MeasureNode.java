// Stands in for Compose UI's Measurable as measure policies name it; MeasurableItem (and Measurable) extend it.
package unnamed;

public interface MeasureNode {
    SizedLayoutNode measure(long constraints);
}
