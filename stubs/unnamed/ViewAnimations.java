// Stands in for androidx.core's pre-API-30 insets-animation dispatch (WindowInsetsAnimationCompat's Impl21): tells the
// compat callbacks in a view's tree that an insets animation starts, within the given bounds.
package unnamed;

import android.view.View;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void animate(View view, SourceState animation, EventCarrier bounds) {
        // Callbacks are set on the platform's own dispatch here (InsetsAnimationCompat.setCallback), which tells them
        // itself; no view holds a compat callback for this older path, so there is none to tell (as ViewCompatInsetsDispatch.a).
    }
}
