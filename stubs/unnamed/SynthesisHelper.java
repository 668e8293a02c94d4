// Stands in for Compose text's font synthesis: makes bold or italic from a font that lacks it, when allowed.
package unnamed;

import android.graphics.Typeface;

public final class SynthesisHelper {
    private SynthesisHelper() {
    }

    /** synthesis bit 1 allows weight, bit 2 allows style; style 1 is italic. */
    public static Object synthesize(int synthesis, Object typeface, FontResource font, FontWeightHolder weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.value >= 600 && font.weight.value < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!bold && !italic) {
            return typeface;
        }
        return Typeface.create((Typeface) typeface, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }
}
