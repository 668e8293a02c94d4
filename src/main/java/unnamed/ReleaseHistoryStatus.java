/*
 * Singleton TrackingKey with key "P56" and string form "ReleaseHistory". Any ReleaseHistoryStatus
 * equals any other, and all share one fixed hash code.
 */
package unnamed;

public final class ReleaseHistoryStatus implements TrackingKey {

    public static final ReleaseHistoryStatus INSTANCE = new ReleaseHistoryStatus();

    @Override
    public String getKey() {
        return "P56";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ReleaseHistoryStatus) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -732413600;
    }

    @Override
    public String toString() {
        return "ReleaseHistory";
    }
}
