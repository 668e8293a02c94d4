// Stands in for Compose text's AnnotatedString.Builder range: an item from start, its end set when the range is
// popped (Integer.MIN_VALUE until then), and a tag.
package unnamed;

public final class MutableSpan {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableSpan(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** Kotlin's default-argument form: mask bit 4 leaves end open, bit 8 gives the empty tag. */
    public MutableSpan(Object item, int start, int end, int mask) {
        this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, (mask & 8) != 0 ? "" : null);
    }

    /** The finished range; a range still open ends at defaultEnd. */
    public SpanRecord toSpan(int defaultEnd) {
        int e = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (e == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new SpanRecord(item, start, e, tag);
    }
}
