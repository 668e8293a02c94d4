package unnamed;

/**
 * The appearance page ("P25"). Equality is by type, so any instance equals INSTANCE.
 */
public final class WelcomePage implements TrackingKey {
    public static final WelcomePage INSTANCE = new WelcomePage();

    @Override
    public final String getKey() {
        return "P25";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WelcomePage;
    }

    @Override
    public final int hashCode() {
        return "P25".hashCode();
    }

    @Override
    public final String toString() {
        return "WelcomePage";
    }
}
