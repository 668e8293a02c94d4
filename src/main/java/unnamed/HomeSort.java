/*
 * Four home sort orders, serialized by constant name through an EnumSerializer built lazily on
 * first use.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.HomeSort$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.HomeSort".
 */
@WithSerializer
public enum HomeSort {
    MANUAL,
    UPDATED,
    START,
    CREATED;

    public static final HomeSort$Companion Companion = new HomeSort$Companion();
    /**
     * Under PUBLICATION, racing threads may each build the serializer, but only one value is kept.
     */
    public static final LazyHolder serializer$delegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.HomeSort", values()));
}
