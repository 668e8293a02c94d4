package unnamed;

/**
 * Holds the lazily built serializer of SyncPlatform under the name its companion reads.
 */
public final class SyncPlatformSerializer {
    public static final Lazy lazy = SyncPlatform.serializer;

    private SyncPlatformSerializer() {
    }
}
