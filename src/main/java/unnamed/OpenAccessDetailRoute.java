package unnamed;

/**
 * The route of creating an API key (P28 新建 API Key), opened on top of the API key list.
 */
public final class OpenAccessDetailRoute implements TrackingKey {
    public static final OpenAccessDetailRoute INSTANCE = new OpenAccessDetailRoute();

    private OpenAccessDetailRoute() {
    }

    @Override
    public final String getKey() {
        return "P28";
    }

    @Override
    public final String toString() {
        return "OpenAccessDetail";
    }
}
