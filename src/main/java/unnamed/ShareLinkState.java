package unnamed;

import wiki.zyue.timeline.shared.api.share.ShareLinkState$Companion;

@WithSerializer
public enum ShareLinkState {
    ACTIVE,
    REVOKED,
    EXPIRED,
    DISABLED_BY_PLATFORM,
    TIMELINE_DELETED;

    public static final ShareLinkState$Companion Companion = new ShareLinkState$Companion();
    /**
     * The serializer is created lazily on first use, under PUBLICATION mode.
     */
    public static final LazyHolder lazySerializer = StateFactory.create(SerialMode.PUBLICATION, new SerializerProvider4(5));
}
