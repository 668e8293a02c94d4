// Stands in for Compose text's AndroidParagraphIntrinsics: one paragraph's text and TextPaint, and its min and max widths.
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

public final class ParagraphIntrinsics {
    public final CharSequence text;
    public final TextStyleBase style;
    public final TextPaint paint;
    /** Compose keeps the min width in a LayoutIntrinsics; here the paragraph answers for it. */
    public final ParagraphIntrinsics layoutIntrinsics = this;
    public final float maxIntrinsicWidth;
    /** The resolver its typefaces come from, and the typefaces resolved so far that may still change (newest first). */
    public final FontResolver fontResolver;
    public WeakChainNode cache;

    public ParagraphIntrinsics(CharSequence text, TextStyleBase style, Density density, FontResolver resolver) {
        this.text = text;
        this.style = style;
        this.fontResolver = resolver;
        this.paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.paint.density = density.getDensity();
        long fontSize = style != null ? style.fontSize : TextUnitUtil.UNSPECIFIED;
        // An unspecified size falls back to Compose's default of 14sp.
        this.paint.setTextSize(TextUnitUtil.getType(fontSize) == TextUnitUtil.SP ? density.spToPx(fontSize) : 14f * density.getDensity() * density.getFontScale());
        if (style != null && TextUnitUtil.getType(style.letterSpacing) == TextUnitUtil.EM) {
            this.paint.setLetterSpacing(TextUnitUtil.getValue(style.letterSpacing));
        }
        if (resolver != null && style != null) {
            this.paint.setTypeface(resolver.resolve(style.fontFamily, style.fontWeight, 0));
        }
        this.maxIntrinsicWidth = (float) Math.ceil(Layout.getDesiredWidth(text, this.paint));
    }

    public float getMaxIntrinsicWidth() {
        return this.maxIntrinsicWidth;
    }

    /** The widest single word: the narrowest the paragraph can get without breaking a word. */
    public float getMinIntrinsicWidth() {
        float min = 0f;
        int start = 0;
        int length = this.text.length();
        for (int i = 0; i <= length; i++) {
            if (i == length || Character.isWhitespace(this.text.charAt(i))) {
                if (i > start) {
                    min = Math.max(min, Layout.getDesiredWidth(this.text, start, i, this.paint));
                }
                start = i + 1;
            }
        }
        return (float) Math.ceil(min);
    }
}
