package unnamed;

/**
 * The app's motion values from the spec: durations in ms, the three easings, the spring, the
 * pressed scale, the delays, and whether motion is reduced.
 */
public final class MotionSettings {
    public final int shortDuration;
    public final int mediumDuration;
    public final int longDuration;
    public final Object standardEasing;
    public final Object enterEasing;
    public final Object exitEasing;
    public final float springDampingRatio;
    public final float springStiffness;
    public final float pressedScale;
    public final int staggerDelay;
    public final int enterDelay;
    public final int exitDelay;
    public final boolean reduceMotion;

    public MotionSettings(int shortDuration, int mediumDuration, int longDuration, Object standardEasing, Object enterEasing,
            Object exitEasing, float springDampingRatio, float springStiffness, float pressedScale, int staggerDelay, int enterDelay,
            int exitDelay, boolean reduceMotion) {
        this.shortDuration = shortDuration;
        this.mediumDuration = mediumDuration;
        this.longDuration = longDuration;
        this.standardEasing = standardEasing;
        this.enterEasing = enterEasing;
        this.exitEasing = exitEasing;
        this.springDampingRatio = springDampingRatio;
        this.springStiffness = springStiffness;
        this.pressedScale = pressedScale;
        this.staggerDelay = staggerDelay;
        this.enterDelay = enterDelay;
        this.exitDelay = exitDelay;
        this.reduceMotion = reduceMotion;
    }
}
