/*
 * Stateless singleton route: getKey gives "P04", toString gives "Main", and every MainRoute equals
 * every other and hashes to one fixed value, so INSTANCE serves as a stable key.
 */
package unnamed;

public final class MainRoute implements TrackingKey {
    public static final MainRoute INSTANCE = new MainRoute();

    @Override
    public final String getKey() {
        return "P04";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -795896756;
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
