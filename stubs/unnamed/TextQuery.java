// Stands in for Compose foundation's TextPreparedSelection as the delete commands read it: the text, the selection
// packed as start << 32 | end, and the offsets the cursor would move to.
package unnamed;

import java.text.BreakIterator;

public class TextQuery {
    public final AnnotatedText range;
    public final long selection;

    public TextQuery(AnnotatedText range, long selection) {
        this.range = range;
        this.selection = selection;
    }

    private int cursor() {
        return (int) (selection & 0xffffffffL);
    }

    /** Start of the cursor's line. */
    public Integer leftBoundary() {
        return range.text.lastIndexOf('\n', cursor() - 1) + 1;
    }

    /** End of the cursor's line. */
    public Integer rightBoundary() {
        int end = range.text.indexOf('\n', cursor());
        return end < 0 ? range.text.length() : end;
    }

    /** Start of the word before the cursor, or null at the start of the text. */
    public Integer leftLimit() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(range.text);
        int at = cursor();
        while (at > 0 && Character.isWhitespace(range.text.charAt(at - 1))) {
            at--;
        }
        if (at == 0) {
            return cursor() == 0 ? null : 0;
        }
        int start = words.preceding(at);
        return start == BreakIterator.DONE ? 0 : start;
    }

    /** End of the word after the cursor, or null at the end of the text. */
    public Integer rightLimit() {
        int end = StringsKt__StringsKt.nextWordOffset(cursor(), range.text);
        return end < 0 ? null : end;
    }
}
