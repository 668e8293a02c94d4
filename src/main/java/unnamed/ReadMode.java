/*
 * Names how admin runtime storage is read, PUBLIC or PRESIGN. It is serialized by constant name
 * through a lazily built enum serializer.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.runtime.StorageReadMode$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.runtime.StorageReadMode".
 */
@WithSerializer
public enum ReadMode {
    PUBLIC,
    PRESIGN;

    public static final StorageReadMode$Companion Companion = new StorageReadMode$Companion();
    /**
     * In PUBLICATION mode, racing threads may each build a serializer, but only one is kept.
     */
    public static final LazyHolder cachedSerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.runtime.StorageReadMode", values()));
}
