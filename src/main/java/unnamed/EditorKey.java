package unnamed;

/**
 * A route singleton that ActionDispatcher3 opens; no screen is registered for it yet.
 */
public final class EditorKey implements TrackingKey {
    public static final EditorKey INSTANCE = new EditorKey();

    private EditorKey() {
    }

    @Override
    public final String getKey() {
        return "EditorKey";
    }
}
