package unnamed;

/**
 * Holds the lazily built serializer of KeySort under the name its companion reads.
 */
public final class KeySortHolder {
    public static final Lazy lazySerializer = KeySort.serializer;

    private KeySortHolder() {
    }
}
