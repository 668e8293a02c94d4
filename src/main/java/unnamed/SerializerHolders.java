package unnamed;

/**
 * Holds the lazily built serializer of ThemeStatus under the name its companion reads.
 */
public final class SerializerHolders {
    public static final Lazy themeStateSerializer = ThemeStatus.serializer;

    private SerializerHolders() {
    }
}
