package unnamed;

/**
 * Holds the lazily built serializer of RegisteredFilter under the name its companion reads.
 */
public final class CachedSerializers {
    public static final Lazy registeredWithinSerializer = RegisteredFilter.serializer;

    private CachedSerializers() {
    }
}
