// Stands in for Compose foundation's MinLinesConstrainer: the least height that fits a number of lines in a style.
package unnamed;

/**
 * Measures the one-line height and the added height per line once, then only raises the min height
 * and keeps the width bounds; the stored layout direction goes unused here.
 */
public final class MinLinesConstrainer {
    public final LayoutDirection layoutDirection;
    public final TextStyleBase style;
    public final Density density;
    public final FontResolver resolver;
    public float oneLineHeight = Float.NaN;
    public float lineHeight = Float.NaN;

    public MinLinesConstrainer(LayoutDirection layoutDirection, TextStyleBase style, Density density, FontResolver resolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.resolver = resolver;
    }

    private float heightOf(String text) {
        ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, this.style, this.density, this.resolver);
        return new LineLayoutInfo(intrinsics, 2, 1, ConstraintsFactory.create(0, Constraints.Infinity, 0, Constraints.Infinity)).height;
    }

    /** Raises the min height to minLines lines (measured from sample text), up to the max height. */
    public long coerceMinLines(int minLines, long constraints) {
        if (Float.isNaN(this.oneLineHeight)) {
            this.oneLineHeight = heightOf("HHHHHHHHHH");
            this.lineHeight = heightOf("HHHHHHHHHH\nHHHHHHHHHH") - this.oneLineHeight;
        }
        int minHeight = minLines == 1 ? Constraints.minHeight(constraints) : Math.round(this.oneLineHeight + this.lineHeight * (minLines - 1));
        if (Constraints.hasBoundedHeight(constraints)) {
            minHeight = Math.min(minHeight, Constraints.maxHeight(constraints));
        }
        minHeight = Math.max(minHeight, Constraints.minHeight(constraints));
        return ConstraintsFactory.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), minHeight, Constraints.maxHeight(constraints));
    }
}
