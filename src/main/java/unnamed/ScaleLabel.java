package unnamed;

/**
 * One label on the time scale: its text, the period it names, where it starts in pixels, and
 * whether it marks a major division.
 */
public final class ScaleLabel {
    public final String text;
    public final PeriodKind period;
    public final float x;
    public final boolean major;

    public ScaleLabel(String text, PeriodKind period, float x, boolean major) {
        this.text = text;
        this.period = period;
        this.x = x;
        this.major = major;
    }
}
