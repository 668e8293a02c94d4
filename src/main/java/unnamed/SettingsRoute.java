/*
 * Identifies the settings page to navigation and tracking through one shared instance, keyed by a
 * fixed string.
 */
package unnamed;

/** The settings page ("P34"). Equality is by type. */
public final class SettingsRoute implements TrackingKey {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    @Override
    public final String getKey() {
        return "P34";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SettingsRoute;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances hashing alike.
        return "Settings".hashCode();
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
