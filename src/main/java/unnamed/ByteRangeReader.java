package unnamed;

/**
 * Reader contract whose only abstract operation copies a byte range. The prefetch and skip
 * defaults return a RangeResult of 0, and flushSize defaults to 0.
 */
public interface ByteRangeReader {
    long copyRange(long start, long end, int skipBytes);

    default Object prefetch(long start, ContinuationHandle continuation) {
        return new RangeResult(0L);
    }

    default Object skipRange(long start, long end, ContinuationHandle continuation) {
        return new RangeResult(0L);
    }

    default long flushSize(int limitPush, long pushTarget) {
        return 0L;
    }
}
