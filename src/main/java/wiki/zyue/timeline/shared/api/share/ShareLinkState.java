/*
 * Serializable enum of a share link's status: active, revoked, expired, disabled by the platform,
 * or gone with its timeline; its serializer is created lazily.
 */
package wiki.zyue.timeline.shared.api.share;

import unnamed.LazyHolder;
import unnamed.SerialMode;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public enum ShareLinkState {
    ACTIVE,
    REVOKED,
    EXPIRED,
    DISABLED_BY_PLATFORM,
    TIMELINE_DELETED;

    public static final ShareLinkState$Companion Companion = new ShareLinkState$Companion();
    public static final LazyHolder lazySerializer = StateFactory.create(SerialMode.PUBLICATION, new SerializerProvider4(5));
}
