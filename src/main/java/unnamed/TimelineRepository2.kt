/*
 * An in-memory backend for a demo that keeps every timeline, moment, phase, media item, reminder,
 * share link, API key and the user in one immutable Db snapshot inside the db state flow. Readers
 * get derived StateFlows from stateOf, which maps each new snapshot and shares the result while
 * someone collects it. Most writes go through mutate, which swaps in a new snapshot and then
 * either launches a simulated sync (when online) or raises the pending-change count. Suspend
 * operations first delay to imitate network latency, then return outcome objects, and counters and
 * sets held in fields carry lockouts and throttles across calls. The overrides near the end route
 * interface calls to these methods, and callSuspend bridges the suspending ones to a continuation
 * passed in by the caller.
 */
package unnamed

import kotlin.Pair
import java.security.SecureRandom
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import wiki.zyue.timeline.shared.api.account.AccountDeletionRequest
import wiki.zyue.timeline.shared.api.common.ApiError
import wiki.zyue.timeline.shared.model.ApiKey
import wiki.zyue.timeline.shared.model.EntitlementConfig
import wiki.zyue.timeline.shared.model.Entitlements
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.MembershipRecord
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.MomentSource
import wiki.zyue.timeline.shared.model.MomentVersion
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.Plan
import wiki.zyue.timeline.shared.model.Reminder
import wiki.zyue.timeline.shared.model.ShareLink
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.User
import wiki.zyue.timeline.shared.model.UserDevice
import wiki.zyue.timeline.shared.model.UserSettings
import wiki.zyue.timeline.shared.model.UserStatus as AccountStatus
import unnamed.BillingCycle as BillingPeriod
import wiki.zyue.timeline.shared.model.theme.ThemeSpec

/** In-memory demo backend: every repository works on one [Db] snapshot held in [db]. */
class TimelineRepository2 :
    TimelineDataSource,
    TimelineRepository,
    SettingsRepository,
    DemoSession {
    /**
     * Advanced once for each image pickImages returns, and taken modulo the size of
     * sampleGradients, so consecutive picks cycle through the placeholder gradients.
     */
    var sampleImageIndex: Int = 0
    /**
     * Read by saveMoment and then cleared there on every call. When it is set, the new media of
     * that save enter uploads as FAILED instead of PENDING or UPLOADING.
     */
    var failNextUpload: Boolean = false
    /**
     * The sync launched by startSync, which cancels this job before launching the next. Only syncs
     * started through startSync are tracked here; syncNow runs its sync in the caller's coroutine.
     */
    var syncJob: Job? = null
    /**
     * Time of the last successful sendLoginCode. Another request within 60,000 ms of it returns
     * CodeTooSoon. The initial 0 lets the first request pass.
     */
    var lastCodeSentAt: Long = 0L
    /**
     * Counts successful code sends. Once it reaches 5, sendLoginCode answers CodeLimitReached
     * before it delays or records anything.
     */
    var codeSendCount: Int = 0
    /**
     * Wrong codes counted by verifyLogin. It is reset by the accepted code "013579" and by each
     * successful sendLoginCode, and it locks login at 5.
     */
    var loginFailures: Int = 0
    /**
     * Unrecognised codes counted by redeemCode. A successful redemption resets it to 0, and at 10
     * every call returns RedeemLocked.
     */
    var redeemFailures: Int = 0

    /**
     * Supplies the civil date used for export file names, reminder scheduling and seeding.
     * Timestamps elsewhere come from System.currentTimeMillis instead.
     */
    @JvmField val clock: CivilClock = CivilClock
    /**
     * Hosts the theme loads, syncs and the sharing of every stateOf flow. The SupervisorJob keeps
     * one failed child coroutine from cancelling the others.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Milliseconds in one day, used for every expiry and membership calculation. For example, 30
     * days is 2,592,000,000 ms.
     */
    val dayMillis: Long = 86_400_000L
    val mebibyte: Long = 1_048_576L
    /**
     * nextId pre-increments this counter, so the first generated id ends in 1001.
     */
    var idCounter: Int = 1_000

    /**
     * The single source of state. It starts from the DEMO seed with fresh settings for user "u-1",
     * and every derived flow maps it. switchSeed replaces the whole value.
     */
    val db: MutableStateFlow<Db> =
        MutableStateFlow(TimelineSeeder(clock).buildState(SeedMode.DEMO, UserSettings("u-1", System.currentTimeMillis())))
    /**
     * Mirrors the mode last passed to switchSeed. It starts as DEMO to match the seed db is built
     * from.
     */
    val seedMode: MutableStateFlow<SeedMode> = MutableStateFlow(SeedMode.DEMO)
    /**
     * Starts online and reports the last sync as two minutes (120,000 ms) before construction.
     */
    val syncStatus: MutableStateFlow<SyncStatus> =
        MutableStateFlow(SyncStatus(true, 0, System.currentTimeMillis() - 120_000L, 0, 0x49))
    /**
     * Device-local preferences kept outside db. Changing them neither triggers a sync nor counts
     * as a pending change, and switchSeed leaves them as they are.
     */
    val preferencesState: MutableStateFlow<LocalSettings> = MutableStateFlow(LocalSettings(true, false, true, null))
    /**
     * Empty until the loadThemes launched from init finishes, at least 200 ms after construction.
     */
    val themePacks: MutableStateFlow<ThemePackResult> = MutableStateFlow(ThemePackResult(emptyList<Any>(), emptyList<Any>()))
    /**
     * The idle export state. reset writes this same value back after an export.
     */
    val exportState: MutableStateFlow<ExportState> = MutableStateFlow(ExportState(false, 0f, null, null, true))
    val recentSearches: MutableStateFlow<List<String>> = MutableStateFlow(listOf("看海", "装修", "生日"))
    val recentTimelineId: MutableStateFlow<String?> = MutableStateFlow(null)
    val debugFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val deviceConflict: MutableStateFlow<DeviceConflict?> = MutableStateFlow(null)

    /**
     * Normalised codes that were already redeemed. Redeeming one again returns RedeemAlreadyUsed
     * and is not counted as a failure.
     */
    val redeemedCodes = LinkedHashSet<String>()
    /**
     * The first eight characters of every redeemed code. redeemCode consults this set only for
     * codes that start with "TL".
     */
    val redeemedBatches = LinkedHashSet<String>()
    /**
     * Wrong-password counts per share token. openShare refuses a token with ShareLocked once its
     * count reaches 10.
     */
    val shareFailures = LinkedHashMap<String, Int>()
    /**
     * Tokens that were opened with the right password. A later openShare of such a token passes
     * without a password.
     */
    val unlockedShares = LinkedHashSet<String>()

    /**
     * Entitlement limits by tier. The first set only sets a 5,242,880-byte limit, and the two full
     * sets differ only in whether DESKTOP is a sync platform, which is what simulateNewDevice
     * checks. The four plans last 30 or 365 days in standard and premium variants.
     */
    val entitlementConfig: EntitlementConfig = EntitlementConfig(
        Entitlements(5_242_880L),
        Entitlements(
            null, null, 20_971_520L, true, 104_857_600L, true, true, 5, 1000,
            setOf(SyncPlatform.ANDROID, SyncPlatform.IOS), null
        ),
        listOf(
            Plan("standard_monthly", "普通会员 · 月付", 600, 30, 0, PlanTier.STANDARD, 168),
            Plan("standard_yearly", "普通会员 · 年付", 6000, 365, 1, PlanTier.STANDARD, 40),
            Plan("premium_monthly", "高级会员 · 月付", 990, 30, 2, PlanTier.PREMIUM, 168),
            Plan("premium_yearly", "高级会员 · 年付", 9900, 365, 3, PlanTier.PREMIUM, 40),
        ),
        Entitlements(
            null, null, 20_971_520L, true, 104_857_600L, true, true, 5, 1000,
            setOf(SyncPlatform.ANDROID, SyncPlatform.IOS, SyncPlatform.DESKTOP), null
        ),
    )

    /**
     * Launched at construction so themePacks fills without any caller action. It sits after the
     * declarations of scope and db because initialisers run in textual order.
     */
    init {
        scope.launch { loadThemes() }
    }

    /**
     * Holds the updateState that simulateUpdate writes.
     */
    @JvmField val platform: DemoPlatform = DemoPlatform()
    /** The catalogue scenarios' demo knobs (TimelineHelpers.getUserSettings). */
    @JvmField val knobs: UserSettingsState = UserSettingsState()
    /** The demo's position: what the prototype's 用当前位置 answers until a scenario sets another answer, and P12's 已标记位置. */
    private val demoPosition = FoundLocation(30.2741, 120.1551)
    /**
     * The location client is preset to answer with demoPosition.
     */
    @JvmField val location: OverviewServiceClient = OverviewServiceClient().apply { result = demoPosition }

    /** The prototype's 已标记位置: the moment gets the demo's position and no place name, whatever 用当前位置 answers now. */
    fun markPosition(momentId: String) {
        val position = demoPosition
        // Rebuilds the matching moment through the constructor, copying every field except
        // location, which becomes a Location with an empty name and the demo coordinates. Because
        // it goes through mutate, the change starts a sync or counts as pending.
        mutate { db ->
            db.copy(moments = db.moments.map { m ->
                if (m.id != momentId) m else Moment(m.id, m.timelineId, m.phaseId, m.time, m.title, m.body,
                    wiki.zyue.timeline.shared.model.Location("", position.latitude, position.longitude), m.isMilestone, m.isPrivate,
                    m.source, m.manualOrder, m.createdAt, m.updatedAt, m.serverVersion, m.deletedAt)
            })
        }
    }
    /**
     * Gets a lambda rather than a snapshot, so each call it makes reads the db value current at
     * that moment.
     */
    val adminTools: FakeAdminTools = FakeAdminTools(clock) { db.value }
    val messages: FakeMessages = FakeMessages(clock)

    /**
     * Becomes null after either signOut.
     */
    val currentUser: StateFlow<User?> = stateOf { it.user }
    val settings: StateFlow<UserSettings> = stateOf { it.settings }
    /**
     * Constant device id that currentName returns.
     */
    val currentDeviceId: String = "dev-this"
    val deviceConflictFlow: StateFlow<DeviceConflict?> = deviceConflict.asStateFlow()
    val devices: StateFlow<List<UserDevice>> = stateOf { it.devices }
    // What keeps membership actions from running (MembershipSyncController.checkMembership).
    val restriction: StateFlow<Any?> = stateOf { TextRuleFunction(18).invoke(it) }
    val apiKeys: StateFlow<List<ApiKey>> = stateOf { it.apiKeys }
    val timelineOrder: Comparator<Timeline> = compareBy { it.updatedAt }
    /**
     * Maps a media id to its status and a progress fraction from 0 to 1. mediaItem treats a media
     * id missing from this map as fully uploaded.
     */
    val uploads: StateFlow<Map<String, Pair<MediaStatus, Float>>> = stateOf { it.uploads }
    /**
     * Includes archived timelines; archivedSummaries is the archived subset of the same list.
     */
    val timelineSummaries: StateFlow<List<TimelineSummary>> = stateOf { current ->
        current.timelines.filter { it.deletedAt == null }.map { timelineSummary(current, it) }
    }
    val archivedSummaries: StateFlow<List<TimelineSummary>> = stateOf { current ->
        current.timelines.filter { it.deletedAt == null && it.archived }.map { timelineSummary(current, it) }
    }
    /**
     * Lists every soft-deleted moment, whether or not its timeline is also in the trash.
     */
    val trashedMoments: StateFlow<List<MomentItem>> = stateOf { current ->
        current.moments.filter { it.deletedAt != null }.map { momentItem(current, it) }
    }
    val recentSearchesFlow: StateFlow<List<String>> = recentSearches.asStateFlow()
    val recentTimelineIdFlow: StateFlow<String?> = recentTimelineId.asStateFlow()
    val reminders: StateFlow<List<ReminderItem>> = stateOf(::reminderItems)
    val recentMoments: StateFlow<List<MomentItem>> = stateOf { current ->
        current.moments.filter { it.deletedAt == null }.sortedByDescending { it.updatedAt }
            .map { momentItem(current, it) }
    }
    /**
     * Counts every non-deleted media item, including items whose upload is still pending or
     * failed.
     */
    val storageUsed: StateFlow<Long> = stateOf { current ->
        current.media.filter { it.deletedAt == null }.sumOf { it.sizeBytes }
    }
    val shareItems: StateFlow<List<SharedLink>> = stateOf { current ->
        current.shareLinks.map { shareItem(current, it) }
    }
    /**
     * Fixed for the repository's lifetime, because no reference to the MutableStateFlow is kept
     * that could update it.
     */
    val entitlementConfigFlow: StateFlow<EntitlementConfig> =
        MutableStateFlow(entitlementConfig).asStateFlow()
    /**
     * Recomputed only when db emits a new snapshot. A membership that expires while nothing
     * changes keeps reading true until the next write.
     */
    val isMemberFlow: StateFlow<Boolean> = stateOf { current ->
        val until = current.user?.memberUntil
        until != null && until > System.currentTimeMillis()
    }
    /**
     * Resolves the tier the same way currentTier does: an unexpired memberUntil gives the user's
     * tier, or STANDARD if that is null, and anything else gives FREE. PREMIUM falls back to the
     * member entitlements when no premium set is configured.
     */
    val currentEntitlements: StateFlow<Entitlements> = stateOf { current ->
        val user = current.user
        val until = user?.memberUntil
        val tier = if (user != null && until != null && until > System.currentTimeMillis()) {
            user.tier ?: PlanTier.STANDARD
        } else {
            PlanTier.FREE
        }
        when (tier) {
            PlanTier.PREMIUM -> entitlementConfig.premium ?: entitlementConfig.member
            PlanTier.FREE -> entitlementConfig.free
            else -> entitlementConfig.member
        }
    }
    val currentTier: StateFlow<PlanTier> = stateOf { current ->
        val user = current.user
        val until = user?.memberUntil
        if (user != null && until != null && until > System.currentTimeMillis()) {
            user.tier ?: PlanTier.STANDARD
        } else {
            PlanTier.FREE
        }
    }
    /**
     * The raw expiry, which may lie in the past; isMemberFlow compares it with the current time.
     */
    val membershipUntil: StateFlow<Long?> = stateOf { it.user?.memberUntil }
    val memberships: StateFlow<List<MembershipRecord>> = stateOf { it.memberships }
    val syncStatusFlow: StateFlow<SyncStatus> = syncStatus.asStateFlow()
    val trashedTimelines: StateFlow<List<Timeline>> = stateOf { current ->
        current.timelines.filter { it.deletedAt != null }
    }
    val preferences: StateFlow<LocalSettings> = preferencesState.asStateFlow()
    /**
     * Kept outside db, so saving a draft starts no sync and the draft survives switchSeed.
     */
    val draftState: MutableStateFlow<DraftState?> = MutableStateFlow(null)
    val draft: StateFlow<DraftState?> = draftState.asStateFlow()
    val themePacksFlow: StateFlow<ThemePackResult> = themePacks.asStateFlow()
    val exportStateFlow: StateFlow<ExportState> = exportState.asStateFlow()
    val seedModeFlow: StateFlow<SeedMode> = seedMode.asStateFlow()
    val debugFlagFlow: StateFlow<Boolean> = debugFlag.asStateFlow()

    /**
     * Counts the timeline's non-deleted moments even when the timeline itself is in the trash.
     * saveMoment uses it for the offline quota check.
     */
    override fun countMoments(timelineId: String): Int =
        db.value.moments.count { it.timelineId == timelineId && it.deletedAt == null }

    /**
     * Upserts by id. The incoming createdAt is kept when it is positive and replaced by now
     * otherwise (so a new timeline with createdAt 0 gets the current time), and updatedAt is
     * always now. A matching timeline is replaced in place, and an unknown id is appended.
     */
    fun saveTimeline(timeline: Timeline, previous: Timeline?): Timeline {
        val now = System.currentTimeMillis()
        val createdAt = timeline.createdAt.takeIf { it > 0L }
        val saved = timeline.copy(createdAt = createdAt ?: now, updatedAt = now)
        mutate { current ->
            val exists = current.timelines.any { it.id == saved.id }
            current.copy(
                timelines = if (exists) current.timelines.map { if (it.id == saved.id) saved else it }
                else current.timelines + saved
            )
        }
        return saved
    }

    /**
     * The checks run in a fixed order: offline, lockout, a 600 ms delay, normalisation,
     * recognition, reuse, batch, and then the grant. A success also starts a sync when online.
     */
    suspend fun redeemCode(code: String): Any {
        if (!syncStatus.value.online) {
            return RedeemOffline
        }
        // This runs before the code is parsed, so once 10 failures have accumulated, a valid code
        // is refused as well.
        if (redeemFailures >= 10) {
            return RedeemLocked()
        }
        delay(600L)
        // Case, surrounding spaces, inner spaces and dashes are ignored. For example, " premium-30
        // " becomes "PREMIUM30", and "tl-ab12-cd34-ef" becomes the 12-character "TLAB12CD34EF".
        val normalized = code.trim().uppercase(Locale.ROOT).replace(" ", "").replace("-", "")
        val (days, grantedTier) = when {
            normalized == "TIMELINE30" -> Pair<Int?, PlanTier>(30, PlanTier.STANDARD)
            normalized == "TIMELINE365" -> Pair<Int?, PlanTier>(365, PlanTier.STANDARD)
            normalized == "PREMIUM30" -> Pair<Int?, PlanTier>(30, PlanTier.PREMIUM)
            normalized == "PREMIUM365" -> Pair<Int?, PlanTier>(365, PlanTier.PREMIUM)
            // The fixed names are matched first. Any other 12-character code starting with "TL"
            // grants 30 standard days; the "TIMELINE" codes start with "TI" and so do not reach
            // this branch.
            normalized.startsWith("TL") && normalized.length == 12 -> Pair<Int?, PlanTier>(30, PlanTier.STANDARD)
            else -> Pair<Int?, PlanTier>(null, PlanTier.STANDARD)
        }
        if (days == null) {
            // Each unrecognised code uses up one of 10 attempts. For example, the third failure
            // returns RedeemInvalid(7), and the tenth returns RedeemLocked.
            val failures = redeemFailures + 1
            redeemFailures = failures
            if (failures >= 10) {
                return RedeemLocked()
            }
            return RedeemInvalid(10 - failures)
        }
        if (normalized in redeemedCodes) {
            return RedeemAlreadyUsed
        }
        // Generated "TL" codes share their first 8 characters per batch; one code per batch.
        val batch = normalized.take(8)
        if (batch in redeemedBatches && normalized.startsWith("TL")) {
            return RedeemBatchUsed
        }
        redeemedCodes.add(normalized)
        redeemedBatches.add(batch)
        redeemFailures = 0
        val now = System.currentTimeMillis()
        // Time is added to the later of now and the current expiry. For example, a 30-day code
        // redeemed with 10 days left ends 40 days from now.
        val base = max(now, db.value.user?.memberUntil ?: 0L)
        // days is smart-cast to a non-null Int here, and multiplying it by the Long dayMillis
        // keeps the arithmetic in Long.
        val until = days * dayMillis + base
        // 365-day codes are recorded as yearly and 30-day codes as monthly.
        val period = if (days >= 365) BillingPeriod.YEARLY else BillingPeriod.MONTHLY
        val user = db.value.user
        val currentUntil = user?.memberUntil
        val activeTier = if (user != null && currentUntil != null && currentUntil > now) {
            user.tier ?: PlanTier.STANDARD
        } else {
            PlanTier.FREE
        }
        // An active premium membership is not downgraded by a standard code, while an expired
        // premium user receives the granted tier.
        val tier = if (activeTier == PlanTier.PREMIUM) PlanTier.PREMIUM else grantedTier
        // Uses db.update directly instead of mutate. If the app went offline during the delay
        // above, the grant is applied but pendingCount is not raised and no sync starts.
        db.update { current ->
            current.copy(
                user = current.user?.copy(memberUntil = until, tier = tier, billingPeriod = period),
                memberships = current.memberships +
                    MembershipRecord(nextId("rec"), days, normalized.takeLast(4), now, until),
            )
        }
        if (syncStatus.value.online) {
            startSync()
        }
        return RedeemSuccess(days, until, tier, period)
    }

    /**
     * Also finds timelines that are in the trash, since deletedAt is not checked.
     */
    fun timelineFlow(timelineId: String): StateFlow<TimelineSummary?> = stateOf { current ->
        current.timelines.firstOrNull { it.id == timelineId }?.let { timelineSummary(current, it) }
    }

    fun setMomentOrder(timelineId: String, order: SortOrder) {
        mutate { current ->
            current.copy(timelines = current.timelines.map { if (it.id == timelineId) it.copy(momentOrder = order) else it })
        }
    }

    fun restoreTimeline(timelineId: String) {
        mutate { current ->
            current.copy(timelines = current.timelines.map { if (it.id == timelineId) it.copy(deletedAt = null) else it })
        }
    }

    /**
     * Each of the timeline's phases that appears in orderedIds gets its index there as its order.
     * Unlisted phases keep their order, and ids from other timelines are ignored. For example,
     * ["p3", "p1"] gives p3 order 0 and p1 order 1, and a duplicated id takes its first position.
     */
    override fun reorderPhases(timelineId: String, orderedIds: List<String>) {
        mutate { current ->
            current.copy(phases = current.phases.map { phase ->
                val index = orderedIds.indexOf(phase.id)
                if (phase.timelineId == timelineId && index >= 0) phase.copy(order = index) else phase
            })
        }
    }

    /**
     * Does nothing while no conflict is open or its cooldown still has days left. Otherwise, after
     * a 400 ms delay, the new device becomes the user's current device and the only entry in the
     * device list.
     */
    suspend fun resolveDeviceConflict() {
        val conflict = deviceConflict.value
        if (conflict == null || conflict.cooldownDays > 0) {
            return
        }
        delay(400L)
        val now = System.currentTimeMillis()
        db.update { current ->
            val device = conflict.newDevice
            current.copy(
                user = current.user?.copy(currentDeviceId = device.id, lastDeviceSwitchAt = now),
                devices = listOf(UserDevice(now, device.id, device.name, device.platform)),
            )
        }
        // Cleared only after the snapshot holds the new device, so observers of the conflict never
        // see it disappear before the device list changes.
        deviceConflict.value = null
    }

    /**
     * Ids have the form "new-" plus the counter, for example "new-1001" on the first call.
     */
    override fun newId(): String = nextId("new")

    /**
     * Unlike signOut(force), this skips the pending-change check and also clears any open device
     * conflict.
     */
    suspend fun signOut() {
        deviceConflict.value = null
        db.update { it.copy(user = null) }
    }

    /**
     * Upserts by id: a matching reminder is replaced in place, and an unknown one is appended.
     */
    fun saveReminder(reminder: Reminder) {
        mutate { current ->
            val exists = current.reminders.any { it.id == reminder.id }
            current.copy(
                reminders = if (exists) current.reminders.map { if (it.id == reminder.id) reminder else it }
                else current.reminders + reminder
            )
        }
    }

    /**
     * Returns NotShared at once when offline. Otherwise, after a 500 ms delay, it adds a new link
     * and returns it wrapped as an ItemCreated outcome.
     */
    suspend fun createShareLink(
        timelineId: String,
        excludedMomentIds: Set<String>,
        includedPrivateIds: Set<String>,
        showMedia: Boolean,
        showDetails: Boolean,
        password: String?,
        expiresInDays: Int?,
        order: SortOrder,
    ): Any {
        if (!syncStatus.value.online) {
            return CreateOutcome.NotShared
        }
        delay(500L)
        val now = System.currentTimeMillis()
        val random = SecureRandom()
        // The alphabet lacks i, l, o, I, O, 0 and 1. The token is 12 characters drawn from it with
        // SecureRandom.
        val alphabet = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        val code = buildString {
            for (index in 0 until 12) {
                append(alphabet[random.nextInt(alphabet.length)])
            }
        }
        val id = nextId("sh")
        // A blank password is stored as no password, so openShare asks for none.
        val effectivePassword = if (password != null && !password.isBlank()) password else null
        // For example, 7 days gives now plus 604,800,000 ms. A null value means the link never
        // expires.
        val expiresAt = if (expiresInDays != null) expiresInDays * dayMillis + now else null
        val link = ShareLink(
            id, timelineId, code, excludedMomentIds, includedPrivateIds, showMedia, showDetails, order,
            effectivePassword, expiresAt, null, 0, null, null, null, now, now, null, null,
        )
        // Added with db.update, so creating a link starts no sync and leaves pendingCount
        // unchanged.
        db.update { current -> current.copy(shareLinks = current.shareLinks + link) }
        return CreateOutcome.ItemCreated(shareItem(db.value, link))
    }

    /**
     * Simulates a 20-step export, about 1.8 s in total, publishing progress from 0.05 up to 1.0.
     * The final state carries a file name and an estimated size.
     */
    suspend fun export(includeMedia: Boolean) {
        exportState.value = ExportState(true, 0f, null, null, includeMedia)
        val steps = 20
        var step = 1
        delay(90L)
        while (true) {
            exportState.update { it.copy(progress = step.toFloat() / steps) }
            if (step == steps) {
                val today = clock.today()
                // The name is "timeline-" followed by the year and the two-digit zero-padded month
                // and day.
                val fileName = "timeline-" + today.year + today.month.toString().padStart(2, '0') +
                    today.day.toString().padStart(2, '0') + ".zip"
                // The size estimate uses every media record, including deleted ones. For example,
                // 10 media give 24,000,000 + 195,035,136 = 219,035,136 bytes.
                val size = if (includeMedia) {
                    db.value.media.size * 2_400_000L + mebibyte * 186L
                } else {
                    380_000L
                }
                exportState.value = ExportState(false, 1.0f, fileName, size, includeMedia)
                return
            }
            step++
            delay(90L)
        }
    }

    /**
     * Only marks the timeline as deleted. Its moments keep a null deletedAt and so do not appear
     * in trashedMoments.
     */
    override fun deleteTimeline(timelineId: String) {
        val now = System.currentTimeMillis()
        mutate { current ->
            current.copy(timelines = current.timelines.map { if (it.id == timelineId) it.copy(deletedAt = now) else it })
        }
    }

    fun dismissDeviceConflict() {
        deviceConflict.value = null
    }

    fun versionsFlow(momentId: String): StateFlow<List<MomentVersion>> = stateOf { current ->
        current.versions.filter { it.momentId == momentId }
    }

    /**
     * Returns the moment even when it is soft-deleted.
     */
    fun momentFlow(momentId: String): StateFlow<Moment?> = stateOf { current ->
        current.moments.firstOrNull { it.id == momentId }
    }

    /**
     * A term that is blank after trimming is ignored. For example, adding "b" to ["a", "b"] gives
     * ["b", "a"].
     */
    fun addRecentSearch(query: String) {
        val term = query.trim()
        if (term.length > 0) {
            // Newest first, without duplicates, at most 8 entries.
            recentSearches.update { current -> (listOf(term) + current.filter { it != term }).take(8) }
        }
    }

    /**
     * The phase is soft-deleted, and moments that point to it keep their phaseId.
     */
    override fun deletePhase(phaseId: String) {
        val now = System.currentTimeMillis()
        mutate { current ->
            current.copy(phases = current.phases.map { if (it.id == phaseId) it.copy(deletedAt = now) else it })
        }
    }

    /**
     * When the moment is missing, the snapshot is returned unchanged, but mutate still starts a
     * sync or raises pendingCount.
     */
    fun setMomentPrivate(momentId: String, isPrivate: Boolean) {
        mutate { current ->
            val moment = current.moments.firstOrNull { it.id == momentId } ?: return@mutate current
            touchTimeline(
                current.copy(moments = current.moments.map { if (it.id == momentId) it.copy(isPrivate = isPrivate) else it }),
                moment.timelineId,
            )
        }
    }

    /**
     * Looks up the version and moment before mutate and returns quietly if either is missing. The
     * current title and body are overwritten without being saved as a new version, unlike an edit
     * through saveMoment.
     */
    fun restoreVersion(momentId: String, versionId: String) {
        val current = db.value
        val version = current.versions.firstOrNull { it.id == versionId } ?: return
        val moment = current.moments.firstOrNull { it.id == momentId } ?: return
        val now = System.currentTimeMillis()
        mutate { state ->
            touchTimeline(
                state.copy(moments = state.moments.map {
                    if (it.id == momentId) it.copy(title = version.title, body = version.body, updatedAt = now) else it
                }),
                moment.timelineId,
            )
        }
    }

    /**
     * Runs the sync in the caller's coroutine instead of through syncJob, so a later startSync
     * does not cancel it.
     */
    suspend fun syncNow() {
        if (syncStatus.value.online) {
            runSync()
        }
    }

    fun setDraft(draft: DraftState?) {
        draftState.value = draft
    }

    /**
     * Returns at most two placeholder images after 250 ms. The first weighs 3,145,728 bytes and
     * the second 7,549,747. None of them enters db until saveMoment or attachMedia stores it.
     */
    suspend fun pickImages(count: Int): PickResult {
        delay(250L)
        val now = System.currentTimeMillis()
        val yesterday = CivilDateUtil.plusDays(clock.today(), -1L)
        val picked = minOf(count, 2)
        val media = ArrayList<Media>(picked)
        for (index in 0 until picked) {
            val gradients = sampleGradients
            // Post-increment, so the first pick uses gradient 0 and the next call continues from
            // where this one stopped.
            val gradient = gradients[sampleImageIndex++ % gradients.size]
            val id = nextId("md")
            val size = if (index == 1) 7_549_747L else 3_145_728L
            media.add(
                Media(
                    id, null, null, MediaType.IMAGE, null, 4032, 3024, size, "image/jpeg", null, "grad:$gradient",
                    index, null, null, now, null, null,
                )
            )
        }
        return PickResult(media, emptyList())
    }

    /**
     * Marked suspend but never suspends; the change goes through mutate like the other edits.
     */
    suspend fun setMomentDate(momentId: String, date: FuzzyDate) {
        mutate { current ->
            current.copy(moments = current.moments.map { if (it.id == momentId) it.copy(date = date) else it })
        }
    }

    /**
     * A phase that is already stored keeps its order, whatever order the caller passed. A new
     * phase gets the count of all phases stored for its timeline, deleted ones included; for
     * example, three phases give order 3.
     */
    fun savePhase(phase: Phase, previous: Phase?): Phase {
        val existing = db.value.phases.firstOrNull { it.id == phase.id }
        val order = existing?.order ?: db.value.phases.count { it.timelineId == phase.timelineId }
        val saved = phase.copy(order = order, updatedAt = System.currentTimeMillis())
        mutate { current ->
            val exists = current.phases.any { it.id == saved.id }
            touchTimeline(
                current.copy(
                    phases = if (exists) current.phases.map { if (it.id == saved.id) saved else it }
                    else current.phases + saved
                ),
                saved.timelineId,
            )
        }
        return saved
    }

    fun setTimelinePinned(timelineId: String, pinned: Boolean) {
        mutate { current ->
            current.copy(timelines = current.timelines.map { if (it.id == timelineId) it.copy(pinned = pinned) else it })
        }
    }

    /**
     * Appended without checking for an existing id. The PENDING entry is picked up by the sync
     * that mutate starts when online.
     */
    fun attachMedia(momentId: String, media: Media) {
        mutate { current ->
            current.copy(
                media = current.media + media.copy(momentId = momentId),
                uploads = current.uploads + (media.id to (MediaStatus.PENDING to 0f)),
            )
        }
    }

    /**
     * The parameter named scope shadows the coroutine scope field inside this function.
     */
    suspend fun createApiKey(
        name: String,
        scope: AccessLevel,
        timelineIds: List<String>,
        writable: Boolean,
        expiresInDays: Int?,
    ): Any {
        delay(400L)
        val now = System.currentTimeMillis()
        val random = SecureRandom()
        val alphabet = "abcdefghijklmnopqrstuvwxyz0123456789"
        // 32 characters drawn from the 36-character alphabet, matching the bound passed to
        // nextInt.
        val secret = "tl_live_" + buildString {
            for (index in 0 until 32) {
                append(alphabet[random.nextInt(36)])
            }
        }
        val id = nextId("key")
        // The prefix is the 8-character "tl_live_" plus the first four random characters. The full
        // secret goes only into the returned result, while the stored key keeps just the prefix.
        val prefix = secret.take(12)
        val expiresAt = if (expiresInDays != null) expiresInDays * dayMillis + now else null
        val key = ApiKey(
            id, name, scope, timelineIds, writable, prefix, ApiKeyStatus.ACTIVE, now, expiresAt, null, 0, null, null,
            null,
        )
        // Added with db.update, so creating a key starts no sync and leaves pendingCount
        // unchanged.
        db.update { current -> current.copy(apiKeys = current.apiKeys + key) }
        return ApiKeyCreated(key, secret)
    }

    /** The user revokes a key: it stays in the list, marked revoked by the user now. */
    suspend fun revokeApiKey(id: String) {
        // The key is rebuilt through the constructor with status REVOKED, a revocation time of now
        // and RevokedBy.USER, and every other field is copied.
        delay(400L)
        val now = System.currentTimeMillis()
        db.update { current ->
            current.copy(apiKeys = current.apiKeys.map { key ->
                if (key.id != id) key else ApiKey(key.id, key.name, key.permission, key.timelineIds, key.includesPrivate,
                    key.prefix, ApiKeyStatus.REVOKED, key.createdAt, key.expiresAt, key.lastUsedAt, key.todayCalls, now,
                    RevokedBy.USER, null)
            })
        }
    }

    /**
     * The initial value is computed synchronously from db.value, so value is correct before anyone
     * collects. Upstream mapping stops 5 s after the last collector leaves, and equal results are
     * not re-emitted. Each call builds a new flow, so functions such as momentFlow return a fresh
     * flow every time.
     */
    fun <T> stateOf(selector: (Db) -> T): StateFlow<T> =
        db.map { selector(it) }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.WhileSubscribed(5_000L), selector(db.value))

    /**
     * Checks the admin role after a 200 ms delay. It builds four serialised theme sources, the
     * last being only an id and a name, and publishes the validator's accepted and rejected lists.
     */
    suspend fun loadThemes() {
        delay(200L)
        val isAdmin = db.value.user?.role == UserRole.ADMIN
        val json = themeJson
        val sources = listOf(
            ThemeItem(json.encodeToString(ThemeSpec.serializer(), ThemePresets.oceanTheme), false, false),
            ThemeItem(json.encodeToString(ThemeSpec.serializer(), VioletTheme.VIOLET), false, true),
            ThemeItem(json.encodeToString(ThemeSpec.serializer(), ThemePresets3.TEAL_THEME), false, false),
            ThemeItem("{\"id\":\"remote-broken\",\"name\":\"坏包\"}", false, false),
        )
        val result = ThemeValidator.validateThemes(sources)
        // Non-admins do not see preview themes. Because this depends on the user, switchSeed
        // reloads the themes.
        val visible = result.themes.filter { !((it as RemoteTheme).preview && !isAdmin) }
        themePacks.value = ThemePackResult(visible, result.rejected)
    }

    /**
     * After a 400 ms delay, any six-character code other than "000000" is accepted. Acceptance
     * schedules deletion 15 days ahead and marks the account DELETING, unless the notice knob
     * returns a 409 first.
     */
    suspend fun confirmAccountDeletion(code: String): Any {
        delay(400L)
        if (code.length == 6 && code != "000000") {
            // The catalogue's refusal (the only admin), as the server's 409.
            knobs.notice?.let { return NetworkException(409, ApiError(3, "CONFLICT", it.message, null), emptyMap()) }
            db.update { current ->
                val user = current.user?.let { user ->
                    val now = System.currentTimeMillis()
                    user.copy(status = AccountStatus.DELETING, deletionScheduledAt = 15L * dayMillis + now)
                }
                current.copy(user = user)
            }
            return AccountActionDone
        }
        return DeletionCodeInvalid
    }

    /**
     * The checks run in order: the token exists, its timeline exists, the link is not revoked,
     * deleted or suspended and the timeline is not trashed, the link has not expired, and then the
     * password. Every failure before the password check returns ShareNotFound.
     */
    suspend fun openShare(code: String, password: String?): Any {
        delay(350L)
        val current = db.value
        val link = current.shareLinks.firstOrNull { it.token == code } ?: return ShareNotFound
        val expectedPassword = link.accessCode
        val timeline = current.timelines.firstOrNull { it.id == link.timelineId } ?: return ShareNotFound
        val timelineId = timeline.id
        val now = System.currentTimeMillis()
        val timelineDeleted = timeline.deletedAt != null
        if (link.revokedAt != null || link.deletedAt != null || link.suspendedAt != null || timelineDeleted) {
            return ShareNotFound
        }
        val expiresAt = link.expiresAt
        if (expiresAt != null && expiresAt <= now) {
            return ShareNotFound
        }
        if (expectedPassword != null) {
            // The lockout is checked before the password is compared, so a locked token refuses
            // even the correct password.
            val failures = shareFailures[code] ?: 0
            if (failures >= 10) {
                return ShareLocked.INSTANCE
            }
            // A missing password is accepted only for a token that was unlocked earlier; otherwise
            // all remaining attempts are reported.
            if (password == null && code !in unlockedShares) {
                return SharePasswordRequired(10 - failures, false)
            }
            // For example, with three earlier failures a wrong password records 4 and reports 6
            // attempts left (9 − 3). The tenth wrong password returns ShareLocked.
            if (password != null && password != expectedPassword) {
                val attempts = failures + 1
                shareFailures[code] = attempts
                if (attempts < 10) {
                    return SharePasswordRequired(9 - failures, true)
                }
                return ShareLocked.INSTANCE
            }
            // A correct password does not reset the token's failure count.
            unlockedShares.add(code)
        }
        // Every successful open adds one view. The filtering below still reads the snapshot taken
        // before this increment.
        db.update { state ->
            state.copy(shareLinks = state.shareLinks.map {
                if (it.id == link.id) it.copy(viewCount = it.viewCount + 1) else it
            })
        }
        // Hides deleted moments, moments excluded from the link, and private moments that the link
        // does not explicitly include.
        val visible = current.moments.filter { it.timelineId == timelineId }.filter { moment ->
            !(moment.deletedAt != null || moment.id in link.excludedMomentIds ||
                moment.isPrivate && moment.id !in link.includedPrivateIds)
        }
        val comparator: Comparator<Moment> = when (link.order) {
            SortOrder.ASCENDING -> FuzzyDates.MOMENT_ORDER
            SortOrder.DESCENDING -> FuzzyDates.MOMENT_ORDER.reversed()
        }
        val sorted = visible.sortedWith(comparator)
        val phases = current.phases.filter { it.timelineId == timelineId && it.deletedAt == null }
        val items = sorted.map { moment ->
            val item = momentItem(current, moment)
            // With showMedia off, each item keeps its moment, version count and lock flag but
            // loses its media list.
            if (!link.showMedia) MomentItem(item.moment, emptyList<Any>(), item.versionCount, item.overQuotaUnsynced) else item
        }
        return SharedView(timeline, phases, items, link.showMedia, link.showRelativeTime, link.order)
    }

    /**
     * Ids have the form prefix, dash, counter; for example, nextId("md") gives "md-1001" on a
     * fresh counter.
     */
    fun nextId(prefix: String): String {
        val next = ++idCounter
        return "$prefix-$next"
    }

    /**
     * Builds one item per non-deleted reminder whose target resolves. A reminder whose timeline or
     * moment is missing or deleted is left out.
     */
    fun reminderItems(db: Db): List<ReminderItem> {
        val today = clock.today()
        val timelines = db.timelines
        val active = db.reminders.filter { it.deletedAt == null }
        val items = ArrayList<ReminderItem>()
        for (reminder in active) {
            val targetId = reminder.targetId
            val (timeline, moment) = when (reminder.targetType) {
                ReminderTargetType.TIMELINE_START -> Pair<Timeline?, Moment?>(
                    timelines.firstOrNull { it.id == targetId && it.deletedAt == null },
                    null,
                )
                ReminderTargetType.MOMENT -> {
                    val moment = db.moments.firstOrNull { it.id == targetId && it.deletedAt == null }
                    if (moment != null) {
                        // The moment's timeline is looked up without a deletedAt check, so a
                        // moment in a trashed timeline keeps its reminder.
                        Pair<Timeline?, Moment?>(timelines.firstOrNull { it.id == moment.timelineId }, moment)
                    } else {
                        Pair<Timeline?, Moment?>(null, null)
                    }
                }
            }
            if (timeline != null) {
                // A moment reminder counts from the moment's time, and a timeline reminder from
                // the timeline's start.
                val baseDate = moment?.time ?: timeline.start
                var occurrence = ReminderMath.schedule(reminder, baseDate, today)
                val approximated: Boolean
                // approximated is true whenever the reminder is lunar and ReminderMath gave no
                // occurrence, whether the demo offset or the solar fallback then supplies one.
                if (occurrence == null && reminder.calendar == CalendarKind.LUNAR) {
                    // Lunar dates come from a precomputed offset; without one fall back to the solar calendar.
                    val offset = db.lunarDemoDays[reminder.id] as Int?
                    occurrence = if (offset != null) {
                        val date = CivilDateUtil.plusDays(today, offset.toLong())
                        // For example, an offset of 40 with daysBefore 3 gives an occurrence 40
                        // days from today and a notice date 37 days from today, with daysAway 40.
                        NextOccurrence(date, CivilDateUtil.plusDays(date, -reminder.daysBefore.toLong()), "农历生日", offset.toLong())
                    } else {
                        ReminderMath.schedule(reminder.copy(calendar = CalendarKind.SOLAR), baseDate, today)
                    }
                    approximated = true
                } else {
                    approximated = false
                }
                items.add(ReminderItem(reminder, timeline, moment, occurrence, approximated))
            }
        }
        // Sorted soonest first. compareBy places items without a next occurrence ahead of all the
        // others.
        return items.sortedWith(compareBy { it.next?.daysAway })
    }

    suspend fun pickAvatar(): Any {
        // The catalogue's knobs: the upload's length (the next upload's only), and the day's changes used up (the server's refusal).
        if (knobs.delayMillis > 0) delay(knobs.delayMillis.also { knobs.delayMillis = 0L })
        // The avatar knob makes the call answer with a 429 error instead of the unsupported-pick
        // result.
        if (knobs.outcome === AvatarOutcome.INSTANCE) return NetworkException(429, ApiError(3, "RATE_LIMITED", "今天换头像的次数用完了", null), emptyMap())
        return PickUnsupported("原型：打开相册选择头像")
    }

    /**
     * Runs 10 steps of 120 ms, about 1.2 s. Only the media that were pending or uploading when it
     * started are marked UPLOADING with the current progress at each step.
     */
    suspend fun runSync() {
        syncStatus.update { it.copy(syncing = true, progress = 0f) }
        val pendingIds = db.value.uploads
            .filter { it.value.first == MediaStatus.PENDING || it.value.first == MediaStatus.UPLOADING }
            .keys
        val steps = 10
        var step = 1
        delay(120L)
        while (true) {
            val progress = step.toFloat() / steps
            syncStatus.update { it.copy(progress = progress) }
            if (pendingIds.isNotEmpty()) {
                db.update { current ->
                    current.copy(uploads = current.uploads + pendingIds.associateWith { MediaStatus.UPLOADING to progress })
                }
            }
            if (step != steps) {
                step++
                delay(120L)
                continue
            }
            // At the end, those media leave uploads, so they read as uploaded, while entries added
            // during the sync and FAILED entries remain.
            db.update { current ->
                val uploads = current.uploads.toMutableMap()
                for (id in pendingIds) {
                    uploads.remove(id)
                }
                val user = current.user
                val now = System.currentTimeMillis()
                val until = user?.memberUntil
                // Members get every locked moment released once the upload finishes.
                val locked = if (user != null && until != null && until > now) emptySet() else current.lockedMomentIds
                current.copy(uploads = uploads, lockedMomentIds = locked)
            }
            // Resets pendingCount to 0 and records the time of the sync. failedCount counts the
            // FAILED entries still present in uploads.
            syncStatus.update { status ->
                val now = System.currentTimeMillis()
                val uploads = db.value.uploads
                var failed = 0
                if (!uploads.isEmpty()) {
                    for (entry in uploads) {
                        if (entry.value.first == MediaStatus.FAILED) {
                            failed++
                        }
                    }
                }
                status.copy(syncing = false, progress = null, pendingCount = 0, lastSyncedAt = now, failedCount = failed)
            }
            return
        }
    }

    /**
     * Replaces the exclusions and the order in one step; the link's other settings stay as they
     * are.
     */
    suspend fun updateShareLink(linkId: String, excludedMomentIds: Set<String>, order: SortOrder) {
        mutate { current ->
            current.copy(shareLinks = current.shareLinks.map {
                if (it.id == linkId) it.copy(excludedMomentIds = excludedMomentIds, order = order) else it
            })
        }
    }

    /**
     * Cancelling first means that starting a new sync abandons the old one partway, with its media
     * left UPLOADING until the new run finishes them.
     */
    fun startSync() {
        syncJob?.cancel(null)
        syncJob = scope.launch { runSync() }
    }

    /**
     * A ban lasts 7 days from now and clears any scheduled deletion; lifting it sets the account
     * ACTIVE with no ban end.
     */
    fun setBanned(banned: Boolean) {
        val now = System.currentTimeMillis()
        db.update { current ->
            val user = current.user?.let { user ->
                val status = if (banned) AccountStatus.BANNED else AccountStatus.ACTIVE
                val bannedUntil = if (banned) 7L * dayMillis + now else null
                user.copy(status = status, bannedUntil = bannedUntil, deletionScheduledAt = null)
            }
            current.copy(user = user)
        }
    }

    override fun updateSettings(transform: Transform<*, *>): Unit {
        // Unchecked cast: the transform must map UserSettings to UserSettings, or the call fails
        // at run time.
        mutate { current -> current.copy(settings = (transform as Transform<UserSettings, UserSettings>)(current.settings)) }
        return Unit.INSTANCE
    }

    override fun setPremiumEnabled(enabled: Boolean) {
        // Turning premium on sets a monthly premium plan; turning it off moves the account to the
        // free tier.
        setPlan(if (enabled) PlanTier.PREMIUM else PlanTier.FREE, if (enabled) BillingPeriod.MONTHLY else null)
    }

    override fun switchEnvironment(mode: SeedMode) = switchSeed(mode)

    fun setMember(member: Boolean) {

        // Turning membership on sets a monthly standard plan; turning it off moves the account to
        // the free tier.
        setPlan(if (member) PlanTier.STANDARD else PlanTier.FREE, if (member) BillingPeriod.MONTHLY else null)
    }

    /**
     * Ignores the request and answers DeletionCodeSent(60) without any delay.
     */
    suspend fun requestDeletionCode(request: AccountDeletionRequest?): Any = DeletionCodeSent(60)

    fun observeArchived(): StateFlow<List<TimelineSummary>> = archivedSummaries

    /**
     * Honours the save-delay knob once, then returns any preset failure before writing. The User
     * is rebuilt through the constructor with the new nickname and birth date, and its other
     * fields are copied.
     */
    suspend fun updateProfile(nickname: String, birthDate: FuzzyDate?): Any {
        // The catalogue's knobs: a save still running (the next save only), or the failure it meets.
        if (knobs.saveDelayMillis > 0) delay(knobs.saveDelayMillis.also { knobs.saveDelayMillis = 0L })
        knobs.profileSaveResult?.let { return it }
        db.update { current ->
            current.copy(user = current.user?.let { u ->
                User(u.id, u.phone, nickname, u.avatarMediaId, birthDate, u.createdAt, u.memberUntil, u.role, u.status,
                    u.bannedUntil, u.banReason, u.deletionScheduledAt, u.memberTier, u.memberPlan, u.primaryDeviceId,
                    u.lastDeviceTransferAt)
            })
        }
        return AccountActionDone
    }

    /**
     * Paid tiers run 298 days for yearly and 23 days otherwise. The free tier sets memberUntil one
     * day in the past and keeps the stored tier and billing period. Devices are replaced with the
     * seeder's list for the tier, through db.update and so without a sync.
     */
    fun setPlan(tier: PlanTier, period: BillingPeriod?) {
        val clock = this.clock
        val now = System.currentTimeMillis()
        val paid = tier != PlanTier.FREE
        db.update { current ->
            val user = current.user?.let { user ->
                user.copy(
                    memberUntil = if (paid) (if (period == BillingPeriod.YEARLY) 298 else 23) * dayMillis + now
                    else now - dayMillis,
                    tier = if (paid) tier else user.tier,
                    billingPeriod = if (paid) period ?: BillingPeriod.MONTHLY else user.billingPeriod,
                )
            }
            current.copy(user = user, devices = TimelineSeeder(clock).devicesFor(tier) as List<UserDevice>)
        }
    }

    /**
     * Excludes deleted phases and sorts the rest by their order field.
     */
    fun phasesFlow(timelineId: String): StateFlow<List<Phase>> = stateOf { current ->
        current.phases.filter { it.timelineId == timelineId && it.deletedAt == null }.sortedBy { it.order }
    }

    /**
     * Clears deletedAt on whichever timeline or moment has the entry's id; the same id matching
     * both would restore both.
     */
    fun restoreFromTrash(entry: ListItem2) {
        mutate { current ->
            current.copy(
                timelines = current.timelines.map { if (it.id == entry.id) it.copy(deletedAt = null) else it },
                moments = current.moments.map { if (it.id == entry.id) it.copy(deletedAt = null) else it },
            )
        }
    }

    /**
     * A sync starts only on a change from offline to online, and that sync zeroes the pending
     * count accumulated while offline.
     */
    fun setOnline(online: Boolean) {
        val wasOnline = syncStatus.value.online
        syncStatus.update { it.copy(online = online) }
        if (online && !wasOnline) {
            startSync()
        }
    }

    fun clearRecentSearches() {
        recentSearches.value = emptyList()
    }

    fun momentItemsFlow(timelineId: String): StateFlow<List<MomentItem>> = stateOf { current ->
        current.moments.filter { it.timelineId == timelineId && it.deletedAt == null }.map { momentItem(current, it) }
    }

    /**
     * Keeps the current settings and the online flag, but replaces everything else in db and
     * resets the sync counters. Themes are reloaded because their visibility depends on the new
     * user's role.
     */
    fun switchSeed(mode: SeedMode) {
        seedMode.value = mode
        val settings = db.value.settings
        db.value = TimelineSeeder(clock).buildState(mode, settings)
        val online = syncStatus.value.online
        syncStatus.value = SyncStatus(online, 0, System.currentTimeMillis(), 0, 0x48)
        scope.launch { loadThemes() }
    }

    /**
     * A link is active when it is not revoked, deleted or suspended, its timeline exists and is
     * not trashed, and its expiry, if any, lies in the future.
     */
    fun shareItem(db: Db, link: ShareLink): SharedLink {
        val timeline = db.timelines.firstOrNull { it.id == link.timelineId }
        val moments = db.moments.filter { it.timelineId == link.timelineId && it.deletedAt == null }
        val now = System.currentTimeMillis()
        val timelineGone = !(timeline != null && timeline.deletedAt == null)
        val expiresAt = link.expiresAt
        val active = link.revokedAt == null && link.deletedAt == null && link.suspendedAt == null && !timelineGone &&
            (expiresAt == null || expiresAt > now)
        val url = "https://share.timeline.example/s/" + link.token
        // Counts the timeline's non-deleted moments that the link hides: those it excludes and
        // private ones it does not include.
        val hiddenCount = moments.count { moment ->
            moment.deletedAt != null || moment.id in link.excludedMomentIds ||
                moment.isPrivate && moment.id !in link.includedPrivateIds
        }
        return SharedLink(link, timeline, active, url, hiddenCount)
    }

    /**
     * The options are ignored; the entry is removed through purge.
     */
    suspend fun purgeEntry(entry: ListItem2, options: Any?) {
        purge(entry.id)
    }

    /**
     * Removes only the records whose own id matches, from the timelines, phases, moments and media
     * lists. Records that refer to the id, such as a purged timeline's moments, stay in place.
     */
    fun purge(id: String) {
        mutate { current ->
            current.copy(
                timelines = current.timelines.filter { it.id != id },
                phases = current.phases.filter { it.id != id },
                moments = current.moments.filter { it.id != id },
                media = current.media.filter { it.id != id },
            )
        }
    }

    /**
     * A free account always gets a FREE_ONE_DEVICE conflict. A paid tier whose entitlements lack
     * the platform gets DESKTOP_NEEDS_PREMIUM. Otherwise the device is added directly.
     */
    fun simulateNewDevice(desktop: Boolean) {
        val now = System.currentTimeMillis()
        val current = db.value
        val user = current.user
        val devices = current.devices
        val until = user?.memberUntil
        val tier = if (user != null && until != null && until > now) {
            user.tier ?: PlanTier.STANDARD
        } else {
            PlanTier.FREE
        }
        val device = if (desktop) {
            UserDevice(now, "dev-new-pc", "办公室的电脑", "Windows")
        } else {
            UserDevice(now, "dev-new-phone", "iPhone 16", "iOS")
        }
        val config = entitlementConfig
        val entitlements = when (tier) {
            PlanTier.PREMIUM -> config.premium ?: config.member
            PlanTier.FREE -> config.free
            else -> config.member
        }
        val kind = if (desktop) SyncPlatform.DESKTOP else SyncPlatform.IOS
        if (tier == PlanTier.FREE) {
            // Free accounts keep one device and may switch once every 30 days.
            val existing = devices.firstOrNull()
            val lastSwitch = current.user?.lastDeviceTransferAt

            var cooldown = 0
            if (lastSwitch != null) {
                // Whole days since the last switch are subtracted from 30. For example, 12.9 days
                // ago gives 18, and 31 days ago gives −1, which leaves the cooldown at 0.
                val left = 30 - ((now - lastSwitch) / 86_400_000L).toInt()
                if (left >= 0) {
                    cooldown = left
                }
            }
            deviceConflict.value = DeviceConflict(DeviceConflictReason.FREE_ONE_DEVICE, device, existing, cooldown)
            return
        }
        if (kind !in entitlements.syncPlatforms) {
            val existing = devices.firstOrNull()
            deviceConflict.value = DeviceConflict(DeviceConflictReason.DESKTOP_NEEDS_PREMIUM, device, existing, 0)
            return
        }
        // The same device id is dropped first, so a repeated simulation replaces the entry instead
        // of duplicating it.
        db.update { state -> state.copy(devices = state.devices.filter { it.id != device.id } + device) }
    }

    /**
     * Adds a moment dated to the current minute in the first phase of the timeline whose range
     * contains that date, deleted phases included. It also updates the last-use time and use count
     * of every key with the given name.
     */
    fun simulateApiMoment(timelineId: String, keyName: String) {
        val now = System.currentTimeMillis()
        val date = java.time.LocalDateTime.now().let {
            FuzzyDate.Companion.ofMinute(it.year, it.monthValue, it.dayOfMonth, it.hour, it.minute, null)
        }
        val id = nextId("mo")
        val source = MomentSource(MomentSourceKind.OPEN_API, keyName)
        val phases = db.value.phases.filter { it.timelineId == timelineId }
        val phase = phases.firstOrNull { DateUtils.containsDate(date, it.start, it.end) }
        val moment = Moment(id, timelineId, phase?.id, date, "科二过了", "", null, false, false, source, 0, now, now, null, null)
        db.update { current ->
            val keys = current.apiKeys.map { key ->
                if (key.name == keyName) key.copy(lastUsedAt = now, useCount = key.useCount + 1) else key
            }
            touchTimeline(current.copy(moments = current.moments + moment, apiKeys = keys), timelineId)
        }
    }

    fun simulateUpdate(forced: Boolean?) {
        // null, true and false select the NONE, FORCED and OPTIONAL update kinds respectively.
        val update = when (forced) {
            null -> DemoPlatform.updateOf("2026.11.25.1.release", "2026.09.25.1.release", ForceKind.NONE)
            true -> DemoPlatform.updateOf("2026.09.08.1.release", "2026.10.18.1.release", ForceKind.FORCED)
            false -> DemoPlatform.updateOf("2026.11.20.1.release", "2026.09.25.1.release", ForceKind.OPTIONAL)
        }
        platform.updateState.value = update
    }

    /**
     * Returns one 1920×1080 placeholder video of 80 MiB after 250 ms.
     */
    suspend fun pickVideo(): PickResult {
        delay(250L)
        val id = nextId("md")
        val size = mebibyte * 80L
        val now = System.currentTimeMillis()
        val media = Media(
            id, null, null, MediaType.VIDEO, null, 1920, 1080, size, "video/mp4", null, "grad:7FB2C9-DCEAF0-70", 0,
            38_000L, null, now, null, null,
        )
        return PickResult(listOf(media), emptyList())
    }

    override fun countTimelines(): Int = db.value.timelines.count { it.deletedAt == null }

    /**
     * A preset logout request asks the user first unless the sign-out is forced. Otherwise,
     * pending changes block an unforced sign-out.
     */
    suspend fun signOut(force: Boolean): Any {
        // The catalogue's unsynced changes and photos ask first, as pending changes do.
        knobs.logoutRequest?.let { if (!force) return Unsynced(it.first as Int, it.second as Int, 0) }
        val pending = syncStatus.value.pendingCount
        if (pending > 0 && !force) {
            return SignOutBlocked(pending)
        }
        db.update { it.copy(user = null) }
        return SignedOut
    }

    /**
     * Only the matching timeline's updatedAt changes; an unknown id leaves the snapshot's content
     * unchanged.
     */
    fun touchTimeline(db: Db, timelineId: String): Db {
        val timelines = db.timelines.map { timeline ->
            if (timeline.id == timelineId) timeline.copy(updatedAt = System.currentTimeMillis()) else timeline
        }
        return db.copy(timelines = timelines)
    }

    fun updatePreferences(transform: (LocalSettings) -> LocalSettings) {
        preferencesState.update(transform)
    }

    // The three interfaces AppState holds the demo by, under their Java names.
    val overviewPrefsState: MutableStateFlow<OverviewPrefs> = MutableStateFlow(OverviewPrefs())
    val avatar: MutableStateFlow<ByteArray?> = MutableStateFlow(null)
    /**
     * The non-deleted timelines as plain records, archived ones included.
     */
    val liveTimelines: StateFlow<List<Timeline>> = stateOf { current -> current.timelines.filter { it.deletedAt == null } }

    /** Runs a suspending call for a Java caller that hands over its own continuation. */
    fun <T> callSuspend(continuation: Any, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<T>)

    /**
     * These adapters wrap the internal StateFlows in ScopedStateFlow for the interface callers.
     */
    override fun getUserSettings(): ScopedStateFlow = ScopedStateFlow(settings)
    override fun saveOverviewPrefs(prefs: OverviewPrefs) {
        overviewPrefsState.value = prefs
    }
    override fun saveLocalSettings(mutation: Transform<*, *>) = updatePreferences(mutation as Transform<LocalSettings, LocalSettings>)
    override fun getOverviewPrefs(): unnamed.StateFlow<*> = ScopedStateFlow(overviewPrefsState)
    override fun getLocalSettings(): ScopedStateFlow = ScopedStateFlow(preferences)

    override fun observeUser(): unnamed.StateFlow<*> = ScopedStateFlow(currentUser)
    /**
     * Despite its name, this exposes the device list.
     */
    override fun observeTimeline(): unnamed.StateFlow<*> = ScopedStateFlow(devices)
    /** Why the account is disabled: a banned user shows as a terms violation until the ban ends. */
    override fun observeErrors(): unnamed.StateFlow<*> = ScopedStateFlow(stateOf { current ->
        current.user?.takeIf { it.status == AccountStatus.BANNED }
            ?.let { unnamed.AccountStatus(DisableReason.TERMS_VIOLATION, it.bannedUntil) }
    })
    /**
     * Despite its name, this exposes the open device conflict.
     */
    override fun observeLoading(): unnamed.StateFlow<*> = ScopedStateFlow(deviceConflictFlow)
    override fun observeSyncState(): unnamed.StateFlow<*> = ScopedStateFlow(syncStatusFlow)
    override fun observeAvatar(): unnamed.StateFlow<*> = ScopedStateFlow(avatar)
    override fun currentName(): String = currentDeviceId
    override fun clearCache() = dismissDeviceConflict()
    /**
     * Each continuation-based override below runs one suspending method through callSuspend. The
     * override names do not describe the targets; for example, sync signs out and refresh syncs.
     */
    override fun fetchProfile(continuation: SuspendContinuation): Any? = callSuspend(continuation) { pickAvatar() }
    override fun fetchHistory(continuation: SuspendContinuation): Any? = callSuspend(continuation) { resolveDeviceConflict() }
    override fun sync(continuation: SyncContinuation): Any? = callSuspend(continuation) { signOut() }
    override fun refresh(continuation: ParentedNode): Any? = callSuspend(continuation) { syncNow() }
    override fun loadMore(continuation: LoadMoreContinuation): Any? = callSuspend(continuation) { loadThemes() }
    override fun createEntry(text: String, occurredAt: FuzzyDate, continuation: ParentedNode): Any? =
        callSuspend(continuation) { setMomentDate(text, occurredAt) }
    /**
     * Passes the id as the phone number to sendLoginCode.
     */
    override fun deleteEntry(id: String, continuation: SuspendContinuation): Any? = callSuspend(continuation) { sendLoginCode(id) }
    override fun renameTimeline(name: String, continuation: SuspendContinuation): Any? =
        callSuspend(continuation) { confirmAccountDeletion(name) }
    /**
     * Passes id, text and isPrivate as the phone, code and remember arguments of verifyLogin.
     */
    override fun updateEntry(id: String, text: String, isPrivate: Boolean, continuation: SuspendContinuation): Any? =
        callSuspend(continuation) { verifyLogin(id, text, isPrivate) }
    override fun setShowPrivate(showPrivate: Boolean, continuation: SuspendContinuation): Any? =
        callSuspend(continuation) { signOut(showPrivate) }

    override fun getUserFlow(): Flow4<*> = ScopedStateFlow(timelineSummaries)
    override fun getTimelinesFlow(): Flow4<*> = ScopedStateFlow(liveTimelines)
    /**
     * Exposes the set of locked moment ids.
     */
    override fun getSettingsFlow(): Flow4<*> = ScopedStateFlow(stateOf { it.lockedMomentIds })
    override fun getEventsFlow(): Flow4<*> = ScopedStateFlow(recentTimelineIdFlow)
    // The recycle bin's entries (restoreFromTrash and purgeEntry take them back): trashed timelines, then moments, with
    // the whole days left of their 30.
    override fun getMediaListFlow(): Flow4<*> = ScopedStateFlow(stateOf { current ->
        val titles = current.timelines.associate { it.id to it.title }
        // Gives whole days left of 30 after deletion, rounded up. For example, 29.5 days after
        // deletion leaves half a day, which reports 1, and anything past 30 days reports 0.
        fun item(id: String, kind: EntryKind, title: String, parentId: String?, deletedAt: Long): ListItem2 {
            val left = deletedAt + 2_592_000_000L - System.currentTimeMillis()
            return ListItem2(id, kind, title, parentId?.let { titles[it] }, deletedAt, if (left <= 0) 0 else ((left + 86_399_999L) / 86_400_000L).toInt())
        }
        // Trashed timelines come first, then trashed moments, each of which carries its timeline's
        // title as the parent title.
        current.timelines.filter { it.deletedAt != null }.map { item(it.id, EntryKind.TIMELINE, it.title, null, it.deletedAt!!) } +
            current.moments.filter { it.deletedAt != null }.map { item(it.id, EntryKind.MOMENT, it.title ?: "", it.timelineId, it.deletedAt!!) }
    })
    /**
     * Exposes the mutable db itself.
     */
    override fun getLatestFlow(): StateFlow<*> = db
    override fun getTitleFlow(momentId: String): unnamed.StateFlow<*> = ScopedStateFlow(versionsFlow(momentId))
    override fun getPhasesFlow(timelineId: String): unnamed.StateFlow<*> = ScopedStateFlow(phasesFlow(timelineId))
    override fun getStateFlow(momentId: String): unnamed.StateFlow<*> = ScopedStateFlow(stateOf { current ->
        current.moments.firstOrNull { it.id == momentId }?.let { momentItem(current, it) }
    })
    override fun getMediaFlow(timelineId: String): unnamed.StateFlow<*> =
        ScopedStateFlow(stateOf { current -> current.timelines.firstOrNull { it.id == timelineId } })
    override fun getMomentsFlow(timelineId: String): unnamed.StateFlow<*> = ScopedStateFlow(momentItemsFlow(timelineId))
    override fun getMomentIds(query: String): List<*> = search(query)
    override fun buildPhase(moment: Moment, media: ArrayList<*>, previous: Moment?, previousMedia: ArrayList<*>?): Any =
        saveMoment(moment, media as ArrayList<Media>, previous, previousMedia as ArrayList<Media>?)
    override fun getCurrentTimelineId(): String = newId()
    override fun getSchemaVersion(): Int = countTimelines()
    /**
     * Purges the entry's record and returns Unit without suspending.
     */
    override fun loadTimeline(item: ListItem2, continuation: Continuation): Any? {
        purge(item.id)
        return kotlin.Unit
    }
    override fun selectTimeline(query: String) = addRecentSearch(query)
    override fun closeTimeline(phaseId: String) = deletePhase(phaseId)
    override fun clearMedia(mediaId: String) = retryUpload(mediaId)
    override fun createTimeline(momentId: String, versionId: String): Unit {
        restoreVersion(momentId, versionId)
        return Unit.INSTANCE
    }
    override fun setLocked(timelineId: String, locked: Boolean) = setTimelinePinned(timelineId, locked)
    /**
     * The published flag is stored as the timeline's archived field.
     */
    override fun setPublished(timelineId: String, published: Boolean) {
        mutate { current ->
            current.copy(timelines = current.timelines.map { if (it.id == timelineId) it.copy(archived = published) else it })
        }
    }
    /**
     * Only the media id becomes the timeline's cover; the media record itself is not stored.
     */
    override fun addMedia(timelineId: String, media: Media) {
        mutate { current ->
            current.copy(timelines = current.timelines.map { if (it.id == timelineId) it.copy(coverMediaId = media.id) else it })
        }
    }
    /**
     * Unchecked cast: the list must hold phase ids as strings, in their new order.
     */
    override fun replaceMoments(timelineId: String, phaseIds: ArrayList<*>) = reorderPhases(timelineId, phaseIds as List<String>)
    override fun addPhase(item: ListItem2, worker: CoroutineWorker): Unit {
        restoreFromTrash(item)
        return Unit.INSTANCE
    }
    override fun updateMoments(timelineId: String, order: SortOrder) = setMomentOrder(timelineId, order)
    override fun refresh() = clearRecentSearches()
    override fun mergePhases(phase: Phase, previous: Phase?): Any = savePhase(phase, previous)
    override fun mergeTimelines(timeline: Timeline, previous: Timeline?): Timeline = saveTimeline(timeline, previous)
    override fun getTimeline(timelineId: String): Unit {
        restoreTimeline(timelineId)
        return Unit.INSTANCE
    }


    /** Applies [transform] to the database; offline changes are counted as pending until the next sync. */
    fun mutate(transform: (Db) -> Db) {
        // The snapshot is replaced before the sync starts, so the sync sees the change.
        db.update(transform)
        if (syncStatus.value.online) {
            startSync()
            return
        }
        // Offline, every mutate call counts as one pending change, including calls whose transform
        // returns the snapshot unchanged.
        syncStatus.update { it.copy(pendingCount = it.pendingCount + 1) }
    }

    /**
     * Upserts the moment and merges its media. It records a version when the text changes, applies
     * the offline quota, and sets recentTimelineId.
     */
    fun saveMoment(
        moment: Moment,
        media: ArrayList<Media>,
        previous: Moment?,
        previousMedia: ArrayList<Media>?,
    ): Moment {
        val now = System.currentTimeMillis()
        val current = db.value
        var versions = current.versions
        val existing = current.moments.firstOrNull { it.id == moment.id }
        val saved = moment.copy(createdAt = existing?.createdAt ?: now, updatedAt = now)
        val online = syncStatus.value.online
        val overQuota: Boolean
        // The quota applies only to new moments saved offline. With limit L, a timeline that
        // already holds L non-deleted moments gets the new moment locked.
        if (!online && existing == null) {
            val entitlements = currentEntitlements.value
            val count = countMoments(moment.timelineId)
            val limit = entitlements.maxMomentsPerTimeline
            val check = if (limit != null && count >= limit) QuotaExceeded(limit, count) else QuotaAvailable.INSTANCE
            overQuota = check != QuotaAvailable.INSTANCE
        } else {
            overQuota = false
        }
        // Only media whose id is not yet stored are added and given an upload entry; media already
        // stored keep theirs.
        val newMedia = media.filter { item -> current.media.none { it.id == item.id } }
        val uploadState = if (failNextUpload) MediaStatus.FAILED else if (!online) MediaStatus.PENDING else MediaStatus.UPLOADING
        failNextUpload = false
        if (existing != null) {
            val body = existing.body
            // The old title and body are kept as a version only when one of them changed and the
            // old body is not blank.
            if ((existing.title != saved.title || body != saved.body) && !body.isBlank()) {
                versions = versions +
                    MomentVersion(nextId("ver"), saved.id, existing.title, existing.body, now, TimelineSeeder(clock).currentDevice().name)
            }
        }
        val finalVersions = versions
        mutate { state ->
            val exists = state.moments.any { it.id == saved.id }
            val moments = if (exists) state.moments.map { if (it.id == saved.id) saved else it } else state.moments + saved
            // Stored media of this moment that are missing from the new list are soft-deleted, not
            // removed.
            val keptMedia = state.media.map { item ->
                if (item.momentId == saved.id && media.none { it.id == item.id }) item.copy(deletedAt = now) else item
            }
            touchTimeline(
                state.copy(
                    moments = moments,
                    media = keptMedia + newMedia,
                    uploads = state.uploads + newMedia.associate { it.id to (uploadState to 0f) },
                    versions = finalVersions,
                    lockedMomentIds = if (overQuota) state.lockedMomentIds + saved.id else state.lockedMomentIds,
                ),
                saved.timelineId,
            )
        }
        // Set after the snapshot holds the saved moment.
        recentTimelineId.value = saved.timelineId
        return saved
    }

    fun reset() {
        exportState.value = ExportState(false, 0f, null, null, true)
    }

    suspend fun verifyLogin(phone: String, code: String, remember: Boolean): Any {
        delay(500L)
        // "013579" is always accepted and clears the failures. Any other 6-character code except
        // "000000" is also accepted while not locked, but without clearing them. After 5 failures LoginLocked is
        // returned; LoginInvalid carries the attempts left, e.g. 3 after the second.
        if (code == "013579") {
            loginFailures = 0
        } else if (loginFailures >= 5) {
            return LoginLocked
        } else if (code.length != 6 || code == "000000") {
            val failures = loginFailures + 1
            loginFailures = failures
            if (failures >= 5) {
                return LoginLocked
            }
            return LoginInvalid(5 - failures)
        }
        // The catalogue's last account's unsynced changes and photos ask first, until 仍然登录 (remember).
        knobs.accountSwitch?.let { if (!remember) return Unsynced(it.first as Int, it.second as Int, 0) }
        // The login counts as new when the snapshot holds no timelines at all, deleted ones
        // included.
        val isNew = db.value.timelines.isEmpty()
        // A new user is created only when nobody is signed in; otherwise the signed-in user stays
        // as it is.
        if (db.value.user == null) {
            val now = System.currentTimeMillis()
            db.update { current ->
                val digits = phone.filter { it.isDigit() }
                current.copy(user = User("u-1", digits, "新朋友", null, now, null, null, null, 0x3050))
            }
        }
        return LoginSuccess(isNew)
    }

    /**
     * Ignores the request and sets the account ACTIVE with no deletion scheduled, through
     * db.update and so without a sync.
     */
    suspend fun cancelDeletion(request: Any?): Any {
        db.update { current ->
            current.copy(user = current.user?.copy(status = AccountStatus.ACTIVE, deletionScheduledAt = null))
        }
        return AccountActionDone
    }

    /**
     * A missing moment leaves the snapshot unchanged, though mutate still syncs or raises
     * pendingCount.
     */
    fun restoreMoment(momentId: String) {
        mutate { current ->
            val moment = current.moments.firstOrNull { it.id == momentId } ?: return@mutate current
            touchTimeline(
                current.copy(moments = current.moments.map { if (it.id == momentId) it.copy(deletedAt = null) else it }),
                moment.timelineId,
            )
        }
    }

    fun mediaFlow(momentId: String): StateFlow<List<Media>> = stateOf { current ->
        current.media.filter { it.momentId == momentId && it.deletedAt == null }
    }

    override fun deleteMoment(momentId: String) {
        val now = System.currentTimeMillis()
        mutate { current ->
            current.copy(moments = current.moments.map { if (it.id == momentId) it.copy(deletedAt = now) else it })
        }
    }

    fun setReminderEnabled(reminderId: String, enabled: Boolean) {
        mutate { current ->
            current.copy(reminders = current.reminders.map { if (it.id == reminderId) it.copy(enabled = enabled) else it })
        }
    }

    /**
     * Searches the non-deleted moments of non-deleted timelines, case-insensitively. Each moment
     * gives at most one hit: title, then body, then location name.
     */
    fun search(query: String): List<SearchHit> {
        val term = query.trim()
        if (term.length == 0) {
            return emptyList()
        }
        val current = db.value
        val timelines = current.timelines.filter { it.deletedAt == null }.associateBy { it.id }
        val candidates = current.moments.filter { it.deletedAt == null && timelines.containsKey(it.timelineId) }
        val hits = ArrayList<SearchHit>()
        for (moment in candidates) {
            val body = moment.body
            val location = moment.location
            val title = moment.title
            val timeline = timelines.getValue(moment.timelineId)
            val hit = if (title.contains(term, ignoreCase = true)) {
                SearchHit(moment, timeline, SearchField.TITLE, title)
            } else if (body.contains(term, ignoreCase = true)) {
                // Snippet: up to 12 characters before the match and 24 after it.
                val index = body.indexOf(term, 0, ignoreCase = true)
                // For example, a two-character match at index 30 gives the snippet from 18 to 56,
                // or to the end of the body if that comes sooner, with a leading ellipsis because
                // the start is above 0.
                val start = (index - 12).coerceAtLeast(0)
                val prefix = if (start > 0) "…" else ""
                val end = (term.length + index + 24).coerceAtMost(body.length)
                SearchHit(moment, timeline, SearchField.BODY, prefix + body.substring(start, end))
            } else if (location != null) {
                val name = location.name
                if (name != null && name.contains(term, ignoreCase = true)) {
                    SearchHit(moment, timeline, SearchField.LOCATION, name)
                } else {
                    null
                }
            } else {
                null
            }
            if (hit != null) {
                hits.add(hit)
            }
        }
        // Hits are ordered by the moment's last update, newest first.
        return hits.sortedWith(compareByDescending<SearchHit> { it.moment.updatedAt })
    }

    fun retryUpload(mediaId: String) {
        // Uses db.update, so offline the retry does not raise pendingCount; online it starts a
        // sync, which uploads the media.
        db.update { current -> current.copy(uploads = current.uploads + (mediaId to (MediaStatus.PENDING to 0f))) }
        if (syncStatus.value.online) {
            startSync()
        }
    }

    /**
     * Non-digits such as spaces and dashes are dropped before the 11-digit check. The checks run
     * in order: format, the 60 s spacing, then the 5-send limit.
     */
    suspend fun sendLoginCode(phone: String): Any {
        val digits = phone.filter { it.isDigit() }
        if (digits.length != 11 || !digits.startsWith("1")) {
            return CodeInvalidPhone
        }
        val now = System.currentTimeMillis()
        if (now - lastCodeSentAt < 60_000L) {
            return CodeTooSoon
        }
        if (codeSendCount >= 5) {
            return CodeLimitReached
        }
        delay(400L)
        lastCodeSentAt = now
        // A sent code also clears the login failures, which lifts a login lockout.
        codeSendCount++
        loginFailures = 0
        return CodeSent(60)
    }

    /**
     * Soft-deletes the media, so it drops out of mediaFlow, momentItem and storageUsed.
     */
    fun deleteMedia(mediaId: String) {
        val now = System.currentTimeMillis()
        mutate { current ->
            current.copy(media = current.media.map { if (it.id == mediaId) it.copy(deletedAt = now) else it })
        }
    }

    companion object {
        /** The picked sample images' placeholders, taken in turn. */
        val sampleGradients = listOf("F2B38F-8C6FA8-35", "B9D3C8-6E8FA3-20", "C8C2B8-6F6A73-60", "3B4A6B-C98B6B-30")

        /**
         * A media item with no upload entry reads as UPLOADED with full progress. FAILED items
         * carry 3 and all others 0.
         */
        fun mediaItem(db: Db, media: Media): MediaItem {
            val upload = db.uploads[media.id]
            val status = upload?.first ?: MediaStatus.UPLOADED
            val progress = upload?.second ?: 1.0f
            return MediaItem(media, status, progress, if (status == MediaStatus.FAILED) 3 else 0)
        }

        /**
         * Non-deleted media of the moment, ordered by position, plus its version count and whether
         * it is locked.
         */
        fun momentItem(db: Db, moment: Moment): MomentItem {
            val media = db.media
                .filter { it.momentId == moment.id && it.deletedAt == null }
                .sortedWith { a, b -> a.position.compareTo(b.position) }
                .map { mediaItem(db, it) }
            val versionCount = db.versions.count { it.momentId == moment.id }
            val locked = db.lockedMomentIds.contains(moment.id)
            return MomentItem(moment, media, versionCount, locked)
        }

        /**
         * An explicit cover is used even when that media item is deleted. The counts cover only
         * non-deleted moments and phases.
         */
        fun timelineSummary(db: Db, timeline: Timeline): TimelineSummary {
            val moments = db.moments.filter { it.timelineId == timeline.id && it.deletedAt == null }
            var cover = db.media.firstOrNull { it.id == timeline.coverMediaId }
            if (cover == null) {
                // Without an explicit cover, use the first media of the newest moment that has one.
                for (moment in moments.sortedWith(FuzzyDates.MOMENT_ORDER).asReversed()) {

                    cover = db.media.firstOrNull { it.momentId == moment.id && it.deletedAt == null }
                    if (cover != null) {
                        break
                    }
                }
            }
            val momentCount = moments.size
            val phaseCount = db.phases.count { it.timelineId == timeline.id && it.deletedAt == null }
            return TimelineSummary(timeline, momentCount, phaseCount, cover?.let { mediaItem(db, it) })
        }
    }
}
