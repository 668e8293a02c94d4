package unnamed;

/**
 * Holds the lazily built serializer of DarkMode under the name its companion reads.
 */
public final class DarkModeSerializerHolder {
    public static final Lazy serializer = DarkMode.serializer;

    private DarkModeSerializerHolder() {
    }
}
