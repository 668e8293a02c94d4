// Stands in for Compose UI's MeasureResult as layout modifier nodes name it; MeasureResult is the fullest form.
package unnamed;

public interface MeasureOutcome {
}
