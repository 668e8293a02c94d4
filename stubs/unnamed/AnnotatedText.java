// Stands in for Compose text's AnnotatedString: a text with styled ranges; the tree shows the plain text.
package unnamed;

import java.util.Collections;
import java.util.List;

public class AnnotatedText implements CharSequence {
    public final String text;
    /** The ranges (AnnotatedStringBuilder's items), empty when none. */
    public final List spans;
    /** A state word the text's owner keeps beside it. */
    public AtomicState state;

    public AnnotatedText(String text, List spans) {
        this.text = text;
        this.spans = spans == null ? Collections.emptyList() : spans;
    }

    public AnnotatedText(String text) {
        this(text, null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.substring(start, end);
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedText && text.equals(((AnnotatedText) o).text) && spans.equals(((AnnotatedText) o).spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + spans.hashCode();
    }
}
