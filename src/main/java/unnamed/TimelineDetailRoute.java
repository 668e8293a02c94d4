package unnamed;

/**
 * The about page ("P35"). Equality is by type, so any instance equals INSTANCE.
 */
public final class TimelineDetailRoute implements TrackingKey {
    public static final TimelineDetailRoute INSTANCE = new TimelineDetailRoute();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TimelineDetailRoute;
    }

    @Override
    public final int hashCode() {
        return "P35".hashCode();
    }

    @Override
    public final String toString() {
        return "About";
    }

    @Override
    public final String getKey() {
        return "P35";
    }
}
