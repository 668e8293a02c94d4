package unnamed;

/**
 * Holds the lazily built serializer of MilestoneStyle under the name its companion reads.
 */
public final class MilestoneStyleSerializers {
    public static final Lazy LAZY_SERIALIZER = MilestoneStyle.serializer;

    private MilestoneStyleSerializers() {
    }
}
