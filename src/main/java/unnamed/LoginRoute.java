/*
 * A singleton TrackingKey that reports the fixed key "P02". Any two LoginRoute objects compare
 * equal, and the constant hash code keeps hashing consistent with that equality.
 */
package unnamed;

public final class LoginRoute implements TrackingKey {
    public static final LoginRoute INSTANCE = new LoginRoute();

    @Override
    public String getKey() {
        return "P02";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1096495926;
    }

    public String toString() {
        return "Login";
    }
}
