// Stands in for kotlin.ranges.CharRange under the app's name: the chars from first to last, both included.
package unnamed;

import java.util.Iterator;

public final class CharSpan implements Iterable<Character> {
    public final char first;
    public final char last;

    public CharSpan(char first, char last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Character> iterator() {
        return new CharRangeIterator(first, last);
    }
}
