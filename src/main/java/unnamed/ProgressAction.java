package unnamed;

/**
 * The membership celebration's animation actions: kind 0 closes it (ends the animation), kind 1 replays it from the
 * start, unless motion is reduced.
 */
public final class ProgressAction implements ValueProvider {
    public final int kind;
    public final ProgressAnimation animation;
    public final MotionPreferences preferences;

    public ProgressAction(int kind, ProgressAnimation animation, MotionPreferences preferences) {
        this.kind = kind;
        this.animation = animation;
        this.preferences = preferences;
    }

    @Override
    public Object provideValue() {
        if (kind == 0) {
            animation.finish();
        } else if (!preferences.reduceMotion) {
            animation.restart();
        }
        return Unit.INSTANCE;
    }
}
