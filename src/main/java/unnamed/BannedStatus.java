/*
 * Singleton TrackingKey with key "P44" and string form "Banned". Any BannedStatus equals any
 * other, and all share one fixed hash code.
 */
package unnamed;

public final class BannedStatus implements TrackingKey {

    public static final BannedStatus INSTANCE = new BannedStatus();

    @Override
    public String getKey() {
        return "P44";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof BannedStatus) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -667372303;
    }

    @Override
    public String toString() {
        return "Banned";
    }
}
