package unnamed

import wiki.zyue.timeline.shared.model.EntitlementConfig
import wiki.zyue.timeline.shared.model.Entitlements

/**
 * The entitlement config in force until the server's has been loaded (价格与额度尚未同步: the first commit's 内置值): the
 * free limits, and for members those of the first commit's built-in config (TimelineRepository2.entitlementConfig).
 */
object EntitlementDefaults {
    @JvmField
    val NONE = EntitlementConfig(Entitlements(5_242_880L),
        Entitlements(null, null, 20_971_520L, true, 104_857_600L, true, true, 5, 1000, setOf(SyncPlatform.ANDROID, SyncPlatform.IOS), null),
        emptyList<Any?>(),
        Entitlements(null, null, 20_971_520L, true, 104_857_600L, true, true, 5, 1000,
            setOf(SyncPlatform.ANDROID, SyncPlatform.IOS, SyncPlatform.DESKTOP), null))
}
