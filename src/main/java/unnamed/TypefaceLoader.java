/*
 * Four ways to resolve an Android Typeface: by weight, by family holder, by named family, or by
 * default; each also takes an int style.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface loadByWeight(SpanColor fontWeight, int fontStyle);
    Typeface loadByFamily(FontFamilyHolder fontFamily, SpanColor fontWeight, int fontStyle);
    Typeface loadNamed(NamedFamily fontFamily, FontWeightHolder fontWeight, int fontStyle);
    Typeface loadDefault(FontWeightHolder fontWeight, int fontStyle);
}
