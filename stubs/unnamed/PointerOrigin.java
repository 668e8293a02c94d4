// Stand-in for Compose UI geometry's Offset: a position packed in a long, x's float bits high, y's low.
package unnamed;

public final class PointerOrigin {
    public final long packedValue;

    public PointerOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 4294967295L));
    }

    public static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long add(long a, long b) {
        return plus(a, b);
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long subtract(long a, long b) {
        return minus(a, b);
    }

    public static long times(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    // The form of Kotlin's copy with defaults: mask 1 keeps x and sets y, mask 2 keeps y and sets x.
    public static long copy(long offset, float value, int mask) {
        return (mask & 1) != 0 ? pack(x(offset), value) : pack(value, y(offset));
    }

    // The boxed offset's own x, y, minus and distance, as Kotlin callers read them.
    public float getX() {
        return x(packedValue);
    }

    public float getY() {
        return y(packedValue);
    }

    public PointerOrigin minus(PointerOrigin other) {
        return new PointerOrigin(minus(packedValue, other.packedValue));
    }

    public float distance() {
        return distance(packedValue);
    }

    public static float distance(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean sameOffset(long a, long b) {
        return a == b;
    }

    // 0x7fc000007fc00000 (both halves NaN) is the unspecified offset.
    public static String format(long offset) {
        if ((offset & 9223372034707292159L) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x(offset)) + ", " + oneDecimal(y(offset)) + ")";
    }

    public static String describe(long offset) {
        return format(offset);
    }

    public static String toDisplayString(long offset) {
        return format(offset);
    }

    static String oneDecimal(float f) {
        return String.valueOf(Math.round(f * 10.0f) / 10.0f);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PointerOrigin && ((PointerOrigin) obj).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return format(this.packedValue);
    }
}
