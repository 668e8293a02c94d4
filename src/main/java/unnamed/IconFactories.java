/*
 * Builds four shared helpers at class load: a filter and a transform for each of the indices 14
 * and 15. A single read of PlatformFlags.enabled picks the mode for all four: 9 or 12 for filters,
 * 10 or 13 for transforms.
 */
package unnamed;

public abstract class IconFactories {
    public static final MultiTaskHelper primaryFilter;
    public static final MultiTaskHelper primaryTransform;
    public static final MultiTaskHelper secondaryFilter;
    public static final MultiTaskHelper secondaryTransform;

    static {
        DescriptorIndex primaryIndex = new DescriptorIndex(14);
        // Read once during static init; a later change to the flag does not rebuild the helpers.
        boolean enabled = PlatformFlags.enabled;
        primaryFilter = enabled ? new MultiTaskHelper(9, primaryIndex) : new MultiTaskHelper(12, primaryIndex);
        DescriptorIndex secondaryIndex = new DescriptorIndex(15);
        secondaryFilter = enabled ? new MultiTaskHelper(9, secondaryIndex) : new MultiTaskHelper(12, secondaryIndex);
        TransformSource primarySource = new TransformSource(14);
        primaryTransform = enabled ? new MultiTaskHelper(10, primarySource) : new MultiTaskHelper(13, primarySource);
        TransformSource secondarySource = new TransformSource(15);
        secondaryTransform = enabled ? new MultiTaskHelper(10, secondarySource) : new MultiTaskHelper(13, secondarySource);
    }
}
