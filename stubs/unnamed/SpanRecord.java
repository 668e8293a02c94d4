// Stands in for Compose text's AnnotatedString.Range: an item (a span style, a string annotation ...) over [start, end)
// with a tag. The readers name the item span or style, the ends spanStart and spanEnd, and order ranges by index
// (the start).
package unnamed;

import java.util.Objects;

public final class SpanRecord {
    public final Object item;
    public final Object span;
    public final Object style;
    public final int start;
    public final int end;
    public final int spanStart;
    public final int spanEnd;
    public final int index;
    public final String tag;

    public SpanRecord(Object item, int start, int end, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.item = item;
        this.span = item;
        this.style = item;
        this.start = start;
        this.end = end;
        this.spanStart = start;
        this.spanEnd = end;
        this.index = start;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpanRecord && Objects.equals(((SpanRecord) o).item, item) && ((SpanRecord) o).start == start
                && ((SpanRecord) o).end == end && Objects.equals(((SpanRecord) o).tag, tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, start, end, tag);
    }
}
