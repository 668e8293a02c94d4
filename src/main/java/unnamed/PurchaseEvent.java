package unnamed;

/**
 * The archived timelines page ("P31"), opened from the settings row; equality is by type.
 */
public final class PurchaseEvent implements TrackingKey {
    public static final PurchaseEvent INSTANCE = new PurchaseEvent();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PurchaseEvent;
    }

    @Override
    public final int hashCode() {
        return "P31".hashCode();
    }

    @Override
    public final String toString() {
        return "Archive";
    }

    @Override
    public final String getKey() {
        return "P31";
    }
}
