// Stands in for androidx.core's ViewCompat hand-on that, below API 30, gives a view's compat insets-animation
// callback the insets it is dispatched.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewCompatInsetsDispatch {
    private ViewCompatInsetsDispatch() {
    }

    public static void a(WindowInsets insets, View view) {
        // No compat insets-animation callback can be set on a view here (nothing registers one), so none is told.
    }
}
