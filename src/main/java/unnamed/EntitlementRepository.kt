/*
 * Keeps the entitlement config, plan tier, billing cycle, tier-based entitlements and membership
 * records as state flows. The config and records are first read from the local store, and tier and
 * billing cycle are derived from the account flow. refreshEntitlements fetches the config with a
 * conditional ETag request and saves both the config and the ETag. refreshMembershipRecords keeps
 * fetched records only if the session's user is unchanged. redeem posts a code, counts invalid or
 * expired codes against a cap, and on success reloads the account, entitlements and records before
 * building the result.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.builtins.ListSerializer
import wiki.zyue.timeline.shared.api.account.MeResponse
import wiki.zyue.timeline.shared.api.config.EntitlementsResponse
import wiki.zyue.timeline.shared.api.membership.MembershipRecordsResponse
import wiki.zyue.timeline.shared.api.membership.RedeemRequest
import wiki.zyue.timeline.shared.api.membership.RedeemResponse
import wiki.zyue.timeline.shared.model.EntitlementConfig
import wiki.zyue.timeline.shared.model.MembershipRecord

private typealias CacheOptionsResolver = SharedSizes

class EntitlementRepository(
    private val api: ApiClient,
    private val account: StateFlow<MeResponse?>,
    private val membershipSync: ProfileSync,
    private val entitlementSync: DiagnosticsSummaryTask,
    scope: CoroutineScope,
    private val cache: LocalStore,
) : EntitlementSource, StateHolder3 {
    /**
     * Cap for expired or invalid codes; with 3 counted, Retry reports 7 left. Success and
     * clearMembershipRecords reset the count to 0.
     */
    private val redeemMaxAttempts = 10
    private var redeemAttempts = 0
    /**
     * A failed cache read counts as no cached config, so the null also starts hasConfigFlow at
     * false.
     */
    private val initialEntitlementConfig = runCatching {
        cache.read("app.entitlements", EntitlementConfig.serializer())
    }.getOrNull()
    /**
     * EntitlementDefaults.NONE fills in until a real config arrives; hasConfigState tells readers
     * whether the value came from a cache or the server.
     */
    private val entitlementConfigFlow = MutableStateFlow(initialEntitlementConfig ?: EntitlementDefaults.NONE)
    override val entitlementConfigState: StateFlow<EntitlementConfig> = entitlementConfigFlow
    private val hasConfigFlow = MutableStateFlow(initialEntitlementConfig != null)
    override val hasConfigState: StateFlow<Boolean> = hasConfigFlow
    /**
     * A null account maps to FREE, and the initial value is taken from account.value so readers
     * see the current tier before the mapped flow emits.
     */
    override val tierState = account
        .map { it?.memberTier ?: PlanTier.FREE }
        .stateIn(scope, CacheOptionsResolver.SMALL_SIZE, account.value?.memberTier ?: PlanTier.FREE)
    override val billingCycleState = account
        .map { it?.memberPlan }
        .stateIn(scope, CacheOptionsResolver.SMALL_SIZE, account.value?.memberPlan)
    /**
     * True for every tier except FREE.
     */
    private val subscriptionActiveState = tierState
        .map { it != PlanTier.FREE }
        .stateIn(
            scope,
            CacheOptionsResolver.SMALL_SIZE,
            tierState.value != PlanTier.FREE,
        )
    /**
     * PREMIUM falls back to the member config when config.premium is null; the initial value
     * repeats the same mapping on the current tier and config so it matches the first combined
     * emission.
     */
    override val entitlementsState = combine(tierState, entitlementConfigState) { tier, config ->
        when (tier) {
            PlanTier.FREE -> config.free
            PlanTier.STANDARD -> config.member
            PlanTier.PREMIUM -> config.premium ?: config.member
        }
    }.stateIn(
        scope,
        CacheOptionsResolver.SMALL_SIZE,
        entitlementConfigState.value.let { config ->
            when (tierState.value) {
                PlanTier.FREE -> config.free
                PlanTier.STANDARD -> config.member
                PlanTier.PREMIUM -> config.premium ?: config.member
            }
        },
    )
    private val membershipRecordsSerializer = ListSerializer(MembershipRecord.serializer())
    // Signed out, the stored records are the last account's (sign-out kept them) and are not loaded.
    private val initialMembershipRecords = runCatching {
        // The cast and a read failure both end in null here, which orEmpty turns into an empty
        // list.
        if (api.session == null) null else cache.read("membership.records", membershipRecordsSerializer) as List<MembershipRecord>?
    }.getOrNull().orEmpty()
    private val membershipRecordsFlow = MutableStateFlow(initialMembershipRecords)
    override val membershipRecordsState = membershipRecordsFlow
    override suspend fun redeem(code: String): RedeemResultModel {
        // 兑换码格式不合法时不发请求，直接返回剩余次数
        val normalized = ComposeUtils3.normalizeCode(code)
            ?: return RedeemResultModel.Retry((redeemMaxAttempts - redeemAttempts).coerceAtLeast(0))
        return try {
            val resp = api.postRequest(
                path = "/membership/redeem",
                bodySerializer = RedeemRequest.serializer(),
                body = RedeemRequest(normalized),
                serializer = RedeemResponse.serializer(),
            )
            // Any accepted code clears the failure count.
            redeemAttempts = 0
            // The server has taken the code: an account reload that fails doesn't make it a failure (as the records below).
            val reloaded = runCatching { membershipSync.refresh() }.isSuccess
            // Runs after the account reload and before the records refresh, and unlike those two
            // it is not wrapped in runCatching.
            suspendCoroutineUninterceptedOrReturn<Any?> { entitlementSync.invoke(it) }
            // 兑换记录刷新失败不影响兑换结果
            runCatching { refreshMembershipRecords() }
            RedeemResultModel.Success(
                days = resp.days,
                until = resp.memberUntil,
                tier = if (reloaded) tierState.value else resp.tierAfter,
                plan = billingCycleState.value ?: BillingCycle.MONTHLY,
            )
        } catch (e: NetworkException2) {
            // Left out of the attempt count, like a malformed code.
            RedeemResultModel.UnknownError
        } catch (e: NetworkException) {
            when (e.errorCode) {
                "REDEEM_EXPIRED", "REDEEM_INVALID" -> {
                    // Only expired or invalid codes count; coerceAtLeast keeps the remainder at 0
                    // once the count passes 10.
                    redeemAttempts += 1
                    val left = (redeemMaxAttempts - redeemAttempts).coerceAtLeast(0)
                    RedeemResultModel.Retry(left)
                }
                "REDEEM_USED", "REDEEM_VOIDED" -> RedeemResultModel.Used
                "RATE_LIMITED", "REDEEM_LOCKED" -> RedeemResultModel.Blocked()
                "REDEEM_SAME_BATCH" -> RedeemResultModel.SameBatch
                else -> throw e
            }
        }
    }

    suspend fun refreshEntitlements() {
        val cached = cache.readString("app.entitlements_etag")
        // The ETag is sent only while a config is held, from the cache at start or loaded since;
        // with no config held, a 304 would keep the defaults.
        val etag = cached?.takeIf {
            initialEntitlementConfig != null || hasConfigFlow.value
        }
        val response = try {
            api.requestWithRefresh(
                method = HttpMethodDefaults.b,
                path = "config/entitlements",
                requireAuth = true,
                configuration = {
                    etag?.let { scope.set("If-None-Match", it) }
                },
            )
        } catch (_: LoadException) {
            // A load failure leaves the config, the flag and the cache as they were.
            return
        }
        if (response.status.value == 304) {
            // A 304 means the held config is current, so only the flag changes.
            hasConfigFlow.value = true
            return
        }
        val status = response.status.value
        if (status < 200 || status >= 300) {
            return
        }
        // A body that can't be read or decoded is dropped without error, and nothing is updated.
        val parsed = runCatching {
            val payload = response.bodyAsText(StandardCharsets.UTF_8)
            EncodingModule.sharedFlow.decode(payload, EntitlementsResponse.serializer())
        }.getOrNull()
        if (parsed != null) {
            entitlementConfigFlow.value = parsed.config
            hasConfigFlow.value = true
            cache.write("app.entitlements", EntitlementConfig.serializer(), parsed.config)
            // The stored ETag is replaced by this response's header even when the header is
            // missing and the value is null.
            val newEtag = response.headers.get("ETag")
            cache.writeString("app.entitlements_etag", newEtag)
        }
    }

    override suspend fun refreshMembershipRecords() {
        // Taken before the request so the check after it can spot a change of session.
        val userId = api.session?.userId
        val resp = try {
            api.getRequest<MembershipRecordsResponse>(
                path = "/membership/records",
                serializer = MembershipRecordsResponse.serializer(),
            )
        } catch (_: LoadException) {
            return
        }
        // Records answered after a sign-out or another account's sign-in are left out.
        if (api.session?.userId != userId) return
        // Memory is updated before the cache write.
        membershipRecordsFlow.value = resp.items as List<MembershipRecord>
        cache.write("membership.records", membershipRecordsSerializer, resp.items)
    }

    /** The session ended: what was loaded for it goes. */
    override fun close() = clearMembershipRecords()

    /**
     * Only the in-memory list and the counter are reset; the stored records stay, which is why the
     * initial load skips them while signed out.
     */
    override fun clearMembershipRecords() {
        membershipRecordsFlow.value = emptyList()
        redeemAttempts = 0
    }
}
