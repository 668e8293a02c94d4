// Stands in for the HTTP library's set of ASCII characters as two 64-bit masks (codes 0-63 in low, 64-127 in high).
package unnamed;

public final class AsciiCharSet {
    public final long low;
    public final long high;

    public AsciiCharSet(long low, long high) {
        this.low = low;
        this.high = high;
    }

    public boolean contains(char c) {
        if (c >= 128) {
            return false;
        }
        return c < 64 ? (low & (1L << c)) != 0 : (high & (1L << c)) != 0;
    }
}
