/*
 * Singleton TrackingKey with a fixed key string and "Member" as its text. Any MemberRole equals
 * any other, so the constant hashCode stays consistent with equals.
 */
package unnamed;

public final class MemberRole implements TrackingKey {
    public static final MemberRole INSTANCE = new MemberRole();

    @Override
    public final String getKey() { return "P37"; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MemberRole;
    }

    @Override
    public final int hashCode() {
        return -348798867;
    }

    @Override
    public final String toString() {
        return "Member";
    }
}
