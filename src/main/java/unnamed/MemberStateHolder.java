package unnamed;

/**
 * Holds the lazily built serializer of MemberFilter under the name its companion reads.
 */
public final class MemberStateHolder {
    public static final Lazy cachedSerializer = MemberFilter.serializer;

    private MemberStateHolder() {
    }
}
