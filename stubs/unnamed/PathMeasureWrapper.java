// Stands in for Compose graphics' Android path measure: wraps an android.graphics.PathMeasure.
package unnamed;

public final class PathMeasureWrapper {
    public final android.graphics.PathMeasure measure;

    public PathMeasureWrapper(android.graphics.PathMeasure measure) {
        this.measure = measure;
    }
}
