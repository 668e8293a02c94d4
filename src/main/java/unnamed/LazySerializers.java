package unnamed;

/**
 * Holds the lazily built serializer of UsageRange under the name its companion reads.
 */
public final class LazySerializers {
    public static final Lazy usageRange = UsageRange.descriptor;

    private LazySerializers() {
    }
}
