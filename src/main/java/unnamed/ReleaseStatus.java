/*
 * Marks where an admin client release stands: DRAFT, PUBLISHED or WITHDRAWN. It is serialized by
 * constant name through a lazily built enum serializer.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.runtime.ReleaseStatus$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.runtime.ReleaseStatus".
 */
@WithSerializer
public enum ReleaseStatus {
    DRAFT,
    PUBLISHED,
    WITHDRAWN;

    public static final ReleaseStatus$Companion Companion = new ReleaseStatus$Companion();
    /**
     * The serializer receives every constant from values(), in declaration order.
     */
    public static final LazyHolder serializerLazy = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.runtime.ReleaseStatus", values()));
}
