package unnamed;

/**
 * Stores start, end and reversed as given. reversed is not derived from them.
 */
public final class IndexRange {

    public final long start;

    public final long end;

    public final boolean reversed;

    public IndexRange(long j, long j2, boolean z) {
        this.start = j;
        this.end = j2;
        this.reversed = z;
    }
}
