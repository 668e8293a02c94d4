package unnamed;

/**
 * One tick on the time scale: its position in pixels and whether it marks a major division.
 */
public final class ScaleTick {
    public final float x;
    public final boolean major;

    public ScaleTick(float x, boolean major) {
        this.x = x;
        this.major = major;
    }
}
