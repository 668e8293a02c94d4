// Stand-in for Compose UI unit's Density(context): the display density of a context.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityFactory {
    private DensityFactory() {
    }

    public static DisplayMetrics of(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
