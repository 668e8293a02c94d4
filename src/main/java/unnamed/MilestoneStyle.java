/*
 * Three milestone marker shapes, each serialized through a lazily built enum serializer that lists
 * every constant from values().
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.MilestoneStyle$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.theme.MilestoneStyle".
 */
@WithSerializer
public enum MilestoneStyle {
    DIAMOND,
    RING,
    DOT;

    public static final MilestoneStyle$Companion Companion = new MilestoneStyle$Companion();
    /**
     * Built on first read; values() gives DIAMOND, RING, DOT in declaration order.
     */
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.theme.MilestoneStyle", values()));
}
