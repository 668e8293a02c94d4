package unnamed;

/**
 * A route singleton that ActionDispatcher3 opens; no screen is registered for it yet.
 */
public final class DetailsKey implements TrackingKey {
    public static final DetailsKey INSTANCE = new DetailsKey();

    private DetailsKey() {
    }

    @Override
    public final String getKey() {
        return "DetailsKey";
    }
}
