// Stands in for Compose text's TextLinkScope: the text with links and the state holding its latest layout.
package unnamed;

public class LinkTextScope {
    public final AnnotatedText2 text;
    public final MutableStateHandle layoutState;

    public LinkTextScope(AnnotatedText2 text, MutableStateHandle layoutState) {
        this.text = text;
        this.layoutState = layoutState;
    }

    /** The part of range that the layout's text holds, or null when none of it is laid out. */
    public static AnnotatedRange rangeFor(AnnotatedRange range, TextLayout layout) {
        int length = layout.input.text.length();
        int end = Math.min(range.end, length);
        return range.start < end ? new AnnotatedRange(range.item, range.start, end) : null;
    }
}
