package unnamed;

/**
 * The simulated desktop tray menu ("P36"). Equality is by type, so any instance equals instance.
 */
public final class TraySimPage implements TrackingKey {
    public static final TraySimPage instance = new TraySimPage();

    @Override
    public final String getKey() {
        return "P36";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TraySimPage;
    }

    @Override
    public final int hashCode() {
        return "P36".hashCode();
    }

    @Override
    public final String toString() {
        return "TraySimPage";
    }
}
