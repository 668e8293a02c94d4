// Stand-in for Compose graphics' Color, boxed, under its obfuscated name; Color2 holds the color functions.
package unnamed;

public final class BoxedColor {
    /** Color.Black and Color.White. */
    public static final long b = Color2.Black;
    public static final long c = Color2.White;

    public final long value;

    public BoxedColor(long value) {
        this.value = value;
    }

    // copy(alpha = alpha).
    public static long b(float alpha, long color) {
        return Color2.copy(alpha, color);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BoxedColor && ((BoxedColor) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return Color2.describe(this.value);
    }
}
