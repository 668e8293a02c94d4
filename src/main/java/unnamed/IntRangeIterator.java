/*
 * Iterates ints from a first value to last inclusive, moving by step, with boxed values from next
 * and no removal.
 */
package unnamed;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator, ReadOnlyMarker, IndexIterator {
    public boolean hasMore;
    public final int last;
    public int current;
    public final int step;

    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = false;
        // The range is empty when the start lies beyond last in the step's direction; then hasMore
        // is false and current is set to last. For example, (5, 1, 1) is empty, while (5, 1, -2)
        // yields 5, 3 and 1.
        if (i3 > 0 ? i <= i2 : i >= i2) {
            z = true;
        }
        this.hasMore = z;
        this.current = !z ? i2 : i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    public final int nextInt() {
        final int i = this.current;
        // The end is found only when current equals last, so last must be the start plus a whole
        // number of steps.
        if (i != this.last) {
            this.current = this.step + i;
            return i;
        } else if (this.hasMore) {
            this.hasMore = false;
            return i;
        } else {
            // Past the end, ErrorReporter.noSuchElement reports the error; the 0 is returned only
            // if that call returns.
            ErrorReporter.noSuchElement();
            return 0;
        }
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
