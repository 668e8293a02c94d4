package unnamed;

import android.view.animation.Animation;

/** What ResourceUtils.restart restarts: an animation whose animator is reset before it gets a new duration. */
public interface TimedAnimation {
    Animation getAnimator();

    void setDuration(long duration);
}
