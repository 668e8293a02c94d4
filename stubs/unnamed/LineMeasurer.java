// Stands in for Compose foundation's lazy-grid measured-line factory and the spacing between its items.
package unnamed;

public abstract class LineMeasurer {
    public int spacing;

    public abstract Object createLine(int index, long constraints, int startSpan, int spanCount, int spacing);
}
