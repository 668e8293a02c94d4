package unnamed;

/**
 * Holds the lazily built serializer of TimelineCategory under the name its companion reads.
 */
public final class TimelineCategorySerializer {
    public static final Lazy lazy = TimelineCategory.serializer;

    private TimelineCategorySerializer() {
    }
}
