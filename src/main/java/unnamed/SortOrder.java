/*
 * The two moment orders, serialized by constant name.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.MomentOrder$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.MomentOrder".
 */
@WithSerializer
public enum SortOrder {
    ASCENDING,
    DESCENDING;

    public static final MomentOrder$Companion Companion = new MomentOrder$Companion();
    /**
     * PUBLICATION lets threads race to build the serializer, but only one instance is kept.
     */
    public static final LazyHolder lazySerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.MomentOrder", values()));
}
