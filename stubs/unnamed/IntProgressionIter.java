// Stands in for kotlin.ranges.IntProgressionIterator under its short name: h is whether a value is left.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIter implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    /**
     * Kotlin keeps this flag private; here outside code can write it, which changes what hasNext
     * reports.
     */
    public boolean h;
    public int next;

    public IntProgressionIter(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.h = step > 0 ? first <= last : first >= last;
        this.next = h ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!h) {
                throw new NoSuchElementException();
            }
            h = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return h;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
