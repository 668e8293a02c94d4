// Stands in for Compose UI's ContentScale: the scale (x high, y low, as float bits) that fits a source size into a
// destination size (both packed as float bits, width high).
package unnamed;

public interface ContentScale {
    long computeScaleFactor(long srcSize, long dstSize);

    /** Scales uniformly so the whole source fits inside the destination. */
    ContentScale Fit = (src, dst) -> uniform(Math.min(ratioX(src, dst), ratioY(src, dst)));

    /** Scales uniformly so the source covers the whole destination. */
    ContentScale Crop = (src, dst) -> uniform(Math.max(ratioX(src, dst), ratioY(src, dst)));

    static float ratioX(long src, long dst) {
        return Float.intBitsToFloat((int) (dst >> 32)) / Float.intBitsToFloat((int) (src >> 32));
    }

    static float ratioY(long src, long dst) {
        return Float.intBitsToFloat((int) dst) / Float.intBitsToFloat((int) src);
    }

    static long uniform(float scale) {
        long bits = Float.floatToRawIntBits(scale) & 0xffffffffL;
        return (bits << 32) | bits;
    }
}
