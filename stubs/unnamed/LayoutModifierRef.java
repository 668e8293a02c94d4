// Stands in for Compose UI's LayoutModifier under its short name: e measures the wrapped child in a measure scope.
package unnamed;

public interface LayoutModifierRef {
    MeasureResultRef e(MeasureScopeRef scope, MeasurableChild measurable, long constraints);
}
