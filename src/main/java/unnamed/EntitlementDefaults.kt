package unnamed

import wiki.zyue.timeline.shared.model.EntitlementConfig
import wiki.zyue.timeline.shared.model.Entitlements

/** The entitlement config in force until the server's has been loaded: every tier gets the free limits. */
object EntitlementDefaults {
    @JvmField
    val NONE = EntitlementConfig(Entitlements(5_242_880L), Entitlements(5_242_880L), emptyList<Any?>(), null)
}
