/*
 * A tracking key for one page, "P41", with a shared instance and a fixed name.
 */
package unnamed;

/** The page "会员记录" ("P41"). Equality is by type. */
public final class ExitEvent implements TrackingKey {
    public static final ExitEvent INSTANCE = new ExitEvent();

    @Override
    public final String getKey() {
        return "P41";
    }

    @Override
    public final boolean equals(Object obj) {
        // Any ExitEvent equals another, so a second instance still matches INSTANCE.
        return obj instanceof ExitEvent;
    }

    @Override
    public final int hashCode() {
        // Hashes the fixed name, so equal instances share one hash.
        return "MembershipRecords".hashCode();
    }

    @Override
    public final String toString() {
        return "MembershipRecords";
    }
}
