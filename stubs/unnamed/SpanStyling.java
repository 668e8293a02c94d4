// Stands in for Compose text's SpanStyle built with all its parameters (as a link's style is): the values the stand-in
// keeps, plus the text decoration. Zero and null mean "not given".
package unnamed;

public final class SpanStyling extends SpanStyle implements SpanStyleSpec {
    public final FontFamilyHolder textDecoration;

    public SpanStyling(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, FontFamilyHolder textDecoration, Object shadow, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, 0L, null);
        this.textDecoration = textDecoration;
    }

    @Override
    public SpanStyleSpec merge(SpanStyleSpec other) {
        if (!(other instanceof SpanStyle)) {
            return this;
        }
        SpanStyle o = (SpanStyle) other;
        FontFamilyHolder decoration = o instanceof SpanStyling && ((SpanStyling) o).textDecoration != null ? ((SpanStyling) o).textDecoration : textDecoration;
        return new SpanStyling(o.color != 0L ? o.color : color, o.fontSize != 0L ? o.fontSize : fontSize,
                o.fontWeight != null ? o.fontWeight : fontWeight, null, null, o.fontFamily != null ? o.fontFamily : fontFamily, null,
                o.letterSpacing != 0L ? o.letterSpacing : letterSpacing, null, null, null, 0L, decoration, null, 0);
    }
}
