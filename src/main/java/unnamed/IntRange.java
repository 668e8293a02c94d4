package unnamed;

import java.util.Iterator;

/** The ints from first to last (inclusive) by step, as Kotlin's IntProgression. */
public final class IntRange implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    /** last is moved back to the last value the steps reach: (0, 10, 3) ends at 9. */
    public IntRange(int first, int last, int step) {
        this.first = first;
        if (step > 0 && first <= last) {
            last -= (int) (((long) last - first) % step);
        } else if (step < 0 && first >= last) {
            last += (int) (((long) first - last) % -step);
        }
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new IntRangeIterator(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntRange && first == ((IntRange) other).first && last == ((IntRange) other).last && step == ((IntRange) other).step;
    }

    @Override
    public int hashCode() {
        return (first * 31 + last) * 31 + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
