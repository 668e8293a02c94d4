/*
 * Keeps the signed-in user's support feedback: the list of feedback already on the server, a local
 * outbox of feedback that could not be sent yet, and the state of diagnostics requests, each
 * published as a StateFlow. A submission uploads its attachments, then posts the feedback. When a
 * failure may pass, the feedback is stored in the outbox, and setVisible later sends due entries
 * one at a time through flushItem. refreshState merges outbox entries and server summaries into
 * one list state after every change. Before each network call the code takes a session snapshot
 * (version counter plus user id) and checks it afterwards, so results that arrive after close() or
 * an account switch are dropped.
 */
package wiki.zyue.timeline.client.data.support

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import unnamed.AccountChangedException
import unnamed.SubmitFeedbackMessageLambda
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.ApiClient
import unnamed.ArgBinder
import unnamed.AttachmentKind
import unnamed.AttachmentRecord
import unnamed.BoolValue
import unnamed.BytesLoader
import unnamed.ReportArchiveBuilder
import unnamed.Checksums
import unnamed.CivilClock
import unnamed.ContactNormalizer
import unnamed.ContactSource
import unnamed.DeclineRequest
import unnamed.FeedbackDetailFetcher
import unnamed.DiagnosticsBundle
import unnamed.DiagnosticsRepository
import unnamed.DiagnosticsSummaryState
import unnamed.DiagnosticsUploadLoader
import unnamed.LocalStore
import unnamed.EffectRunner
import unnamed.SessionGuard
import unnamed.AttachmentProgress
import unnamed.Enqueued
import unnamed.ErrorCategory
import unnamed.NonFatalErrors
import unnamed.ErrorNotFound
import okio.Path.Companion.toPath
import unnamed.FailureResult
import unnamed.MessageAuthor
import unnamed.FeedbackDraft
import unnamed.FeedbackListLoader2
import unnamed.FeedbackState
import unnamed.FeedbackSuccess
import unnamed.FeedbackTextUtils
import unnamed.FlushResult
import unnamed.Ids
import unnamed.InboxCollector
import unnamed.InvalidProblems
import unnamed.InvalidSubmission
import unnamed.KindComparator
import unnamed.LoadException
import unnamed.FeedbackListLoader
import unnamed.LogLevel
import unnamed.MarkFeedbackReadJob
import unnamed.MissingCopyException
import unnamed.copy
import unnamed.NetworkException
import unnamed.NetworkException2
import unnamed.NoNetwork
import unnamed.NumValue
import unnamed.OutboxEntry
import unnamed.OutboxInfo
import unnamed.FeedbackListItem
import unnamed.PickedImage
import unnamed.SupportStateMapper
import unnamed.PollLock
import unnamed.PollStatusLoader
import unnamed.PostSubmitRefresh
import unnamed.LimitReached
import unnamed.RateLimited
import unnamed.RequestClosed
import unnamed.RequestStateHolder
import unnamed.ScreenshotPickJob
import unnamed.ScreenshotPickerFn
import unnamed.Attachment
import unnamed.ScreenshotPick
import unnamed.ServerError
import unnamed.ShareResult
import unnamed.Sorter
import unnamed.StateHolder3
import unnamed.StrValue
import unnamed.SubmitKind
import unnamed.Message
import unnamed.Sent
import unnamed.SupportConfig
import unnamed.SupportState
import unnamed.SupportUploader
import unnamed.ListState
import unnamed.SessionSnapshot
import unnamed.TimelineRepository4
import unnamed.UploadFailureKind
import unnamed.ActionDispatcher2
import unnamed.ActionHandler2
import unnamed.SharingStartedDefaults

import wiki.zyue.timeline.shared.api.common.CursorPage
import wiki.zyue.timeline.shared.api.config.ClientConfigResponse
import wiki.zyue.timeline.shared.api.support.DiagnosticsSubmitResponse
import wiki.zyue.timeline.shared.api.support.FeedbackDiagnostics
import wiki.zyue.timeline.shared.api.support.FeedbackSubmitRequest
import wiki.zyue.timeline.shared.api.support.FeedbackSubmitResponse
import wiki.zyue.timeline.shared.api.support.FeedbackSummary
import wiki.zyue.timeline.shared.api.support.SupportClientInfo
import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary
import wiki.zyue.timeline.shared.model.support.SupportContact
import wiki.zyue.timeline.client.data.support.`SupportRepositoryImpl$CachedList` as CachedList

/**
 * outboxDirName, diagnosticsCollector and outboxDir may be null. A null outboxDirName gives the
 * outbox no folder. A null diagnosticsCollector makes diagnostics submission fail and leaves
 * buildExportBundle with no bundle. A null diagnosticsCollector or outboxDir makes fetchTimeline
 * return FAILED.
 */
class SupportRepositoryImpl(
    val apiClient: ApiClient,
    val storage: LocalStore,
    val clock: CivilClock,
    val scope: CoroutineScope,
    outboxDirName: String?,
    val diagnosticsCollector: DiagnosticsRepository?,
    val clientInfoProvider: () -> SupportClientInfo,
    configState: MutableStateFlow<ClientConfigResponse?>,
    val tokenRefresher: suspend () -> Unit,
    val outboxDir: String?,
    val shareFile: suspend (String, String) -> ShareResult,
    actionBlockedFlow: StateFlow<*>,
    val auxiliaryAction: () -> Unit,
    val changeListener: (SupportConfig) -> Unit,
) : TimelineRepository4,
    StateHolder3 {

    /**
     * Start time of the last poll run by setFlag. It is null until the first poll and again after
     * close(), so the next poll is not throttled.
     */
    @Volatile
    var lastPollMillis: Long? = null

    /**
     * Draft handed over by deleteRecord and taken once by getDatabase, which clears it.
     */
    @Volatile
    var pendingDraft: FeedbackDraft? = null

    /**
     * Highest requestCounter value that applyPollResult has applied; it is a counter value, not a
     * time. Only applyPollResult reads or writes it, and it does so under pollMutex.
     */
    var lastSyncedAt: Long = 0L

    val screenshotPicker: suspend (Int) -> List<PickedImage> = ScreenshotPickerFn

    val pollLock = PollLock()

    /**
     * Outbox of unsent feedback, stored in an "outbox" subfolder of outboxDirName. When
     * outboxDirName is null the outbox gets a null folder.
     */
    @JvmField val outbox = AttachmentOutbox(
        storage,
        outboxDirName?.let { File(it, "outbox").toString() },
        clock,
        EffectRunner::utcOffsetMinutesAt,
    )

    val attachmentUploader = SupportUploader(apiClient)

    /**
     * Held for a whole run of setVisible, so two flushes never send the same entries at the same
     * time.
     */
    val refreshMutex = Mutex()

    /**
     * Read as the epoch when a submission or flush starts; isBlockedAfter compares
     * blockedUntilByKey against this epoch.
     */
    val sequence = AtomicLong(0L)

    /**
     * Map from user id to a marker value. isBlockedAfter treats work whose epoch is below a user's
     * value as belonging to a signed-out session; a user with no entry counts as 0.
     */
    val blockedUntilByKey = AtomicReference<Map<String, Long>>(emptyMap())

    /**
     * Server feedback summaries in the order they were loaded. fetchProfile replaces them,
     * fetchFeed appends to them and updateSummary edits them, and each of these writes them to
     * "support.mine".
     */
    @Volatile
    var summaries: List<FeedbackSummary> = emptyList()

    /**
     * Cursor for the next page. A null cursor makes fetchFeed return false and makes ListState
     * report that no more pages exist.
     */
    @Volatile
    var nextCursor: String? = null

    /**
     * True once a first page came from the server or from the stored cache; reset by close().
     */
    @Volatile
    var hasLoaded: Boolean = false

    /**
     * Numbers each poll and each mark-read, so applyPollResult can drop a result that is older
     * than one already applied.
     */
    val requestCounter = AtomicLong(0L)

    val pollMutex = Mutex()

    /**
     * List state shown to callers; only refreshState writes it.
     */
    val summaryState = MutableStateFlow(ListState())

    override fun getState(): StateFlow<ListState> = summaryState.asStateFlow()

    /**
     * Diagnostics-request state: the pending request, the submitted number, the queued outbox
     * count and the config.
     */
    val diagState = MutableStateFlow(RequestStateHolder())

    override fun getCache(): StateFlow<RequestStateHolder> = diagState.asStateFlow()

    /**
     * Contact info derived from the client config. It starts from resolveContact of the current
     * config value, so it has a value before the upstream flow emits.
     */
    val contact: StateFlow<SupportState> =
        ContactSource(6, configState, this)
            .stateIn(scope, SharingStartedDefaults.a, resolveContact(configState.value))

    override fun getStore(): StateFlow<SupportState> = contact

    init {
        // Signed out, the stored list is the last account's (sign-out kept it) and is not loaded.
        val cached = if (currentUserId() == null) null else storage.read("support.mine", CachedList.serializer()) as CachedList?
        summaries = (cached?.items as List<FeedbackSummary>?).orEmpty()
        // The cursor and items come from the same cache record, so paging continues from where the
        // cached list ended.
        nextCursor = cached?.nextCursor
        hasLoaded = cached != null
        // Purge failures are ignored so that construction never throws because of the outbox.
        try {
            AttachmentOutbox.purgeOld(outbox)
        } catch (_: Throwable) {
        }
        // Publishes the first list state from the cache and the outbox, before any network call.
        refreshState(currentUserId())
        scope.launch(block = InboxCollector(actionBlockedFlow, this, null, 26))
    }

    /**
     * close() increments this value. A snapshot taken before a call stops matching once close()
     * runs, so late results are ignored. It is initialized after the init block, so code run from
     * init must not read it.
     */
    val sessionVersion = AtomicLong(0L)

    /**
     * Runs block and maps the outcome. A value becomes FeedbackSuccess and cancellation is
     * rethrown. Any other non-LoadException is logged and becomes a generic ServerError. A
     * LoadException is classified below.
     */
    suspend fun runGuarded(
        tag: String,
        block: suspend () -> Any?,
    ): FeedbackState {
        // Assigned only in the LoadException branch, so the classification runs outside the try.
        val error: LoadException
        try {
            return FeedbackSuccess(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: LoadException) {
            error = e
        } catch (e: Exception) {
            NonFatalErrors.log(ErrorCategory.OTHER, tag, e)
            return ServerError("操作没有成功，请稍后再试")
        }
        // NetworkException2 is checked before NetworkException, so an error that matches both is
        // reported as NoNetwork. The rate-limit check comes first, so a rate-limited 404 still
        // gives RateLimited. A 404 or FEEDBACK_NOT_FOUND gives ErrorNotFound. VALIDATION_FAILED
        // gives InvalidProblems holding the server message, or an empty list when there is none.
        // Any other LoadException becomes NoNetwork.
        return when (error) {
            is NetworkException2 -> NoNetwork
            is NetworkException ->
                if (UploadFailureKind.classify(error) == UploadFailureKind.RATE_LIMITED) {
                    RateLimited
                } else if (error.errorCode() == "DIAGNOSTICS_REQUEST_CLOSED") {
                    RequestClosed
                } else if (error.errorCode() != "FEEDBACK_NOT_FOUND" && error.statusCode != 404) {
                    if (error.errorCode() == "VALIDATION_FAILED") {
                        InvalidProblems(listOfNotNull(error.error?.message))
                    } else {
                        ServerError(userMessageFor(error), messageFromHttpError(error))
                    }
                } else {
                    ErrorNotFound
                }
            else -> NoNetwork
        }
    }

    /**
     * Both the version and the user must match. Signing out and back in as the same user still
     * fails the check, because close() changed the version.
     */
    fun isCurrentSession(snapshot: SessionSnapshot): Boolean =
        snapshot.version == sessionVersion.get() && currentUserId() == snapshot.userId

    fun clearPendingDiag(requestId: String?) {
        // Clears the pending request only when its id equals requestId. A null pending request
        // stays null, and a request with a different id is kept.
        diagState.update { it.copy(pendingRequest = it.pendingRequest.takeIf { pending -> pending?.id != requestId }) }
    }

    /**
     * Example: stored value 5 and epoch 3 give true; a user with no entry gives 0 > epoch, which
     * is false for any epoch of 0 or more.
     */
    fun isBlockedAfter(userId: String, epoch: Long): Boolean {
        val blockedAt = (blockedUntilByKey.get())[userId]
        return (blockedAt ?: 0L) > epoch
    }

    /**
     * Counts the current user's outbox entries; it returns 0 when signed out or when the outbox
     * cannot be read.
     */
    fun attemptCount(): Int {
        val userId = currentUserId() ?: return 0
        return runCatching { outbox.countFor(userId) }.getOrDefault(0)
    }

    // Callers on other threads (a sign-in's support refresh) rebuild the view too: one at a time, so none publishes an older list last.
    @Synchronized
    fun refreshState(userId: String?) {
        // A null user (signed out) shows no outbox entries. A failing read also shows none instead
        // of throwing.
        var entries: List<OutboxEntry> = emptyList()
        if (userId != null) {
            entries = runCatching { outbox.listFor(userId) }.getOrDefault(emptyList())
        }
        val sorted = entries.sortedWith(KindComparator(23))
        val list =
            sorted.map { entry ->
                val attachments = entry.attachments
                val payload = entry.payload
                // Only failed entries carry a message. Known codes map to fixed texts; any other
                // code is appended in full-width parentheses to the generic rejection text, and a
                // null code adds nothing.
                val failureMessage: String? =
                    if (entry.failed) {
                        when (val code = entry.failedCode) {
                            "SUPPORT_UPLOAD_INVALID" -> "附件无法使用（类型或大小不符）"
                            "VALIDATION_FAILED" -> "内容不符合要求，请修改后重新提交"
                            "IDEMPOTENCY_CONFLICT" -> "和已提交的反馈冲突，请重新提交"
                            "SUPPORT_UPLOAD_NOT_READY" -> "附件已失效，请重新提交"
                            "MISSING_COPY" -> "本机保存的附件丢失了，请重新提交"
                            "FEEDBACK_NOT_FOUND" -> "找不到这条反馈"
                            else -> "服务端拒绝了这条反馈" + (if (code != null) "（$code）" else "")
                        }
                    } else {
                        null
                    }
                // Carries attempts and nextAt, so the row can show retry progress.
                val info = OutboxInfo(entry.attempts, entry.nextAt, failureMessage)
                val preview = FeedbackTextUtils.summarize(payload.description)
                val createdAt = entry.createdAt
                val screenshots = attachments.count { it.kind == AttachmentKind.SCREENSHOT }
                val hasDiagnostics = attachments.any { it.kind == AttachmentKind.DIAGNOSTICS }
                // Outbox rows have no number or status because the server has not accepted them
                // yet. Their last activity is their creation time and the last author is the user.
                FeedbackListItem(
                    id = entry.id,
                    number = null,
                    type = payload.type,
                    status = null,
                    outbox = info,
                    summary = preview,
                    createdAt = createdAt,
                    lastActivityAt = createdAt,
                    screenshots = screenshots,
                    hasDiagnostics = hasDiagnostics,
                    lastAuthor = MessageAuthor.USER,
                )
            }
        // Reads the volatile field once, so the whole mapping works on one consistent list.
        val current = summaries
        val sortedSummaries = current.sortedWith(Sorter(24, KindComparator(22)))
        val list1 =
            sortedSummaries.map { summary ->
                FeedbackListItem(
                    id = summary.id,
                    number = summary.number,
                    type = summary.type,
                    status = summary.status,
                    summary = summary.summary,
                    createdAt = summary.createdAt,
                    lastActivityAt = summary.lastActivityAt,
                    replies = summary.replies,
                    unreadReplies = summary.unreadReplies,
                    screenshots = summary.screenshots,
                    hasDiagnostics = summary.hasDiagnostics,
                    lastAuthor = summary.lastAuthor,
                )
            }
        // Outbox rows come before server rows in the published list.
        val list2 = list + list1
        // The list reports more pages exactly when a cursor is held.
        summaryState.value =
            ListState(
                list2,
                nextCursor != null,
                hasLoaded,
            )
        // Counts every listed outbox entry for the user, failed ones included.
        val queued = entries.size
        diagState.update { it.copy(queuedCount = queued) }
    }

    /**
     * Stores feedback that could not be sent. It returns FailureResult when the session was
     * blocked since epoch, when the outbox has no folder, or when saving fails. It returns
     * LimitReached when the user already has 20 entries, and Enqueued otherwise.
     */
    suspend fun enqueueFeedback(
        epoch: Long,
        userId: String,
        requestId: String,
        code: String,
        attachments: List<AttachmentRecord>,
        payload: OutboxPayload,
    ): Message {
        val store = outbox
        // Checked before writing anything, so feedback from a signed-out session is not stored.
        if (isBlockedAfter(userId, epoch)) return FailureResult("已退出登录，这条反馈没有发送", null, null)
        if (store.filesDir == null) return FailureResult("现在连不上服务器，请稍后再试", null, null)
        if (store.countFor(userId) >= 20) return LimitReached(20)
        val currentTimeMillis = clock.nowMillis()
        // The shift is 0, so min(60000, 21600000) = 60000 and the first retry is due one minute
        // after now.
        val nextAt = Math.min(60000L shl 0.coerceIn(0, 20), 21600000L) + currentTimeMillis
        val ok = store.saveAttachments(nextAt, userId, requestId, code, attachments, payload)
        if (!ok) {
            return FailureResult("现在连不上服务器，这条反馈也没能存到本机，请稍后再试", null, null)
        }
        // Checked again after the save because a sign-out can happen while writing. The entry just
        // saved is then deleted, so it is never sent for the old account.
        if (isBlockedAfter(userId, epoch)) {
            try {
                store.deleteEntry(requestId)
            } catch (e: Throwable) {
            }
            refreshState(currentUserId())
            return FailureResult("已退出登录，这条反馈没有发送", null, null)
        }
        val screenshots = attachments.count { it.kind == AttachmentKind.SCREENSHOT }
        Analytics.report(
            AnalyticsEvent.FEEDBACK_QUEUED,
            "code" to StrValue(code),
            "screenshots" to NumValue(screenshots.toLong()),
        )
        // Rebuilds the list so the new entry and the queued count show at once.
        refreshState(currentUserId())
        return Enqueued
    }

    /**
     * Write failures are swallowed; the cache is best-effort, and the in-memory list stays
     * authoritative.
     */
    fun persistCache() {
        try {
            storage.write("support.mine", CachedList.serializer(), CachedList(summaries, nextCursor))
        } catch (_: Throwable) {
        }
    }

    // Retries once: with a new request id, or after dropping stale uploads.
    suspend fun sendFeedback(
        requestId: String,
        payload: OutboxPayload,
        list: List<AttachmentRecord>,
        onProgress: (Float) -> Unit,
        onUploaded: (AttachmentRecord) -> Unit = {},
        onReset: () -> Unit = {},
        guard: () -> Unit,
    ): FeedbackSubmitResponse {
        // Starts as the caller's id and may be replaced once by a fresh time-based id.
        var currentRequestId = requestId
        var retried = false
        // Each pass uploads only attachments that are missing an upload or whose upload is stale,
        // then posts. There are at most two passes, because a second NetworkException is rethrown
        // once retried is set.
        while (true) {
            uploadAttachments(list, onProgress, onUploaded, guard)
            try {
                // Runs just before the post, so a changed session stops the request. Whatever
                // guard throws reaches the caller.
                guard()
                val response =
                    apiClient.postRequest(
                        "/feedback",
                        FeedbackSubmitRequest.serializer(),
                        buildSubmitRequest(currentRequestId, payload, list),
                        FeedbackSubmitResponse.serializer(),
                    )
                // Reports 1.0 only after the post succeeds; uploadAttachments caps its own reports
                // at 0.99.
                onProgress(1.0f)
                return response
            } catch (e: NetworkException) {
                if (retried) throw e
                // One classification swaps in a new time-based request id. Another clears every
                // upload id and time, so the next pass uploads all attachments again, and onReset
                // tells the caller. Any other kind is rethrown at once. A LoadException that is
                // not a NetworkException is never caught here.
                when (UploadFailureKind.classify(e).ordinal) {
                    3 -> currentRequestId = Ids.timeBased(clock.nowMillis())
                    4 -> {
                        for (attachment in list) {
                            attachment.uploadId = null
                            attachment.uploadedAt = null
                        }
                        onReset()
                    }
                    else -> throw e
                }
                retried = true
            }
        }
    }

    /**
     * Sends one outbox entry and tells setVisible what to do next: SENT means the entry was sent
     * and deleted, NEXT moves on to the following entry, and STOP ends the run.
     */
    suspend fun flushItem(
        entry: OutboxEntry,
        epoch: Long,
    ): FlushResult {
        val store = outbox
        try {
            sendFeedback(
                entry.id,
                entry.payload,
                entry.attachments,
                {},
                { ActionHandler2(4, this, entry).invoke(it) },
                { ActionDispatcher2(23, this, entry).provideValue() },
                SessionGuard(this, entry.userId, epoch),
            )
            // The entry is deleted only after the server accepted it, so a failure before this
            // line leaves it queued.
            store.deleteEntry(entry.id)
            // Reports the attempt count including this successful try.
            Analytics.report(AnalyticsEvent.FEEDBACK_SENT, "attempts" to NumValue(entry.attempts + 1L))
            return FlushResult.SENT
        } catch (e: CancellationException) {
            throw e
        } catch (e: AccountChangedException) {
            // If the session was blocked since epoch, the entry is dropped and the run stops. If
            // the entry vanished meanwhile, the run moves on. Otherwise the entry is rescheduled
            // with ACCOUNT_CHANGED and the run stops.
            val userId = entry.userId
            val id = entry.id
            if (isBlockedAfter(userId, epoch)) {
                try {
                    store.deleteEntry(id)
                } catch (_: Throwable) {
                }
                return FlushResult.STOP
            }
            if (store.findFirst(id) == null) return FlushResult.NEXT
            store.scheduleRetry(entry, UploadFailureKind.AUTH, "ACCOUNT_CHANGED")
            return FlushResult.STOP
        } catch (e: MissingCopyException) {
            // Marks the stored entry FAILED with nextAt Long.MAX_VALUE, so it is never due again
            // and shows the missing-copy message.
            val stored = store.findFirst(entry.id)
            if (stored != null) {
                store.queries().updateAttempt(stored.attempts + 1, Long.MAX_VALUE, "MISSING_COPY", "FAILED", stored.id)
            }
            return FlushResult.NEXT
        } catch (e: LoadException) {
            // An entry that was removed meanwhile is skipped. For a NetworkException the code is
            // the server code or else the HTTP status, for example "503". Rate limits use
            // SUPPORT_RATE_LIMITED; other errors use NETWORK.
            if (store.findFirst(entry.id) == null) return FlushResult.NEXT
            val kind = UploadFailureKind.classify(e)
            val code: String? =
                if (kind == UploadFailureKind.RATE_LIMITED) {
                    "SUPPORT_RATE_LIMITED"
                } else if (e is NetworkException) {
                    e.errorCode() ?: e.statusCode.toString()
                } else {
                    "NETWORK"
                }
            val ordinal = kind.ordinal
            // Kinds with ordinal 0, 1 or 2 are rescheduled and stop the run, so later entries wait
            // as well. Every other kind fails the entry permanently with its code, or "REJECTED",
            // and the run continues.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                store.queries().updateAttempt(entry.attempts + 1, Long.MAX_VALUE, code ?: "REJECTED", "FAILED", entry.id)
                Analytics.logger.log(LogLevel.WARNING, AnalyticsEvent.FEEDBACK_FAILED, "code" to StrValue(code))
                return FlushResult.NEXT
            }
            store.scheduleRetry(entry, kind, code)
            return FlushResult.STOP
        } catch (e: Exception) {
            // Unexpected errors are logged and the entry is rescheduled as RETRY with code CLIENT,
            // but the run still moves on to the next entry.
            NonFatalErrors.log(ErrorCategory.UPLOAD, "SupportRepository.flushOutbox", e)
            val stored = store.findFirst(entry.id)
            if (stored != null) {
                store.scheduleRetry(stored, UploadFailureKind.RETRY, "CLIENT")
            }
            return FlushResult.NEXT
        }
    }

    /**
     * Pairs the current version with the signed-in user. Callers compare it after a suspend point
     * using isCurrentSession.
     */
    fun snapshotSession(): SessionSnapshot {
        val version = sessionVersion.get()
        val userId = currentUserId()
        val snapshot = SessionSnapshot()
        snapshot.version = version
        snapshot.userId = userId
        return snapshot
    }

    fun updateSummary(
        id: String,
        transform: (FeedbackSummary) -> FeedbackSummary,
    ) {
        val current = summaries
        // An unknown id changes nothing: there is no cache write and no state rebuild.
        if (current.none { it.id == id }) return
        summaries = summaries.map { summary ->
            if (summary.id == id) transform(summary) else summary
        }
        persistCache()
        refreshState(currentUserId())
    }

    // Uploads that are less than 20 hours old are reused.
    suspend fun uploadAttachments(
        list: List<AttachmentRecord>,
        onProgress: (Float) -> Unit,
        onUploaded: (AttachmentRecord) -> Unit,
        guard: () -> Unit,
    ) {
        // Sums the attachment sizes so progress can be reported as a share of all bytes.
        var total = 0L
        for (attachment in list) {
            total += attachment.size
        }
        // The denominator is at least 1, so an empty list or zero-size attachments never divide by
        // zero.
        val denom = (if (total < 1L) 1L else total).toFloat()
        var done = 0L
        for (attachment in list) {
            val currentTimeMillis = clock.nowMillis()
            val uploadedAt = attachment.uploadedAt
            // An upload is reused when it has an id and a time that is not in the future and is
            // less than 72,000,000 ms old. Example: 19 hours old is reused; 21 hours old, or a
            // time ahead of the clock after the clock was set back, uploads again.
            val fresh =
                attachment.uploadId != null &&
                    uploadedAt != null &&
                    uploadedAt <= currentTimeMillis &&
                    currentTimeMillis - uploadedAt < 72000000L
            if (!fresh) {
                val bytes = attachment.loader()
                // Receives the bytes already done and the total, together with the caller's
                // callback.
                val progress = AttachmentProgress(onProgress, done, denom)
                attachment.uploadId =
                    attachmentUploader.upload(attachment.kind, bytes, attachment.sha256, progress, guard) as String
                // Records the time after the upload finishes. It is persisted through onUploaded,
                // so a later retry can reuse the upload.
                attachment.uploadedAt = clock.nowMillis()
                onUploaded(attachment)
            }
            // Example: sizes 300 and 700 report 0.3 and then 1.0 capped to 0.99.
            done += attachment.size
            val fraction = done / denom
            onProgress(fraction.coerceAtMost(0.99f))
        }
    }

    /**
     * Returns a boxed Boolean. When signed out it only rebuilds the view from the outbox and cache
     * and returns false.
     */
    override suspend fun fetchProfile(): Any? {
        if (!apiClient.isLoggedIn()) {
            refreshState(currentUserId())
            return java.lang.Boolean.FALSE
        }
        val session = snapshotSession()
        val result = runGuarded("SupportRepository.refresh") { FeedbackListLoader2(this) }
        // If the session changed during the load, the method returns false and touches no state.
        if (!isCurrentSession(session)) return java.lang.Boolean.FALSE
        if (result is FeedbackSuccess<*>) {
            val page = result.value as CursorPage<FeedbackSummary>
            // Replaces the list with the first page and takes that page's cursor, then saves the
            // cache.
            summaries = page.items as List<FeedbackSummary>
            nextCursor = page.nextCursor
            hasLoaded = true
            persistCache()
        }
        refreshState(currentUserId())
        // True only when the load succeeded. The view is rebuilt either way.
        return java.lang.Boolean.valueOf(result is FeedbackSuccess<*>)
    }

    fun currentUserId(): String? = apiClient.session?.userId

    override suspend fun fetchByKey(requestId: String): Any? {
        // Declines a diagnostics request by id.
        val result = runGuarded("SupportRepository.declineRequest", DeclineRequest(this, requestId, null))
        return when (result) {
            is FeedbackSuccess<*> -> {
                // On success the pending request is cleared and the method returns
                // FeedbackSuccess(Unit) instead of the raw server value.
                clearPendingDiag(requestId)
                Analytics.report(AnalyticsEvent.DIAG_REQUEST_DECLINED)
                FeedbackSuccess(Unit)
            }
            is RequestClosed -> {
                // A closed request can no longer be answered, so it is cleared too; the other
                // results pass through unchanged.
                clearPendingDiag(requestId)
                result
            }
            is NoNetwork -> result
            is RateLimited -> result
            is InvalidProblems -> result
            is ErrorNotFound -> result
            is ServerError -> result
            else -> result
        }
    }

    override suspend fun fetchPair(feedbackId: String, message: String): Any? {
        // Checks the message locally first; any problem returns before a network call.
        val problems = FeedbackTextUtils.validateSupplement(message)
        if (problems.isNotEmpty()) return InvalidProblems(problems)
        val session = snapshotSession()
        val result = runGuarded("SupportRepository.addMessage", SubmitFeedbackMessageLambda(this, feedbackId, message)::invoke)
        // The summary is updated only for the same session, but the result is returned either way.
        if (result is FeedbackSuccess<*> && isCurrentSession(session)) {
            updateSummary(feedbackId) { SupportStateMapper(result, 0).invoke(it) as FeedbackSummary }
        }
        return result
    }

    override fun setConfig(config: SupportConfig) {
        try {
            // Listener failures are ignored, so the diagnostics state below is still updated.
            changeListener(config)
        } catch (_: Throwable) {
        }
        // Keeps the stored config only when its platform differs from the new one's; otherwise the
        // stored config becomes null.
        diagState.update { it.copy(config = it.config?.takeIf { current -> current.platform != config.platform }) }
    }

    override suspend fun fetchFeed(): Any? {
        // Without a cursor there is no further page, so the method returns false without a
        // request.
        val cursor = nextCursor ?: return java.lang.Boolean.FALSE
        val session = snapshotSession()
        val result = runGuarded("SupportRepository.loadMore", FeedbackListLoader(this, cursor))
        if (!isCurrentSession(session)) return java.lang.Boolean.FALSE
        if (result is FeedbackSuccess<*>) {
            // Drops items already known by id. Example: known [a, b] and page [b, c] give [a, b,
            // c].
            val knownIds = summaries.map { it.id }.toSet()
            val current = summaries
            val page = result.value as CursorPage<FeedbackSummary>
            val added = (page.items as List<FeedbackSummary>).filter { !knownIds.contains(it.id) }
            summaries = current + added
            nextCursor = page.nextCursor
            persistCache()
            refreshState(currentUserId())
        }
        return java.lang.Boolean.valueOf(result is FeedbackSuccess<*>)
    }

    override suspend fun fetchSince(feedbackId: String, readUpTo: Long): Any? {
        // The counter is taken before the call, so this result is ordered against polls that start
        // later.
        val sequenceNumber = requestCounter.addAndGet(1L)
        val session = snapshotSession()
        val result = runGuarded("SupportRepository.markRead", MarkFeedbackReadJob(this, feedbackId, readUpTo))
        if (result !is FeedbackSuccess<*> || !isCurrentSession(session)) return Unit
        val summary = summaries.firstOrNull { it.id == feedbackId }
        // The unread count is read before it is zeroed and passed to ArgBinder.
        val unread = summary?.unreadReplies ?: 0
        updateSummary(feedbackId) { it.copy(unreadReplies = 0) }
        // Forced, so it applies even when a newer poll was applied already; setFlag(true) then
        // polls at once.
        applyPollResult(sequenceNumber, session, true) { ArgBinder(unread, feedbackId).invoke(it) as RequestStateHolder }
        setFlag(true)
        return Unit
    }

    override suspend fun fetchStatus(): Any? {
        try {
            // Failures are logged under CONFIG_PARSE and swallowed; apart from cancellation the
            // method always returns Unit.
            tokenRefresher()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NonFatalErrors.log(ErrorCategory.CONFIG_PARSE, "SupportRepository.refreshContact", e)
        }
        return Unit
    }

    override suspend fun uploadMedia(
        kind: SubmitKind,
        requestId: String?,
        onProgress: (Float) -> Unit,
    ): Any? {
        // Checks run in order: signed in, a collector present, and a request id for
        // SUPPORT_REQUEST.
        if (!apiClient.isLoggedIn()) return ServerError("请先登录")
        val collector = this.diagnosticsCollector ?: return ServerError("这台设备不能提交诊断信息")
        if (kind == SubmitKind.SUPPORT_REQUEST && requestId == null) {
            return InvalidProblems(listOf("缺少客服请求"))
        }
        val session = snapshotSession()
        val result = runGuarded(
            "SupportRepository.submitDiagnostics",
            DiagnosticsUploadLoader(collector, this, kind, requestId, onProgress, null),
        )
        return when (result) {
            is FeedbackSuccess<*> -> {
                val submitResponse = result.value as DiagnosticsSubmitResponse
                // An answer after a sign-out or an account switch leaves the new session's page alone (as close() says).
                if (isCurrentSession(session)) diagState.update { current ->
                    current.copy(
                        pendingRequest =
                            if (kind == SubmitKind.SUPPORT_REQUEST &&
                                current.pendingRequest?.id == requestId
                            ) {
                                // The pending request is cleared only when this submission
                                // answered that same request.
                                null
                            } else {
                                current.pendingRequest
                            },
                        submittedNumber = submitResponse.number,
                    )
                }
                // Reported even when the session changed; only the state update depends on the
                // session.
                Analytics.report(
                    if (kind == SubmitKind.SUPPORT_REQUEST) {
                        AnalyticsEvent.DIAG_REQUEST_ACCEPTED
                    } else {
                        AnalyticsEvent.DIAG_SUBMITTED
                    },
                )
                FeedbackSuccess(submitResponse.number)
            }
            is RequestClosed -> {
                clearPendingDiag(requestId)
                result
            }
            is NoNetwork -> result
            is RateLimited -> result
            is InvalidProblems -> result
            is ErrorNotFound -> result
            is ServerError -> result
            else -> result
        }
    }

    /**
     * Bumps the version first, so in-flight work sees a different session before any state is
     * cleared.
     */
    override fun close() {
        sessionVersion.addAndGet(1L)
        summaries = emptyList()
        nextCursor = null
        hasLoaded = false
        lastPollMillis = null
        pendingDraft = null
        // Keeps only the config; the pending request, numbers and counts reset.
        diagState.update { RequestStateHolder(config = it.config) }
        // With no user the outbox part is empty and the summaries were just cleared, so an empty
        // list and a queued count of 0 are published. The stored support.mine cache is not
        // touched.
        refreshState(null)
    }

    override suspend fun fetchTimeline(): Any? {
        // Fails early when diagnostics or an export folder are not available.
        val collector = this.diagnosticsCollector ?: return ShareResult.FAILED
        val exportDir = this.outboxDir ?: return ShareResult.FAILED
        try {
            // Empties the export folder before exporting; deletion errors are ignored.
            val files = File(exportDir).listFiles()
            if (files != null) {
                for (file in files) {
                    file.deleteRecursively()
                }
            }
        } catch (_: Throwable) {
        }
        return try {
            // Shares the first value returned by the export, under the last segment of that path
            // as the name.
            val path = collector.exportDiagnostics(exportDir).first
            val name = path.toPath().name
            shareFile(path, name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NonFatalErrors.log(ErrorCategory.EXPORT, "SupportRepository.exportDiagnostics", e)
            ShareResult.FAILED
        }
    }

    /**
     * The draft can be taken only once; a second call returns null.
     */
    override fun getDatabase(): FeedbackDraft? {
        val draft = pendingDraft
        pendingDraft = null
        return draft
    }

    /**
     * Deletes a current-user outbox entry. It returns false when the entry is missing, unreadable
     * or belongs to another user. Delete errors propagate.
     */
    override fun isValid(entryId: String): Boolean {
        val store = outbox
        val entry = runCatching { store.findFirst(entryId) }.getOrNull() ?: return false
        if (entry.userId != currentUserId()) return false
        store.deleteEntry(entryId)
        refreshState(currentUserId())
        return true
    }

    /** Sends the outbox entries that are due; the count sent. */
    suspend fun sendPending(): Int = setVisible(false)

    /**
     * When signed out it returns 0 without taking the lock.
     */
    override suspend fun setVisible(force: Boolean): Int {
        val store = outbox
        val userId = currentUserId() ?: return 0
        refreshMutex.withLock {
            // Read under the lock before sending; every flushItem in this run checks against this
            // epoch.
            val epoch = sequence.get()
            try {
                AttachmentOutbox.purgeOld(store)
            } catch (_: Throwable) {
            }
            val now = clock.nowMillis()
            val entries = runCatching { store.listFor(userId) }.getOrDefault(emptyList())
            // Entries not yet due are only sent when forced, and never while rate limited.
            val due =
                entries.filter { entry ->
                    !entry.failed &&
                        (entry.nextAt <= now || (force && entry.failedCode != "SUPPORT_RATE_LIMITED"))
                }
            var sent = 0
            for (entry in due.sortedWith(KindComparator(21))) {
                // Stops once the account changes mid-run, so entries are never sent as another
                // user.
                if (currentUserId() != userId) break
                when (flushItem(entry, epoch)) {
                    FlushResult.SENT -> sent++
                    FlushResult.NEXT -> {}
                    FlushResult.STOP -> break
                }
            }
            refreshState(currentUserId())
            // A follow-up refresh is started only when at least one entry was sent.
            if (sent > 0) {
                scope.launch(block = PostSubmitRefresh(this, null, 0))
            }
            return sent
        }
    }

    override suspend fun saveRecord(draft: FeedbackDraft, onProgress: (Float) -> Unit): Any? {
        // Empty screenshots are dropped before counting. Example: four picked with one empty
        // leaves three, which passes the limit.
        val screenshots = (draft.screenshots as List<Attachment>).filter { it.bytes.size != 0 }
        val count = screenshots.size
        // Problems from all three checks are collected together, so the caller sees every one at
        // once.
        val problems =
            FeedbackTextUtils.validateContent(draft.description) +
                FeedbackTextUtils.validateContact(draft.contact) +
                (if (count > 3) listOf("最多 3 张截图") else emptyList())
        if (problems.isNotEmpty()) {
            return InvalidSubmission(problems)
        }
        // Returned only after validation passes, so invalid input is reported even when signed
        // out.
        val userId = currentUserId() ?: return FailureResult("请先登录", null, null)
        val epoch = sequence.get()
        val createdAt = clock.nowMillis()
        // Built only when diagnostics are requested. It may still be null, in which case the
        // feedback goes without diagnostics.
        val bundle = if (!draft.withDiagnostics) null else buildExportBundle()
        val payload =
            OutboxPayload(
                draft.type,
                draft.description.trim(),
                FeedbackTextUtils.trimToNull(draft.contact),
                clientInfoProvider(),
                createdAt,
                bundle?.diagnostics,
            )
        // Screenshots get indices 0 to n-1, and the diagnostics record gets n.
        val screenshotRecords =
            screenshots.mapIndexed { index, screenshot ->
                val bytes = screenshot.bytes
                AttachmentRecord(
                    index,
                    AttachmentKind.SCREENSHOT,
                    bytes.size.toLong(),
                    Checksums.hex(Checksums.sha256(bytes)),
                    BytesLoader(bytes, null, 2),
                    null,
                    null,
                )
            }
        val diagnosticsRecord =
            if (bundle != null) {
                val bytes = bundle.data
                AttachmentRecord(
                    screenshots.size,
                    AttachmentKind.DIAGNOSTICS,
                    bytes.size.toLong(),
                    Checksums.hex(Checksums.sha256(bytes)),
                    BytesLoader(bytes, null, 2),
                    null,
                    null,
                )
            } else {
                null
            }
        val attachments = screenshotRecords + listOfNotNull(diagnosticsRecord)
        // The same id is later given to enqueueFeedback, so a queued retry keeps it.
        val requestId = Ids.timeBased(createdAt)
        try {
            val response =
                sendFeedback(
                    requestId,
                    payload,
                    attachments,
                    onProgress,
                    guard = SessionGuard(this, userId, epoch),
                )
            Analytics.report(
                AnalyticsEvent.FEEDBACK_SUBMITTED,
                "screenshots" to NumValue(screenshots.size.toLong()),
                "diagnostics" to BoolValue(bundle != null),
            )
            scope.launch(block = PostSubmitRefresh(this, null, 1))
            return Sent(response.requestId, response.number)
        } catch (e: CancellationException) {
            throw e
        } catch (e: AccountChangedException) {
            // A session change during sending queues the feedback under ACCOUNT_CHANGED.
            return enqueueFeedback(epoch, userId, requestId, "ACCOUNT_CHANGED", attachments, payload)
        } catch (e: LoadException) {
            return when (UploadFailureKind.classify(e).ordinal) {
                // Ordinal 0 queues the feedback with the error code, or the HTTP status, or
                // "NETWORK". Ordinal 1 (RATE_LIMITED) says to try tomorrow. Other kinds are shown as
                // failures and are not queued.
                0 -> {
                    val networkError = e as? NetworkException
                    val code =
                        if (networkError != null) {
                            networkError.errorCode() ?: networkError.statusCode.toString()
                        } else {
                            "NETWORK"
                        }
                    // Example: a NetworkException with no code and status 502 is queued with code
                    // "502".
                    enqueueFeedback(epoch, userId, requestId, code, attachments, payload)
                }
                1 -> RateLimited
                else ->
                    FailureResult(
                        userMessageFor(e),
                        messageFromHttpError(e),
                        (e as? NetworkException)?.errorCode(),
                    )
            }
        } catch (e: Exception) {
            // Unexpected errors are logged and shown as a generic failure; they are not queued.
            NonFatalErrors.log(ErrorCategory.UPLOAD, "SupportRepository.submit", e)
            return FailureResult("提交没有成功，请稍后再试", null, null)
        }
    }

    /**
     * Only stores the draft for getDatabase; nothing is deleted here.
     */
    override fun deleteRecord(draft: FeedbackDraft) {
        pendingDraft = draft
    }

    override suspend fun lookup(feedbackId: String): Any? {
        val loader = FeedbackDetailFetcher(this, feedbackId)::invoke
        // Every failure comes back as a FeedbackState from runGuarded.
        return runGuarded("SupportRepository.detail", loader)
    }

    override suspend fun fetchPage(limit: Int): Any? {
        // A limit of zero or less returns an empty pick without calling the picker.
        if (limit <= 0) return ScreenshotPick(0, emptyList<Attachment>())
        val picked: List<PickedImage>
        try {
            picked = screenshotPicker(limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NonFatalErrors.log(ErrorCategory.MEDIA_DECODE, "SupportRepository.pickScreenshots", e)
            return ScreenshotPick(0, emptyList<Attachment>())
        }
        // Extra images beyond the limit count as skipped, as do images that fail to decode.
        // Example: limit 3, five picked and one fails gives two records with 3 skipped.
        val remaining = picked.take(limit)
        val records = ArrayList<Attachment>()
        var skipped = picked.size - remaining.size
        for (image in remaining) {
            // Decoding runs on the IO dispatcher, and each image is decoded in turn.
            val decoded = withContext(Dispatchers.IO, ScreenshotPickJob(this, image, null, 11)) as Pair<*, *>?
            if (decoded == null) {
                skipped++
            } else {
                val bytes = decoded.first as ByteArray
                // Each record is named with a time-based id from the current clock.
                val name = Ids.timeBased(clock.nowMillis())
                records.add(Attachment(name, bytes))
            }
        }
        return ScreenshotPick(skipped, records)
    }

    override suspend fun refresh(): Any? {
        val collector = this.diagnosticsCollector
        if (collector != null) {
            val summaryState =
                withContext(Dispatchers.IO) { ReportArchiveBuilder(collector, 2).invokeSuspend() } as DiagnosticsSummaryState?
            if (summaryState != null) return summaryState
        }
        // Returned when there is no collector or no summary.
        return DiagnosticsSummaryState(
            DiagnosticsSummary(),
            emptyList(),
            0L,
            emptyList(),
        )
    }

    // Polls at most every five minutes unless forced.
    override suspend fun setFlag(force: Boolean): Any? {
        // When signed out nothing is polled and lastPollMillis is unchanged.
        if (!apiClient.isLoggedIn()) return Unit
        val now = clock.nowMillis()
        val lastPoll = lastPollMillis
        if (!force && lastPoll != null) {
            val elapsed = now - lastPoll
            // Example: last poll at 100000 and now 350000 gives an elapsed time of 250000, under
            // 300000, so the call is skipped. A negative elapsed time, after the clock was set
            // back, does not throttle.
            if (0L <= elapsed && elapsed < 300000L) return Unit
        }
        // Set before the request, so another call inside the window skips even while this poll is
        // still running.
        lastPollMillis = now
        val sequenceNumber = requestCounter.addAndGet(1L)
        val session = snapshotSession()
        val result = runGuarded("SupportRepository.pollStatus", PollStatusLoader(this, null))
        // A failed poll leaves the state untouched.
        if (result !is FeedbackSuccess<*>) return Unit
        applyPollResult(sequenceNumber, session, false) { SupportStateMapper(result, 1).invoke(it) as RequestStateHolder }
        return Unit
    }

    // Applies a state change only for the current session and, unless forced, only if newer.
    suspend fun applyPollResult(
        sequenceNumber: Long,
        session: SessionSnapshot,
        force: Boolean,
        transform: (RequestStateHolder) -> RequestStateHolder,
    ) {
        pollMutex.withLock {
            // Checked under the mutex, so close() or an account switch drops results that are
            // still in flight.
            if (!isCurrentSession(session)) return
            // Example: with 7 applied, result 5 is dropped. A forced result 5 applies, but
            // lastSyncedAt stays 7.
            if (!force && sequenceNumber <= lastSyncedAt) return
            lastSyncedAt = Math.max(lastSyncedAt, sequenceNumber)
            diagState.update { current -> transform(current) }
        }
    }

    // Falls back to a summary-only bundle when the full bundle cannot be built.
    suspend fun buildExportBundle(): DiagnosticsBundle? {
        val collector = this.diagnosticsCollector ?: return null
        try {
            // A null result from this first attempt is returned as is; only an exception leads to
            // the summary-only attempt below.
            return withContext(Dispatchers.IO) { ReportArchiveBuilder(collector, 0).invokeSuspend() } as DiagnosticsBundle?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NonFatalErrors.log(ErrorCategory.EXPORT, "SupportRepository.buildBundle", e)
        }
        return try {
            // The second attempt also returns null on failure, so saveRecord then sends without
            // diagnostics.
            withContext(Dispatchers.IO) { ReportArchiveBuilder(collector, 1).invokeSuspend() } as DiagnosticsBundle?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NonFatalErrors.log(ErrorCategory.EXPORT, "SupportRepository.buildSummaryOnly", e)
            null
        }
    }

    companion object {
        fun buildSubmitRequest(
            requestId: String,
            payload: OutboxPayload,
            list: List<AttachmentRecord>,
        ): FeedbackSubmitRequest {
            // Only the first diagnostics record is used.
            val bundleUploadId =
                list
                    .firstOrNull { it.kind == AttachmentKind.DIAGNOSTICS }
                    ?.uploadId
            val category = payload.type
            val description = payload.description
            val contact = payload.contact
            val screenshotUploadIds = ArrayList<String>()
            // Screenshots are ordered before sending, and any without an upload id are left out.
            val sorted =
                list
                    .filter { it.kind == AttachmentKind.SCREENSHOT }
                    .sortedWith(KindComparator(24))
            for (attachment in sorted) {
                val uploadId = attachment.uploadId
                if (uploadId != null) screenshotUploadIds.add(uploadId)
            }
            var diagnostics: FeedbackDiagnostics? = null
            // Diagnostics are attached only when both an upload id and a summary exist.
            if (bundleUploadId != null) {
                val summary = payload.diagnostics
                if (summary != null) {
                    diagnostics = FeedbackDiagnostics(bundleUploadId, summary)
                }
            }
            val client = payload.client
            val clientCreatedAt = payload.clientCreatedAt
            return FeedbackSubmitRequest(
                requestId,
                category,
                description,
                contact,
                screenshotUploadIds,
                diagnostics,
                client,
                clientCreatedAt,
            )
        }

        fun resolveContact(response: ClientConfigResponse?): SupportState {
            // A null config means not ready yet (false). Any config, even one without support
            // data, gives true.
            if (response == null) return SupportState(ContactNormalizer.EMPTY, false)
            val support = response.support
            var contact: SupportContact? = null
            if (support != null) {
                // The contact is kept only when, after a second normalization, one of its three
                // contact fields is still set. The once-normalized value is what gets stored.
                val normalized = ContactNormalizer.normalize(support)
                val renormalized = ContactNormalizer.normalize(normalized)
                if (renormalized.wechatId != null ||
                    renormalized.qqGroup != null ||
                    renormalized.email != null
                ) {
                    contact = normalized
                }
            }
            return SupportState(contact ?: ContactNormalizer.EMPTY, true)
        }

        fun userMessageFor(error: LoadException): String {
            // Errors that are not NetworkExceptions get the connection text.
            val networkError = error as? NetworkException ?: return "现在连不上服务器，请稍后再试"
            // An account being deleted gets its own fixed text whatever the status.
            if (networkError.errorCode() == "ACCOUNT_DELETING") {
                return "账号正在注销中，只能查看、撤销注销或导出数据"
            }
            val apiError = networkError.error
            if (apiError != null) {
                val message = apiError.message
                if (message != null) {
                    val status = networkError.statusCode
                    // The server's message is shown only for 4xx responses with non-blank text.
                    // Example: 422 with text returns that text; 500 with text returns the generic
                    // server text.
                    if (status in 400..499 && !message.isBlank()) {
                        return message
                    }
                }
            }
            return "服务器出了点问题，请稍后再试"
        }

        fun messageFromHttpError(error: LoadException): String? {
            // The result is non-null only for a NetworkException.
            var networkError = error as? NetworkException
            if (networkError != null) {
                // A status below 500 with a parsed error body gives null. Example: 400 with a body
                // gives null, while 503 returns serverMessage().
                if (networkError.statusCode < 500 && networkError.error != null) {
                    networkError = null
                }
                if (networkError != null) {
                    return networkError.serverMessage()
                }
            }
            return null
        }
    }
}
