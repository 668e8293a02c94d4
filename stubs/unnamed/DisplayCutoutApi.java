// Stands in for androidx.core's DisplayCutoutCompat API 30 helper: the cutout's waterfall insets (API 30+ only).
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

public final class DisplayCutoutApi {
    private DisplayCutoutApi() {
    }

    public static Insets getCutoutInsets(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
