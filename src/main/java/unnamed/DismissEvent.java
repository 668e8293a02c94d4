/*
 * A tracking key whose instances all count as one and the same page.
 */
package unnamed;

/** The page "我的" ("P23"). Equality is by type. */
public final class DismissEvent implements TrackingKey {
    public static final DismissEvent INSTANCE = new DismissEvent();

    @Override
    public final String getKey() {
        return "P23";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DismissEvent;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so the hash is one constant: the hash of the toString text.
        return "Mine".hashCode();
    }

    @Override
    public final String toString() {
        return "Mine";
    }
}
