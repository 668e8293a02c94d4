package unnamed;

/**
 * The route of the share-link management page (P21 分享管理).
 */
public final class EntryRoute implements TrackingKey {
    public static final EntryRoute instance = new EntryRoute();

    private EntryRoute() {
    }

    @Override
    public final String getKey() {
        return "P21";
    }

    @Override
    public final String toString() {
        return "EntryRoute";
    }
}
