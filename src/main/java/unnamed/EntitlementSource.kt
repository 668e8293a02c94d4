package unnamed

import kotlinx.coroutines.flow.StateFlow
import wiki.zyue.timeline.shared.model.EntitlementConfig
import wiki.zyue.timeline.shared.model.Entitlements
import wiki.zyue.timeline.shared.model.MembershipRecord

/** The membership tier and what it entitles, as state, with redeeming a code and the membership records. */
interface EntitlementSource {
    val entitlementConfigState: StateFlow<EntitlementConfig>
    val hasConfigState: StateFlow<Boolean>
    val tierState: StateFlow<PlanTier>
    val billingCycleState: StateFlow<BillingCycle?>
    val entitlementsState: StateFlow<Entitlements>
    val membershipRecordsState: StateFlow<List<MembershipRecord>>

    suspend fun redeem(code: String): Any?

    suspend fun refreshMembershipRecords()

    fun clearMembershipRecords()
}
