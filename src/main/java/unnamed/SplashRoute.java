/*
 * Singleton TrackingKey with key "P01" and display text "Splash"; every SplashRoute compares equal
 * to every other and all share one constant hash, keeping equals and hashCode consistent.
 */
package unnamed;

public final class SplashRoute implements TrackingKey {
    public static final SplashRoute INSTANCE = new SplashRoute();

    @Override
    public final String getKey() {
        return "P01";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SplashRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -166895558;
    }

    @Override
    public final String toString() {
        return "Splash";
    }
}
