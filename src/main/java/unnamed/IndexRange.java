package unnamed;

/**
 * Stores start, end and reversed as given. reversed is not derived from them.
 */
public final class IndexRange implements Iterable {

    public final long start;

    public final long end;

    public final boolean reversed;

    public IndexRange(long j, long j2, boolean z) {
        this.start = j;
        this.end = j2;
        this.reversed = z;
    }

    /** Walks the whole numbers from start to end, downwards when reversed. */
    @Override
    public final java.util.Iterator iterator() {
        return this.reversed ? new IntRangeIterator((int) this.end, (int) this.start, -1) : new IntRangeIterator((int) this.start, (int) this.end, 1);
    }
}
