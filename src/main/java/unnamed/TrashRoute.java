package unnamed;

/** The recycle bin of deleted timelines ("P32"). Equality is by type. */
public final class TrashRoute implements TrackingKey {
    public static final TrashRoute INSTANCE = new TrashRoute();

    @Override
    public final String getKey() {
        return "P32";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TrashRoute;
    }

    @Override
    public final int hashCode() {
        return "Trash".hashCode();
    }

    @Override
    public final String toString() {
        return "Trash";
    }
}
