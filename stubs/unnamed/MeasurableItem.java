// Stands in for Compose UI's Measurable as layout modifier nodes name it; Measurable is the fullest form.
package unnamed;

public interface MeasurableItem extends MeasureNode {
    SizedLayoutNode measure(long constraints);
}
