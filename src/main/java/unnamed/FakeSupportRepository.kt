/*
 * Simulates a support inbox in memory. Synced feedback threads live in details and offline-queued
 * submissions in localFeedbacks, and the suspend methods validate input, add delays and progress
 * callbacks, and return result objects instead of throwing. Methods that change either list then
 * call rebuildState, which regenerates the list flow and the unread and queued counters in
 * summaryState from both lists. Availability combines authState with the disabled flag: when it is
 * false, saveRecord queues submissions locally and setVisible later turns them into threads. reset
 * seeds demo threads, restores the counters and runs once at construction.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import wiki.zyue.timeline.shared.api.support.FeedbackDetail
import wiki.zyue.timeline.shared.api.support.FeedbackMessage
import wiki.zyue.timeline.shared.api.support.FeedbackMessageResponse
import wiki.zyue.timeline.shared.api.support.LatestUnread
import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary
import java.util.ArrayList

/**
 * authState must yield a Boolean from provideValue because isAvailable casts it, and that value
 * decides whether calls take their online or offline paths.
 */
class FakeSupportRepository(
    @JvmField val context: CivilClock,
    private val authState: ValueProvider
) : TimelineRepository4 {

    // ─── State ──────────────────────────────────────

    private var nextLocalId = 0
    /**
     * Single-slot draft: deleteRecord stores it, and getDatabase hands it out once and then clears
     * it.
     */
    @JvmField var draft: FeedbackDraft? = null
    /**
     * getDefaultOptions reads this once and clears it, and reset also clears it.
     */
    @JvmField var pendingEvent: Message? = null
    /**
     * When true, isAvailable is false whatever authState says, so calls take their offline
     * branches.
     */
    @JvmField var disabled = false
    /**
     * Synced threads, with new ones prepended; every change assigns a new list rather than
     * mutating this one.
     */
    private var details: List<FeedbackDetail> = emptyList()
    /**
     * Offline queue kept newest first, capped at 20 by saveRecord and emptied by setVisible.
     */
    private var localFeedbacks: List<LocalFeedback> = emptyList()
    /**
     * saveRecord and setVisible post-increment this, so the first new thread after reset is
     * FB-1043 with id fb-1043.
     */
    private var feedbackSeq = 1043
    /**
     * uploadMedia post-increments this, so its first result after reset is DG-5821.
     */
    private var diagnosticSeq = 5821

    /**
     * Only rebuildState writes this list, so it reflects details and localFeedbacks as of the last
     * rebuild.
     */
    private val listState = MutableStateFlow(ListState())

    override fun getState(): StateFlow<ListState> = listState.asStateFlow()

    /**
     * Holds the unread count, latest unread thread, queue size, pending request, config and last
     * submitted number; writers use copy so that fields they don't set survive.
     */
    @JvmField val summaryState = MutableStateFlow(RequestStateHolder())

    override fun getCache(): StateFlow<RequestStateHolder> = summaryState.asStateFlow()

    /**
     * reset writes this same value back.
     */
    private val accountState = MutableStateFlow(
        SupportState(SupportDefaults.CONTACT, true)
    )

    private val store: StateFlow<SupportState> = accountState.asStateFlow()

    init {
        // With all flags false, the store starts with three seed threads, an empty queue and the
        // FB-1042 support reply already read.
        reset(false, false, false)
    }

    /**
     * The flag is ignored; the call only recomputes the derived flows.
     */
    override suspend fun setFlag(flag: Boolean): Any {
        rebuildState()
        return Unit
    }

    /**
     * Appends a user message to an existing thread. Checks run in order: text problems, then
     * availability, then whether the id exists, so invalid text is reported even while offline.
     */
    override suspend fun fetchPair(id: String, text: String): Any {
        val problems = FeedbackTextUtils.validateSupplement(text)
        if (problems.isNotEmpty()) return InvalidProblems(problems)
        if (!isAvailable()) return NoNetwork

        val detail = details.find { it.id == id } ?: return ErrorNotFound

        val now = System.currentTimeMillis()
        // nextLocalId is shared with the shot-local and fb-local ids and is pre-incremented here:
        // at 0 the id becomes m-local-1.
        val message = FeedbackMessage(
            "m-local-${++nextLocalId}",
            MessageAuthor.USER,
            text.trim(),
            now
        )

        // If re-opened, go back to pending
        val newStatus = when (detail.status) {
            // Example: a RESOLVED thread that gets a new message returns to PENDING, while an
            // IN_PROGRESS thread stays IN_PROGRESS.
            StatusEnum.RESOLVED, StatusEnum.CLOSED -> StatusEnum.PENDING
            else -> detail.status
        }

        // Only the matching thread is replaced, by a copy with the new status and a new message
        // list ending in this message.
        details = details.map { d ->
            if (d.id == id) FeedbackDetail.copy(d, newStatus, now, ArrayList(d.messages.plus(message)), null, 0x1000) else d
        }

        rebuildState()
        // Returns the message together with the status the thread now has.
        return FeedbackSuccess(FeedbackMessageResponse(message, newStatus))
    }

    override suspend fun fetchFeed(): Any = false

    /**
     * readUpTo only moves forward: with readUpTo at 500 and since at 300 it stays 500, and a null
     * readUpTo counts as 0. An unknown id changes nothing but still triggers a rebuild.
     */
    override suspend fun fetchSince(id: String, since: Long): Any {
        // Mark as read
        details = details.map { d ->
            if (d.id == id) FeedbackDetail.copy(d, null, 0L, null, maxOf(d.readUpTo ?: 0L, since), 0x828) else d
        }
        rebuildState()
        return Unit
    }

    override suspend fun fetchTimeline(): Any = Unit

    override suspend fun fetchByKey(key: String): Any {
        if (!isAvailable()) return NoNetwork
        // Dismiss the pending request
        val s = summaryState.value
        // Clears pendingRequest only when its id equals key; a request with a different id, or
        // none at all, is left as it is.
        summaryState.value = s.copy(
            pendingRequest = s.pendingRequest?.takeIf { it.id != key }
        )
        return FeedbackSuccess(Unit)
    }

    /**
     * count is only checked for being positive. Any count from 1 upward yields exactly one
     * attachment with empty bytes.
     */
    override suspend fun fetchPage(count: Int): Any {
        if (count <= 0) return ScreenshotPick(0, emptyList<Attachment>())
        return ScreenshotPick(
            0,
            listOf(
                Attachment("shot-local-${++nextLocalId}", ByteArray(0))
            )
        )
    }

    override suspend fun uploadMedia(
        source: SubmitKind,
        requestId: String?,
        onProgress: (Float) -> Unit
    ): Any {
        // Availability is checked before any delay. Progress then goes 0.2, 0.4, up to 1.0, one
        // step every 120 ms, about 600 ms in total.
        if (!isAvailable()) return NoNetwork

        for (i in 1..5) {
            delay(120)
            onProgress(i / 5f)
        }

        val result = "DG-${diagnosticSeq++}"
        val req = summaryState.value.pendingRequest
        summaryState.value = summaryState.value.copy(
            pendingRequest = req?.takeIf {
                // The pending request is dropped only for a SUPPORT_REQUEST upload whose requestId
                // matches it; uploads from any other source keep it.
                !(source == SubmitKind.SUPPORT_REQUEST && it.id == requestId)
            },
            submittedNumber = result
        )
        return FeedbackSuccess(result)
    }

    override fun getStore(): StateFlow<SupportState> = store

    override suspend fun lookup(id: String): Any {
        // Read-only: nothing is marked read and no rebuild runs.
        val detail = details.find { it.id == id }
        return if (detail != null) FeedbackSuccess(detail) else ErrorNotFound
    }

    override suspend fun saveRecord(
        form: FeedbackDraft,
        onProgress: (Float) -> Unit
    ): Any {
        // All problems are collected before returning, so the caller receives every failed rule at
        // once, not just the first.
        val problems = buildList {
            addAll(FeedbackTextUtils.validateContent(form.description))
            addAll(FeedbackTextUtils.validateContact(form.contact))
            if (form.screenshots.size > 3)
                add("最多 3 张截图")
        }
        // Validation runs before the availability check, so an invalid form is rejected even while
        // offline.
        if (problems.isNotEmpty()) return InvalidSubmission(problems)

        val now = System.currentTimeMillis()
        val contact = FeedbackTextUtils.trimToNull(form.contact)

        if (!isAvailable()) {
            // With 20 items already queued, the next offline submission gets LimitReached(20) and
            // nothing is stored.
            if (localFeedbacks.size >= 20) return LimitReached(20)
            // The id uses a post-increment plus 2: with nextLocalId at 0 it becomes fb-local-2,
            // which differs from the seeded fb-local-1.
            val local = LocalFeedback(
                id = "fb-local-${nextLocalId++ + 2}",
                type = form.type,
                description = form.description.trim(),
                contact = contact,
                screenshots = form.screenshots.size,
                withDiagnostics = form.withDiagnostics,
                createdAt = now
            )
            // Prepending keeps the queue newest first. Enqueued returns at once, with no progress
            // reported.
            localFeedbacks = listOf(local).plus(localFeedbacks)
            rebuildState()
            return Enqueued
        }

        // Simulate upload progress
        for (s in 1..5) {
            delay(120)
            onProgress(s / 5f)
        }

        // Progress is reported only on this online path. Example: feedbackSeq 1043 gives number
        // FB-1043 and id fb-1043.
        val number = "FB-${feedbackSeq++}"
        val id = "fb-${number.removePrefix("FB-")}"

        // The first message reuses the thread id, and readUpTo is set to now, so the new thread
        // starts with no unread replies.
        val detail = FeedbackDetail(
            id,
            number,
            form.type,
            StatusEnum.PENDING,
            now,
            now,
            form.description.trim(),
            contact,
            form.screenshots.size,
            form.withDiagnostics,
            listOf(
                FeedbackMessage(
                    id,
                    MessageAuthor.USER,
                    form.description.trim(),
                    now
                )
            ),
            now,
            0
        )
        // Prepended, so the new thread comes first in details.
        details = listOf(detail).plus(details)
        rebuildState()

        return Sent(id, number)
    }

    override fun setConfig(config: SupportConfig) {
        val s = summaryState.value
        // The stored config is kept only when its id differs from the given one; a matching id
        // clears it. The passed config is never stored.
        summaryState.value = s.copy(
            config = s.config?.takeIf { it.id != config.id }
        )
    }

    /**
     * Removes the queued item with this id, rebuilds and returns true; when no queued item
     * matches, it returns false and skips the rebuild.
     */
    override fun isValid(id: String): Boolean {
        val existing = localFeedbacks.find { it.id == id }
        if (existing != null) {
            localFeedbacks = localFeedbacks.filter { it.id != id }
            rebuildState()
            return true
        }
        return false
    }

    override suspend fun refresh(): Any {
        val now = System.currentTimeMillis()
        // Builds a fixed diagnostics bundle on each call without touching any state. The 20 failed
        // requests are one hour apart, index 0 at now and index 19 nineteen hours earlier, and
        // each request id ends in a hex suffix one higher than the one before.
        val report = DiagnosticsSummary(
            now,
            "2026.11.25.1.release",
            "Android 14",
            "小米 14",
            null,
            null,
            null,
            null,
            null,
            0,
            0,
            null,
            null,
            0,
            0,
            3,
            ArrayList(List(20) { i ->
                DiagnosticsSummary.FailedRequest(
                    "req_0193a8f2c1d4" + (0x7F3A9C2D + i).toString(16),
                    "POST /sync/push",
                    500,
                    "INTERNAL",
                    now - i * 3_600_000L
                )
            }),
            emptyList<Any>(),
            null,
            0
        )
        val bundle = DiagnosticsSummaryState(
            report,
            listOf(
                BundlePart(LogType.SUMMARY, 6000L, 1),
                BundlePart(LogType.LOGS, 1258291L, 3),
                BundlePart(LogType.CRASH, 8192L, 2)
            ),
            1372160L,
            SupportDefaults.SECTIONS
        )
        return bundle
    }

    override suspend fun fetchStatus(): Any = Unit

    /**
     * Moves the offline queue into details. It returns 0 with no changes when offline or when the
     * queue is empty; otherwise it returns how many items were moved.
     */
    override suspend fun setVisible(visible: Boolean): Any {
        if (!isAvailable()) return 0
        if (localFeedbacks.isEmpty()) return 0
        // Items are numbered oldest first, and because each is prepended, the newest ends up first
        // in details. Example: items queued at t1 < t2 become FB-1043 and FB-1044, with FB-1044
        // first.
        val pending = localFeedbacks.sortedBy { it.createdAt }

        for (local in pending) {
            val number = "FB-${feedbackSeq++}"
            val id = "fb-${number.removePrefix("FB-")}"

            // The original creation time becomes createdAt, lastActivityAt and readUpTo, so the
            // moved thread has no unread replies.
            val detail = FeedbackDetail(
                id,
                number,
                local.type,
                StatusEnum.PENDING,
                local.createdAt,
                local.createdAt,
                local.description,
                local.contact,
                local.screenshots,
                local.withDiagnostics,
                listOf(
                    FeedbackMessage(
                        id,
                        MessageAuthor.USER,
                        local.description,
                        local.createdAt
                    )
                ),
                local.createdAt,
                0
            )
            details = listOf(detail).plus(details)
        }
        localFeedbacks = emptyList()
        rebuildState()
        return pending.size
    }

    /**
     * One-shot read: a second call returns null until pendingEvent is set again.
     */
    override fun getDefaultOptions(): Message? {
        val ev = pendingEvent
        pendingEvent = null
        return ev
    }

    /**
     * Stores the draft and deletes nothing; getDatabase returns it once.
     */
    override fun deleteRecord(draft: FeedbackDraft) {
        this.draft = draft
    }

    override fun getDatabase(): FeedbackDraft? {
        val d = draft
        draft = null
        return d
    }

    /**
     * Rebuilds the flows, then reports the current availability as a Boolean.
     */
    override suspend fun fetchProfile(): Any {
        rebuildState()
        return isAvailable()
    }

    // ─── Helpers ──────────────────────────────────────

    private fun isAvailable() = authState.provideValue() as Boolean && !disabled

    /**
     * Recomputes listState and the counters in summaryState from details and localFeedbacks. It
     * must run after any change to those lists, or the flows stay stale.
     */
    private fun rebuildState() {
        // Build list items from local feedbacks
        val localItems = localFeedbacks.sortedByDescending { it.createdAt }.map { fb ->
            FeedbackListItem(
                id = fb.id,
                number = null,
                type = fb.type,
                status = null,
                outbox = OutboxInfo(0, 0L, null),
                summary = FeedbackTextUtils.summarize(fb.description),
                createdAt = fb.createdAt,
                lastActivityAt = fb.createdAt,
                replies = 0,
                unreadReplies = 0,
                screenshots = fb.screenshots,
                hasDiagnostics = fb.withDiagnostics,
                lastAuthor = MessageAuthor.USER
            )
        }

        // Build list items from synced details
        val syncedItems = details.sortedByDescending { it.lastActivityAt }.map { d ->
            val supportCount = (d.messages as List<FeedbackMessage>).count { it.author == MessageAuthor.SUPPORT }
            // replies counts every support message, while unread counts only those newer than
            // readUpTo. Example: two support replies with one newer than readUpTo give replies 2
            // and unread 1.
            val unread = countSupportReplies(d)
            FeedbackListItem(
                id = d.id,
                number = d.number,
                type = d.type,
                status = d.status,
                outbox = null,
                summary = FeedbackTextUtils.summarize(d.description),
                createdAt = d.createdAt,
                lastActivityAt = d.lastActivityAt,
                replies = supportCount,
                unreadReplies = unread,
                screenshots = d.screenshots,
                hasDiagnostics = d.hasDiagnostics,
                lastAuthor = (d.messages as List<FeedbackMessage>).lastOrNull()?.author
            )
        }

        // Queued items always come before synced ones. Queued items are sorted by createdAt and
        // synced ones by lastActivityAt, newest first in both.
        listState.value = ListState(localItems + syncedItems, false, true)

        // Update summary
        val withUnread = details.filter { countSupportReplies(it) > 0 }
        // Picks the most recently active thread among those with unread replies, or null when none
        // has any.
        val latestUnread = withUnread.maxByOrNull { it.lastActivityAt }
        val s = summaryState.value
        // copy keeps pendingRequest, config and submittedNumber and replaces count, latestUnread
        // and queuedCount.
        summaryState.value = s.copy(
            count = withUnread.sumOf { countSupportReplies(it) },
            latestUnread = if (latestUnread != null) LatestUnread(
                latestUnread.id,
                latestUnread.number
            ) else null,
            queuedCount = localFeedbacks.size
        )
    }

    private fun countSupportReplies(d: FeedbackDetail): Int {
        if (d.messages.isEmpty()) return 0
        // A null readUpTo counts every support message as unread. Because the comparison is
        // strict, a reply created exactly at readUpTo counts as read.
        val since = d.readUpTo ?: Long.MIN_VALUE
        return (d.messages as List<FeedbackMessage>).count { it.author == MessageAuthor.SUPPORT && it.createdAt > since }
    }

    /**
     * isLoggedIn only changes the readUpTo of FB-1042, and demoOffline adds the queued sample only
     * when demoEmpty is false.
     */
    fun reset(isLoggedIn: Boolean, demoEmpty: Boolean, demoOffline: Boolean) {
        val now = System.currentTimeMillis()
        // For FB-1042 with isLoggedIn true, readUpTo is 48 h before now and the support reply 3 h
        // before now, so one reply is unread. Otherwise readUpTo equals the reply time and the
        // strict comparison leaves the reply read.
        val seedItems = if (demoEmpty) emptyList() else listOf(
            FeedbackDetail(
                "fb-1042",
                "FB-1042",
                CategoryEnum.PROBLEM,
                StatusEnum.IN_PROGRESS,
                now - 172_800_000L,
                now - 10_800_000L,
                "换了新手机登录后，“我们的故事”里有 3 张照片一直是模糊的，点开也看不到原图。新手机连着 Wi-Fi，等了一晚上也没有好。",
                "微信 demo_user",
                2,
                true,
                listOf(
                    FeedbackMessage(
                        "fb-1042",
                        MessageAuthor.USER,
                        "换了新手机登录后，“我们的故事”里有 3 张照片一直是模糊的，点开也看不到原图。新手机连着 Wi-Fi，等了一晚上也没有好。",
                        now - 172_800_000L
                    ),
                    FeedbackMessage(
                        "m-1042-1",
                        MessageAuthor.SUPPORT,
                        "你好，谢谢反馈！从诊断信息看，这 3 张照片在旧手机上还没有上传完成，所以新手机上暂时只能看到模糊的预览。请在旧手机上打开时间线 App，保持联网几分钟，上传完成后新手机就能看到原图了。如果旧手机已经不在身边，回复我们，我们再帮你看看。",
                        now - 10_800_000L
                    )
                ),
                // Either leaves the support reply unread or marks it as read
                if (isLoggedIn) now - 172_800_000L else now - 10_800_000L,
                0
            ),
            FeedbackDetail(
                "fb-1037",
                "FB-1037",
                CategoryEnum.SUGGESTION,
                StatusEnum.PENDING,
                now - 104_400_000L,
                now - 104_400_000L,
                "希望人生总览可以导出成一张长图，过年的时候发给家里人看。",
                null,
                0,
                false,
                listOf(
                    FeedbackMessage(
                        "fb-1037",
                        MessageAuthor.USER,
                        "希望人生总览可以导出成一张长图，过年的时候发给家里人看。",
                        now - 104_400_000L
                    )
                ),
                now - 104_400_000L,
                0
            ),
            FeedbackDetail(
                "fb-0931",
                "FB-0931",
                CategoryEnum.ACCOUNT,
                StatusEnum.RESOLVED,
                now - 1_728_000_000L,
                now - 1_634_400_000L,
                "输入兑换码提示“已被使用”，但我没有用过这个码。",
                null,
                1,
                true,
                listOf(
                    FeedbackMessage(
                        "fb-0931",
                        MessageAuthor.USER,
                        "输入兑换码提示“已被使用”，但我没有用过这个码。",
                        now - 1_728_000_000L
                    ),
                    FeedbackMessage(
                        "m-0931-1",
                        MessageAuthor.SUPPORT,
                        "已核实：这个兑换码在 11月3日 由你的账号在另一台设备上兑换成功，会员时长已经加上了，可以在“会员中心 → 会员记录”里看到。",
                        now - 1_641_600_000L
                    ),
                    FeedbackMessage(
                        "m-0931-2",
                        MessageAuthor.USER,
                        "看到了，谢谢！",
                        now - 1_634_400_000L
                    )
                ),
                now - 1_634_400_000L,
                0
            )
        )
        // Replaces all threads, discarding everything added since the last reset.
        details = seedItems

        val seedLocal = if (demoOffline && !demoEmpty) {
            listOf(
                LocalFeedback(
                    id = "fb-local-1",
                    type = CategoryEnum.PROBLEM,
                    description = "在地铁里记了一个时刻，保存后一直显示“待同步”，回到家连上 Wi-Fi 也没有变。",
                    contact = null,
                    screenshots = 0,
                    withDiagnostics = true,
                    createdAt = now - 1_200_000L
                )
            )
        } else emptyList()
        localFeedbacks = seedLocal

        // The sequence counters return to their start values. nextLocalId is not reset, so local
        // ids keep climbing across resets.
        feedbackSeq = 1043
        diagnosticSeq = 5821
        draft = null
        pendingEvent = null
        disabled = false

        // Restores the account state set at construction.
        accountState.value = SupportState(SupportDefaults.CONTACT, true)

        // Reset summary
        summaryState.value = RequestStateHolder()
        // This runs after the summary holder is replaced, so the counts come from the seeded lists
        // while pendingRequest, config and submittedNumber stay at their defaults.
        rebuildState()
    }
}
