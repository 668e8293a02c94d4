package unnamed

import wiki.zyue.timeline.shared.model.EntitlementConfig
import wiki.zyue.timeline.shared.model.Entitlements
import wiki.zyue.timeline.shared.model.Plan

/**
 * The entitlement config in force until the server's has been loaded (价格与额度尚未同步: the first commit's 内置值): the
 * free limits, and for members those of the first commit's built-in config (TimelineRepository2.entitlementConfig), with its plans.
 */
object EntitlementDefaults {
    @JvmField
    val NONE = EntitlementConfig(Entitlements(5_242_880L),
        Entitlements(null, null, 20_971_520L, true, 104_857_600L, true, true, 5, 1000, setOf(SyncPlatform.ANDROID, SyncPlatform.IOS), null),
        listOf(Plan("standard_monthly", "普通会员 · 月付", 600, 30, 0, PlanTier.STANDARD, 168),
            Plan("standard_yearly", "普通会员 · 年付", 6000, 365, 1, PlanTier.STANDARD, 40),
            Plan("premium_monthly", "高级会员 · 月付", 990, 30, 2, PlanTier.PREMIUM, 168),
            Plan("premium_yearly", "高级会员 · 年付", 9900, 365, 3, PlanTier.PREMIUM, 40)),
        Entitlements(null, null, 20_971_520L, true, 104_857_600L, true, true, 5, 1000,
            setOf(SyncPlatform.ANDROID, SyncPlatform.IOS, SyncPlatform.DESKTOP), null))
}
