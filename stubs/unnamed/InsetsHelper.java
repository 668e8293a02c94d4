// Stands in for androidx.core's ViewCompat.getRootWindowInsets: the insets the window hands the view's root, if attached.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static InsetsCompat getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsCompat.toCompat(insets, view);
    }
}
