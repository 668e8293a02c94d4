// Stands in for androidx.core's WindowInsetsCompat under its short name; InsetsCompat, the full stand-in, extends it. It is the ListEntry an insets builder copies.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompatBase implements ListEntry {
    /** The compat form of a view's platform insets (toWindowInsetsCompat). */
    public static WindowInsetsCompatBase c(WindowInsets insets, View view) {
        return InsetsCompat.toCompat(insets, view);
    }

    /** The platform insets (toWindowInsets). */
    public abstract WindowInsets b();
}
