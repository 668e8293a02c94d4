package unnamed

import kotlinx.coroutines.launch

// Flow-collecting coroutines launched by the [AppContainer].

/** Collects [SessionRepository.meState]. */
internal suspend fun AppContainer.bootstrapMeState() {
    sessionRepository.meState.collect { state ->
        sessionRepository.keepMe(state)
        // The account's 帮助改进体验 as the server keeps it (turned off on its other phone) is this phone's too,
        // unless a change made here waits to go out (TaggedInvokable's AnalyticsService case).
        if (state != null) TaggedInvokable(shareQueue, state.analyticsOptIn, 4).provideValue()
        // An avatar this phone doesn't keep yet (set on the account's other phone, or this install is new) is fetched beside.
        state?.user?.let { user -> scope.launch { profileRepository.fetchAvatar(user) } }
    }
}

/**
 * Sends the analytics queue whenever its event count changes. Events recorded while a batch was on its way
 * leave the count where the collector last saw it, so a round that sent something is followed by another
 * while events remain.
 */
internal suspend fun AppContainer.bootstrapShareQueue() {
    shareQueue.eventCountFlow.collect {
        while (shareQueue.flushEvents(1) > 0 && shareQueue.countEvents() > 0) {
        }
    }
}

/** Re-derives the gate status when the member tier changes. */
internal suspend fun AppContainer.bootstrapStatus() {
    // Seeded from the current tier so that an emission carrying the same tier does not trigger a
    // refresh.
    var lastMemberTier = sessionRepository.meState.value?.memberTier
    sessionRepository.meState.collect { meState ->
        val memberTier = meState?.memberTier
        if (memberTier != lastMemberTier) {
            lastMemberTier = memberTier
            mediaRepository.refreshEntitlements()
        }
    }
}

/** Drains the analytics queue. */
internal suspend fun AppContainer.bootstrapShareQueueDrain() {
    shareQueue.flushEvents(Int.MAX_VALUE)
}

/** Re-derives the gate status when the billing state changes. */
internal suspend fun AppContainer.bootstrapBilling() {
    // Starts as null, so the first non-null billing state always triggers a refresh. An initial
    // null state does not.
    var previous: Any? = null
    mediaRepository.billingCycleState.collect { state ->
        if (state != previous) {
            previous = state
            mediaRepository.refreshEntitlements()
        }
    }
}

/** Folds the sync worker's status into the sync UI state. */
internal suspend fun AppContainer.bootstrapEvents() {
    timelineSyncer.statusFlow.collect { event -> syncCoordinator.syncing.value = (event as SyncStatus).syncing }
}

/** Sends the support outbox items that are due. */
internal suspend fun AppContainer.bootstrapSupportState() {
    supportRepository.setVisible(false)
}

/** Refreshes Settings-visible support state for the current user, then forces a status poll. */
internal suspend fun AppContainer.bootstrapSupportRefresh() {
    val userId = supportRepository.currentUserId()
    supportRepository.refreshState(userId)
    // Runs only after refreshState returns. This is the only bootstrap that forces the poll.
    supportRepository.setFlag(true)
}

/** Polls the support status, at most every five minutes. */
internal suspend fun AppContainer.bootstrapSupportFeedback() {
    supportRepository.setFlag(false)
}

/** Resolves loose media on import state changes. */
internal suspend fun AppContainer.bootstrapSourceFlows() {
    // A null state or a null permission counts as not granted.
    importRepository.importState.collect { state ->
        entryRepository.resolveLooseMedia(state?.permission?.isGranted == true)
    }
}

/**
 * The collectors above by kind: 0-2 launched after the session hooks, 3-5 (the support collectors) right after the
 * support repository is built, 9 at the app start.
 */
class TimelineBootstrapCoroutine(private val container: AppContainer, unused: Any?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> container.bootstrapMeState()
            1 -> container.bootstrapShareQueue()
            2 -> container.bootstrapStatus()
            3 -> container.bootstrapSupportState()
            4 -> container.bootstrapSupportRefresh()
            5 -> container.bootstrapSupportFeedback()
            6 -> container.bootstrapSourceFlows()
            7 -> container.bootstrapBilling()
            8 -> container.bootstrapEvents()
            // The app start sends the queued analytics, beside the crash reports and handled errors.
            else -> container.bootstrapShareQueueDrain()
        }
    }
}
