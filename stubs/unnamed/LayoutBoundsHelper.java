// Stands in for Compose UI's hook on the system properties' change: the show-layout-bounds flag of every owner is read
// again, in one pass on the main thread (ShowLayoutBoundsRefresher mode 0).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LayoutBoundsHelper {
    private LayoutBoundsHelper() {
    }

    public static void refresh() {
        new Handler(Looper.getMainLooper()).post(new ShowLayoutBoundsRefresher(0));
    }
}
