package unnamed;

/** A span on the timeline axis, in axis units (BackgroundTask's default kind flags the ones outside the viewport). */
public final class Interval {
    public final double start;
    public final double end;

    public Interval(double start, double end) {
        this.start = start;
        this.end = end;
    }
}
