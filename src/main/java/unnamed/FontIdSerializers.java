package unnamed;

/**
 * Holds the lazily built serializer of FontId under the name its companion reads.
 */
public final class FontIdSerializers {
    public static final Lazy LAZY_SERIALIZER = FontId.serializer;

    private FontIdSerializers() {
    }
}
