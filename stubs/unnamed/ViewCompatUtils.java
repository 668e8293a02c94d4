// Stand-in for androidx.core's EdgeEffectCompat calls the overscroll code makes on API 31 and later.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ViewCompatUtils {
    private ViewCompatUtils() {
    }

    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
