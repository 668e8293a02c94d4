// Stands in for small library helpers that callers reach under one name; members come as callers need them.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    /** The platform builder's setInsets(type mask, insets). */
    public static void set(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }
}
