// Stand-in for Compose UI geometry's Size helpers: a size packs width's float bits high and height's low.
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }

    // Both halves NaN is the unspecified size.
    public static boolean isUnspecified(long size) {
        return size == 9205357640488583168L;
    }

    public static float widthOf(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(PointerOrigin.x(size)), Math.abs(PointerOrigin.y(size)));
    }

    // An integer size (width high, height low) as a float size.
    public static long toSize(long intSize) {
        return PointerOrigin.pack((int) (intSize >> 32), (int) intSize);
    }
}
