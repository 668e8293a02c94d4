package unnamed;

/** A packed Compose color, boxed (as BoxedColor), with the plain colors the theme code reads as longs. */
public final class ColorValue {
    public static final long transparent = Color2.Transparent;
    public static final long BLACK = Color2.Black;
    public static final long WHITE = Color2.White;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return Color2.copy(alpha, color);
    }

    public static float alpha(long color) {
        return Color2.alpha(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Color2.describe(value);
    }
}
