// Stands in for Compose text's TextStyle under its short name; SpanStyle holds the values, TypeStyle is each one.
package unnamed;

public abstract class a84 extends SpanStyle {
    protected a84(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textAlign) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign);
    }

    /** Whether other lays text out the same: every value but the color matches. */
    public boolean hasSameLayoutAffectingAttributes(a84 other) {
        return other != null && sameLayoutAs(other);
    }

    public boolean c(a84 other) {
        return hasSameLayoutAffectingAttributes(other);
    }
}
