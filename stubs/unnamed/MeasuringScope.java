// Stands in for Compose UI's MeasureScope as some layout modifier nodes name it; MeasureScope is the fullest form.
package unnamed;

public interface MeasuringScope extends MeasureScope {
}
