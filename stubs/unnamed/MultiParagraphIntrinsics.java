// Stands in for Compose text's MultiParagraphIntrinsics: a text's paragraphs and their widths.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultiParagraphIntrinsics {
    public final AnnotatedText2 value;
    public final ArrayList infoList = new ArrayList();
    /** The placeholders the text leaves room for. */
    public final List spans;
    public final float maxIntrinsicWidth;

    public MultiParagraphIntrinsics(AnnotatedText2 text, Density density, FontResolver resolver, TextStyleBase style, List placeholders, boolean softWrap) {
        this.value = text;
        this.spans = placeholders;
        // Paragraphs are set apart by paragraph styles; this text carries none, so it is one paragraph
        // (the platform layout breaks its lines at line feeds).
        this.infoList.add(new ParagraphEntry(new ParagraphIntrinsics(text.text, style, density, resolver), 0, text.text.length()));
        float max = 0f;
        for (Object entry : this.infoList) {
            max = Math.max(max, ((ParagraphEntry) entry).intrinsics.getMaxIntrinsicWidth());
        }
        this.maxIntrinsicWidth = max;
    }

    public float getMaxIntrinsicWidth() {
        return this.maxIntrinsicWidth;
    }

    public float getMaxWidth() {
        return this.maxIntrinsicWidth;
    }

    public float getMinIntrinsicWidth() {
        float min = 0f;
        for (Object entry : this.infoList) {
            min = Math.max(min, ((ParagraphEntry) entry).intrinsics.getMinIntrinsicWidth());
        }
        return min;
    }

    /** Fonts here resolve at once from the platform, so they never go stale. */
    public boolean hasStaleResolvedFonts() {
        return false;
    }

    public boolean needsRefresh() {
        return hasStaleResolvedFonts();
    }

    public boolean isStale() {
        return hasStaleResolvedFonts();
    }
}
