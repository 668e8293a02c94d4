package unnamed;

/**
 * The hotkey settings page ("P42"). Equality is by type, so any instance equals INSTANCE.
 */
public final class LicensesPage implements TrackingKey {
    public static final LicensesPage INSTANCE = new LicensesPage();

    @Override
    public final String getKey() {
        return "P42";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LicensesPage;
    }

    @Override
    public final int hashCode() {
        return "P42".hashCode();
    }

    @Override
    public final String toString() {
        return "LicensesPage";
    }
}
