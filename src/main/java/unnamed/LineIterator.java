/*
 * Iterates the lines of a character sequence, splitting on \n, \r and \r\n and leaving the break
 * characters out. hasNext finds the next break and caches the line end and the break length. next
 * returns the text from position to that end and moves position past the break. state is 0 when
 * the next line has not been scanned, 1 when a line is ready, and 2 when iteration is finished.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public int breakLength;
    public int lineEnd;
    public int position;
    public int state;
    public final CharSequence text;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        int previousBreak = this.breakLength;
        int delimiterLength = 2;
        // A break length of -1 means the previous line ran to the end of the text, so no line
        // remains.
        if (previousBreak < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        int index = this.position;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                // No line break left: the last line runs to the end
                delimiterLength = -1;
                break;
            }
            char ch = charSequence.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            // A lone \n or \r counts as a one-character break, and only \r followed by \n keeps
            // length 2.
            if (ch != '\r' || (nextIndex = index + 1) >= charSequence.length() || charSequence.charAt(nextIndex) != '\n') {
                delimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.breakLength = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ErrorReporter.noSuchElement();

            return null;
        }
        this.state = 0;
        int end = this.lineEnd;
        int start = this.position;
        // Adding a break length of -1 is harmless because the next hasNext stops before reading
        // position. Example with "a\r\nb": the first line ends at 1 with length 2, so position
        // becomes 3 and the next line is "b". Text ending in a break yields a final empty line,
        // and empty text yields one empty line.
        this.position = this.breakLength + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
