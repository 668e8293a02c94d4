// Stands in for Compose text's paragraph intrinsics as the background text prefetch builds them: a text's min and max widths.
package unnamed;

public final class ParagraphMeasure {
    public final ParagraphIntrinsics intrinsics;

    /** Span styles and placeholders are not laid out by the stand-in; the prefetch passes none. */
    public ParagraphMeasure(String text, TextStyleSpec style, FontSettings spanStyles, FontSettings placeholders, TextCallback resolver, Density density, boolean prefetch) {
        this.intrinsics = new ParagraphIntrinsics(text, style instanceof TextStyleBase ? (TextStyleBase) style : null, density, resolver instanceof FontResolver ? (FontResolver) resolver : null);
    }

    public float measureMin() {
        return intrinsics.getMinIntrinsicWidth();
    }

    public float measureMax() {
        return intrinsics.getMaxIntrinsicWidth();
    }
}
