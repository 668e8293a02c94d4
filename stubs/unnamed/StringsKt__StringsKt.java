// Stands in for the text-boundary helpers Compose's key commands call: a character finder and the next word's end.
package unnamed;

import java.text.BreakIterator;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    public static BoundaryFinder boundaryFinder() {
        return new BoundaryFinder();
    }

    /** The end of the first word after offset, or -1 when only spaces (or nothing) follow. */
    public static int nextWordOffset(int offset, String text) {
        int at = offset;
        while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
            at++;
        }
        if (at >= text.length()) {
            return -1;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int end = words.following(at);
        return end == BreakIterator.DONE ? text.length() : end;
    }
}
