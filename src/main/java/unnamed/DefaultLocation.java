package unnamed;

/** The demo locator's answer when the location permission is denied for good: the system asks no more. */
public final class DefaultLocation implements LocationResult {
    public static final DefaultLocation INSTANCE = new DefaultLocation();

    private DefaultLocation() {
    }
}
