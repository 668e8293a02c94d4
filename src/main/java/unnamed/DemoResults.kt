package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import wiki.zyue.timeline.shared.model.ApiKey
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.UserDevice

// What the in-memory demo backend (TimelineRepository2) answers its callers with.

object CodeInvalidPhone
object CodeTooSoon
object CodeLimitReached
data class CodeSent(val retryAfterSeconds: Int)

object LoginLocked
data class LoginInvalid(val attemptsLeft: Int)
data class LoginSuccess(val isNew: Boolean)

data class SignOutBlocked(val pendingCount: Int)
object SignedOut

object AccountActionDone
object DeletionCodeInvalid
data class DeletionCodeSent(val retryAfterSeconds: Int)

object RedeemOffline
class RedeemLocked
data class RedeemInvalid(val attemptsLeft: Int)
object RedeemAlreadyUsed
object RedeemBatchUsed
data class RedeemSuccess(val days: Int, val until: Long, val tier: PlanTier, val period: BillingCycle)

object ShareNotFound
data class SharePasswordRequired(val attemptsLeft: Int, val wrongPassword: Boolean)
data class SharedView(
    val timeline: Timeline,
    val phases: List<Phase>,
    val moments: List<MomentItem>,
    val showMedia: Boolean,
    val showDetails: Boolean,
    val order: SortOrder,
)

/** The prototype's shared pages (P22): the demo backend's links in the page's states; the rest goes to api. */
class DemoShareApi(private val demo: TimelineRepository2, api: ShareApi) : ShareApi by api {
    override suspend fun fetchSharePage(token: String, accessCode: String?): ShareViewState? = when (val page = demo.openShare(token, accessCode)) {
        is SharedView -> ContentData(page.timeline, ArrayList(page.phases), ArrayList(page.moments), page.showMedia, page.showDetails, page.order)
        is SharePasswordRequired -> ShareNeedsCode(page.attemptsLeft, page.wrongPassword)
        ShareNotFound -> ShareRevoked.INSTANCE
        else -> page as ShareViewState
    }
}

/** The demo backend's created key: the screens read it as the one CreatedApiKey. */
typealias ApiKeyCreated = CreatedApiKey

data class PickResult(val media: List<Media>, val rejected: List<String>)
data class PickUnsupported(val message: String)

enum class DeviceConflictReason { FREE_ONE_DEVICE, DESKTOP_NEEDS_PREMIUM }
data class DeviceConflict(
    val reason: DeviceConflictReason,
    val newDevice: UserDevice,
    val existing: UserDevice?,
    val cooldownDays: Int,
)

enum class SearchField { TITLE, BODY, LOCATION }
data class SearchHit(val moment: Moment, val timeline: Timeline, val field: SearchField, val snippet: String)

/** The moment editor's unsaved draft. */
class DraftState

/** The demo's admin console and message centre: held, not yet driven. */
class FakeAdminTools(val clock: CivilClock, val snapshot: () -> Db)
class FakeMessages(val clock: CivilClock)

/** The demo's platform: an update source whose answer the prototype controls set. */
class DemoPlatform : UpdateSource {
    val updateState: MutableStateFlow<VersionInfo> = MutableStateFlow(updateOf(APP_VERSION, APP_VERSION, ForceKind.NONE))
    var skipped: String? = null

    override val state: StateFlow<VersionInfo> get() = updateState

    override suspend fun checkLatest(): VersionInfo = updateState.value

    override fun skipVersion(version: String) {
        skipped = version
    }

    override fun clearSkippedVersion() {
        skipped = null
    }

    override suspend fun refreshConfig(): VersionInfo = updateState.value

    companion object {
        const val APP_VERSION = "2026.09.25.1.release"

        /** A forced update names its version as the minimum required. */
        fun updateOf(current: String, latest: String, decision: ForceKind): VersionInfo = VersionInfo(
            current, if (decision == ForceKind.FORCED) latest else null, latest, null, null, emptyList(),
            decision, null, true, true, null,
        )
    }
}
