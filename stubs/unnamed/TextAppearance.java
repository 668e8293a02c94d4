// Stands in for Compose text's TextStyle under the name TextAppearance; SpanStyle is it.
package unnamed;

public abstract class TextAppearance {
    /** The span part of the style (TextStyle.spanStyle); the stand-in keeps both in one object, as SpanStyle.spanStyle does. */
    public final TextAppearance base = this;

    /** Whether other lays text out as this does: every value but the color matches. */
    public abstract boolean sameLayoutAs(TextAppearance other);

    public static TypeStyle copy(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return SpanStyle.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }
}
