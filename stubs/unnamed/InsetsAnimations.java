// Stands in for androidx.core's pre-API-30 insets-animation dispatch (WindowInsetsAnimationCompat's Impl21): the curves an
// animation gets and the calls that tell the compat callbacks in a view's tree. Callbacks are set on the platform's own
// dispatch here (InsetsAnimationCompat.setCallback), so no view holds one for this path (as ViewAnimations): none is told.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import java.util.Collections;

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
     * Step 0 prepares the callbacks for animation (towards insets), 1 hands them the insets of this frame, 2 ends it. A
     * callback with DISPATCH_MODE_STOP (0) keeps the step from its view's children.
     */
    public static void dispatch(View view, int step, InsetsAnimation animation, InsetsCompat insets, boolean stopped) {
        if (stopped) {
            return;
        }
        InsetsBase callback = getCallback(view);
        if (callback != null) {
            if (step == 0) {
                callback.compat = insets;
                callback.onPrepare(animation);
            } else if (step == 1) {
                callback.onApplyInsets(insets, Collections.singletonList(animation));
            } else {
                callback.onEnd(animation);
            }
            stopped = callback.dispatchMode == 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatch(group.getChildAt(i), step, animation, insets, stopped);
            }
        }
    }
}
