// Stands in for Compose text's SpanStyle with every attribute (fields a..n as the decompiled callers name them):
// foreground, font size, weight, style, synthesis, family, feature settings, letter spacing, baseline shift,
// geometric transform, locales, background, decoration and shadow. Null, or the unspecified value, means not given.
package unnamed;

public final class FullSpanStyle {
    public final ForegroundStyle a;
    public final long b;
    public final FontWeightHolder c;
    public final FontStyleHolder d;
    public final FontSynthesisHolder e;
    public final Object f;
    public final String g;
    public final long h;
    public final BaselineShiftHolder i;
    public final GeometricTransform j;
    public final Object k;
    public final long l;
    public final FontFamilyHolder m;
    public final ShadowHolder n;

    public FullSpanStyle(long color, long fontSize, FontWeightHolder fontWeight, FontStyleHolder fontStyle,
            FontSynthesisHolder fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShiftHolder baselineShift, GeometricTransform transform, Object localeList, long background,
            FontFamilyHolder decoration, ShadowHolder shadow) {
        this.a = new SolidColor(color);
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = transform;
        this.k = localeList;
        this.l = background;
        this.m = decoration;
        this.n = shadow;
    }

    /** A foreground of one solid color. */
    public static final class SolidColor implements ForegroundStyle {
        public final long color;

        public SolidColor(long color) {
            this.color = color;
        }

        @Override
        public float getAlpha() {
            return Color2.alpha(color);
        }

        @Override
        public long getColor() {
            return color;
        }

        @Override
        public PaintBrush getBrush() {
            return null;
        }
    }
}
