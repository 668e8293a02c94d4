package unnamed;

/**
 * A route singleton that ActionDispatcher3 opens; no screen is registered for it yet.
 */
public final class ListingKey implements TrackingKey {
    public static final ListingKey INSTANCE = new ListingKey();

    private ListingKey() {
    }

    @Override
    public final String getKey() {
        return "ListingKey";
    }
}
