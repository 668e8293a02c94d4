// Stands in for androidx.core's pre-API-30 insets-animation dispatch (WindowInsetsAnimationCompat's Impl21): the curves an
// animation gets and the calls that tell the compat callbacks in a view's tree. Callbacks are set on the platform's own
// dispatch here (InsetsAnimationCompat.setCallback), so no view holds one for this path (as ViewAnimations): none is told.
package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class InsetsAnimations {
    // Insets that show ease into place and insets that hide ease away, the IME's and the other types' alike.
    public static final Interpolator SHOW_INTERPOLATOR = new DecelerateInterpolator();
    public static final Interpolator HIDE_INTERPOLATOR = new AccelerateInterpolator();
    public static final Interpolator SHOW_FALLBACK_INTERPOLATOR = SHOW_INTERPOLATOR;
    public static final Interpolator HIDE_FALLBACK_INTERPOLATOR = HIDE_INTERPOLATOR;

    private InsetsAnimations() {
    }

    /** The compat callback the view holds for this path: none (see above). */
    public static InsetsBase getCallback(View view) {
        return null;
    }

    public static void dispatchPrepare(View view, InsetsAnimation animation, InsetsCompat insets, boolean stopped) {
        dispatch(view, 0, animation, insets, stopped);
    }

    /**
     * Step 0 would prepare the callbacks for the animation, 1 hand them this frame's insets, 2 end it; no view holds a
     * compat callback for this path (see above), so there is none to tell, as in ViewAnimations.
     */
    public static void dispatch(View view, int step, InsetsAnimation animation, InsetsCompat insets, boolean stopped) {
    }
}
