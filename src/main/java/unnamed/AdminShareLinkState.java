package unnamed;

import wiki.zyue.timeline.shared.api.admin.shares.ShareLinkState$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.shares.ShareLinkState".
 */
@WithSerializer
public enum AdminShareLinkState {
    ACTIVE,
    REVOKED,
    EXPIRED,
    DISABLED_BY_PLATFORM,
    TIMELINE_DELETED;

    public static final ShareLinkState$Companion Companion = new ShareLinkState$Companion();
    public static final LazyHolder serializerLazy = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.shares.ShareLinkState", values()));
}
