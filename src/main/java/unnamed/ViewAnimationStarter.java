/*
 * A Runnable that passes the view, state and carrier to ViewAnimations.animate and then starts the
 * animator, in that order on each run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationStarter implements Runnable {
    public final View view;
    public final SourceState state;
    public final EventCarrier carrier;
    public final ValueAnimator animator;

    public ViewAnimationStarter(View view, SourceState state, EventCarrier carrier, ValueAnimator valueAnimator) {
        this.view = view;
        this.state = state;
        this.carrier = carrier;
        this.animator = valueAnimator;
    }

    @Override
    public final void run() {
        ViewAnimations.animate(this.view, this.state, this.carrier);
        // The same animator instance is started each time run is called.
        this.animator.start();
    }
}
