// Stands in for Compose UI's LayoutModifierNode as these nodes declare it: measures the one child it wraps and reports the size it takes.
package unnamed;

public interface LayoutNodeModifier {
    MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints);
}
