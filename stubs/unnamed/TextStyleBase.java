// Stands in for Compose text's TextStyle under its short name; SpanStyle holds the values, TypeStyle is each one.
package unnamed;

public abstract class TextStyleBase extends SpanStyle {
    protected TextStyleBase(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textAlign) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign);
    }

    /** Whether other lays text out the same: every value but the color matches. */
    public boolean hasSameLayoutAffectingAttributes(TextStyleBase other) {
        return other != null && sameLayoutAs(other);
    }

    public boolean c(TextStyleBase other) {
        return hasSameLayoutAffectingAttributes(other);
    }
}
