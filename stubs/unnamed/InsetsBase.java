// Stands in for androidx.core's WindowInsetsAnimationCompat.Callback: onProgress is told where an insets animation starts (bounds as an EventCarrier of two RectSources), onApplyInsets each step's insets.
package unnamed;

import java.util.List;

public abstract class InsetsBase {
    public final int dispatchMode;
    /** The target insets of the animation it was last prepared for on the pre-API-30 dispatch, which tells none here. */
    public InsetsCompat compat;

    public InsetsBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimation animation) {
    }

    public EventCarrier onProgress(InsetsAnimation animation, EventCarrier bounds) {
        return bounds;
    }

    public abstract InsetsCompat onApplyInsets(InsetsCompat insets, List runningAnimations);

    public void onEnd(InsetsAnimation animation) {
    }
}
