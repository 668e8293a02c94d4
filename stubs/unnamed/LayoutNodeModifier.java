// Stands in for Compose UI's LayoutModifierNode as these nodes declare it: measures the one child it wraps and reports the size it takes.
package unnamed;

public interface LayoutNodeModifier {
    // Nodes declare one of the two forms; each form hands on to the other.
    default MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        return measure((MeasuringScope) scope, measurable, constraints);
    }

    default MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints) {
        return measure((MeasureContext) scope, measurable, constraints);
    }
}
