// Stands in for androidx.core's ViewCompat statics: the API level its insets hooks branch on.
package unnamed;

import android.os.Build;

public final class ViewInsetsCompat {
    public static final int version = Build.VERSION.SDK_INT;

    private ViewInsetsCompat() {
    }
}
