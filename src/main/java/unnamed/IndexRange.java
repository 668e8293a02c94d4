package unnamed;

/**
 * Stores start, end and reversed as given. reversed is not derived from them.
 */
public final class IndexRange implements Iterable {

    public final long start;

    public final long end;

    public final boolean reversed;

    /** Kotlin's IntProgression names: the first and the last number the walk gives. */
    public final int first;

    public final int last;

    public IndexRange(long j, long j2, boolean z) {
        this.start = j;
        this.end = j2;
        this.reversed = z;
        this.first = (int) (z ? j2 : j);
        this.last = (int) (z ? j : j2);
    }

    /** Kotlin's IntProgression(first, last, step) for a step of 1 or -1: a negative step walks downwards. */
    public IndexRange(int first, int last, int step) {
        this(step < 0 ? last : first, step < 0 ? first : last, step < 0);
    }

    /** Walks the whole numbers from start to end, downwards when reversed. */
    @Override
    public final java.util.Iterator iterator() {
        return this.reversed ? new IntRangeIterator((int) this.end, (int) this.start, -1) : new IntRangeIterator((int) this.start, (int) this.end, 1);
    }
}
