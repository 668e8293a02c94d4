/*
 * Immutable 128-bit set split over two longs, with bits 0–63 in low and 64–127 in high.
 */
package unnamed;

public final class LongPairBitSet {
    public final long low;
    public final long high;

    /**
     * The third argument is discarded.
     */
    public LongPairBitSet(long low, long high, int ignored) {
        this.low = low;
        this.high = high;
    }

    public LongPairBitSet(long low, long high) {
        this.low = low;
        this.high = high;
    }

    public boolean containsBit(int i) {
        // Any i outside 0–127, negatives included, has bits above 6 set and gives false; for
        // 64–127 the long shift uses i mod 64, so i = 70 tests bit 6 of high.
        int overflow = i >>> 7;
        if (overflow != 0) {
            return false;
        } else {
            long bitmask = i < 64 ? this.low : this.high;
            return (bitmask >>> i & 1L) == 1L;
        }
    }

    public LongPairBitSet union(LongPairBitSet other) {
        return new LongPairBitSet(this.low | other.low, this.high | other.high);
    }
}
