package unnamed;

/**
 * Holds the lazily built serializer of SearchKind under the name its companion reads.
 */
public final class SearchKindSerializerHolder {
    public static final Lazy lazySerializer = SearchKind.serializer;

    private SearchKindSerializerHolder() {
    }
}
