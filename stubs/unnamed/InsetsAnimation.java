// Stands in for androidx.core's WindowInsetsAnimationCompat: one running insets animation.
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InsetsAnimation implements SourceState {
    /** Its running state (fraction, interpolator, duration): the platform animation keeps it. */
    public final WindowInsetsAnimation controller;

    public InsetsAnimation(WindowInsetsAnimation animation) {
        this.controller = animation;
    }

    /** A new animation of the inset types in typeMask, as the pre-API-30 dispatch (InsetsAnimationListener) starts one. */
    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this(new WindowInsetsAnimation(typeMask, interpolator, durationMillis));
    }
}
