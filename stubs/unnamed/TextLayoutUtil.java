// Stands in for Compose foundation's text layout helpers.
package unnamed;

public final class TextLayoutUtil {
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    /** The style with its defaults; an unset font size becomes 14sp where the paint is made. */
    public static TextStyleBase resolveDefaults(TextStyleBase style, LayoutDirection layoutDirection) {
        return style;
    }

    /** The previous constrainer while direction, style, density and fonts are the same, else a new one. */
    public static MinLinesConstrainer minLinesConstrainer(MinLinesConstrainer previous, LayoutDirection layoutDirection, TextStyleBase style, Density density, FontResolver resolver) {
        if (previous != null && previous.layoutDirection == layoutDirection && Objects2.equal(previous.style, style)
                && Objects2.equal(previous.density, density) && previous.resolver == resolver) {
            return previous;
        }
        return new MinLinesConstrainer(layoutDirection, style, density, resolver);
    }
}
