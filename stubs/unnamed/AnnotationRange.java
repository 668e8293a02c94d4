// Stands in for Compose text's AnnotatedString.Range: an item over start..end of the text, under a tag.
package unnamed;

public final class AnnotationRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotationRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** copy(item, start, end, tag): a set bit of defaults (2 start, 4 end, 8 tag) keeps range's value. */
    public static AnnotationRange copy(AnnotationRange range, Object item, int start, int defaults) {
        return new AnnotationRange((defaults & 1) != 0 ? range.item : item, (defaults & 2) != 0 ? range.start : start,
                (defaults & 4) != 0 ? range.end : 0, (defaults & 8) != 0 ? range.tag : null);
    }
}
