// Stands in for androidx.core's end of a pre-API-30 insets animation: at the animator's end the animation is complete
// and the callbacks in the view's tree are told.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InsetsAnimationEndListener extends AnimatorListenerAdapter {
    public final InsetsAnimation animation;
    public final View view;

    public InsetsAnimationEndListener(InsetsAnimation animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.controller.setFraction(1.0f);
        InsetsAnimations.dispatch(view, 2, animation, null, false);
    }
}
