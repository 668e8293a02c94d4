// Stands in for Compose text's resource-backed Font: its weight and the typeface it loads once.
package unnamed;

import android.content.Context;

public abstract class FontResource {
    public FontWeightHolder weight = FontWeightHolder.NORMAL;
    public boolean loaded;
    public Object cachedTypeface;

    public abstract Object load(Context context);
}
