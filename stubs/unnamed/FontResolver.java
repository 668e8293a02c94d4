// Stands in for Compose text's FontFamily.Resolver: turns a family, weight and style into a platform Typeface.
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

public class FontResolver implements TextCallback {
    /** The typeface cache and the scope that loads fonts asynchronously. */
    public TypefaceCache spec = new TypefaceCache();
    public Object scope;

    /** fontStyle 1 is italic. A family is a Typeface or a family name; a weight is a number from 100 to 900. */
    public Typeface resolve(Object fontFamily, Object fontWeight, int fontStyle) {
        Typeface base = fontFamily instanceof Typeface ? (Typeface) fontFamily
                : fontFamily instanceof String ? Typeface.create((String) fontFamily, Typeface.NORMAL) : Typeface.DEFAULT;
        int weight = fontWeight instanceof Number ? ((Number) fontWeight).intValue() : 400;
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(base, weight, fontStyle == 1);
        }
        return Typeface.create(base, (weight >= 600 ? Typeface.BOLD : 0) | (fontStyle == 1 ? Typeface.ITALIC : 0));
    }
}
