// Stands in for Compose text's TextStyle/SpanStyle (also named TextAppearance, TextStyleSpec, TextStyling): the values a text is
// styled with, carried to the tree and not drawn. Zero and null mean "not given". Every style is a TypeStyle, the
// deepest of its names (SpanStyle, TextStyleBase, TypeStyle), so it fits wherever any of them is asked for.
package unnamed;

import java.util.Objects;

public abstract class SpanStyle extends TextAppearance implements TextStyleSpec, TextStyling, TextStyle, SpanStyleHolder {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final Object textAlign;
    /** The callers reach the span part of a text style by this name; here the two are one. */
    public final SpanStyle spanStyle = this;

    protected SpanStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight,
            Object textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /** The style with each given value in place of its own; mask is the callers' default mask, unused here. */
    public static TypeStyle copy(Object style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        SpanStyle s = (SpanStyle) style;
        return new TypeStyle(color != 0L ? color : s.color, fontSize != 0L ? fontSize : s.fontSize,
                fontWeight != null ? fontWeight : s.fontWeight, fontFamily != null ? fontFamily : s.fontFamily,
                letterSpacing != 0L ? letterSpacing : s.letterSpacing, lineHeight != 0L ? lineHeight : s.lineHeight,
                textAlign != null ? textAlign : s.textAlign);
    }

    /** This style with other's given values on top. */
    public TypeStyle merge(SpanStyle other) {
        return other == null ? (TypeStyle) this : copy(this, other.color, other.fontSize, other.fontWeight, other.fontFamily,
                other.letterSpacing, other.lineHeight, other.textAlign, 0);
    }

    @Override
    public boolean sameLayoutAs(TextAppearance other) {
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle s = (SpanStyle) other;
        return fontSize == s.fontSize && Objects.equals(fontWeight, s.fontWeight) && Objects.equals(fontFamily, s.fontFamily)
                && letterSpacing == s.letterSpacing && lineHeight == s.lineHeight && Objects.equals(textAlign, s.textAlign);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpanStyle)) {
            return false;
        }
        SpanStyle s = (SpanStyle) o;
        return color == s.color && fontSize == s.fontSize && Objects.equals(fontWeight, s.fontWeight)
                && Objects.equals(fontFamily, s.fontFamily) && letterSpacing == s.letterSpacing && lineHeight == s.lineHeight
                && Objects.equals(textAlign, s.textAlign);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign);
    }
}
