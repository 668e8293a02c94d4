/*
 * The four platforms a client names; its serializer is built on first use, and under PUBLICATION
 * racing threads may each build one, but one wins.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.SyncPlatform$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.SyncPlatform".
 */
@WithSerializer
public enum SyncPlatform {
    ANDROID,
    IOS,
    DESKTOP,
    WEB;

    public static final SyncPlatform$Companion Companion = new SyncPlatform$Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.SyncPlatform", values()));
}
