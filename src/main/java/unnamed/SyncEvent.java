/*
 * A fixed tracking key for one page: getKey always answers "P16", and equality, hash and text
 * ignore identity, so any instance matches INSTANCE.
 */
package unnamed;

/** The page "人生总览" ("P16"). Equality is by type. */
public final class SyncEvent implements TrackingKey {
    public static final SyncEvent INSTANCE = new SyncEvent();

    @Override
    public final String getKey() {
        return "P16";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SyncEvent;
    }

    @Override
    public final int hashCode() {
        return "LifeOverview".hashCode();
    }

    @Override
    public final String toString() {
        return "LifeOverview";
    }
}
