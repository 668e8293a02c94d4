// Stands in for androidx.core's per-frame step of a pre-API-30 insets animation: the animation's fraction follows the
// animator, and the insets of the animated types move from the start towards the target by the interpolated fraction.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final InsetsCompat target;
    public final InsetsCompat start;
    public final int typeMask;
    public final View view;

    public InsetsUpdateListener(InsetsAnimation animation, InsetsCompat target, InsetsCompat start, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.controller.setFraction(animator.getAnimatedFraction());
        float f = animation.controller.getInterpolatedFraction();
        // Types outside the mask keep the target's insets.
        InsetsBuilder30 builder = new InsetsBuilder30(target);
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                RectSource from = start.state.getInsets(type);
                RectSource to = target.state.getInsets(type);
                builder.setAt(type, RectSource.of(Math.round(from.left + (to.left - from.left) * f),
                        Math.round(from.top + (to.top - from.top) * f), Math.round(from.right + (to.right - from.right) * f),
                        Math.round(from.bottom + (to.bottom - from.bottom) * f)));
            }
        }
        InsetsAnimations.dispatch(view, 1, animation, builder.build(), false);
    }
}
