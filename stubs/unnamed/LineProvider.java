// Stands in for Compose foundation's lazy-grid line provider: the span layout and the constraints a span range gets.
package unnamed;

public abstract class LineProvider {
    public SpanLookup spanLookup;

    public abstract long childConstraints(int startSpan, int spanCount);
}
