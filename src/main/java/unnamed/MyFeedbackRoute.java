package unnamed;

/** The list of the user's own feedback ("P51"). Equality is by type. */
public final class MyFeedbackRoute implements TrackingKey {
    public static final MyFeedbackRoute instance = new MyFeedbackRoute();

    @Override
    public final String getKey() {
        return "P51";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MyFeedbackRoute;
    }

    @Override
    public final int hashCode() {
        return "MyFeedback".hashCode();
    }

    @Override
    public final String toString() {
        return "MyFeedback";
    }
}
