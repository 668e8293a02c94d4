package unnamed;

/**
 * A route singleton that ActionDispatcher3 opens; no screen is registered for it yet.
 */
public final class OptionsKey implements TrackingKey {
    public static final OptionsKey INSTANCE = new OptionsKey();

    private OptionsKey() {
    }

    @Override
    public final String getKey() {
        return "OptionsKey";
    }
}
