package unnamed

// Flow-collecting coroutines launched by the [AppContainer].

/** Collects [SyncRepository.meState]. */
internal suspend fun AppContainer.bootstrapMeState() {
    syncRepository.meState.collect { state -> syncRepository.setMeState(state) }
}

/** Triggers the share queue on upload worker events. */
internal suspend fun AppContainer.bootstrapShareQueue() {
    uploadQueue.worker.events.collect { shareQueue.triggerIfNeeded() }
}

/** Re-derives the gate status when the member tier changes. */
internal suspend fun AppContainer.bootstrapStatus() {
    // Seeded from the current tier so that an emission carrying the same tier does not trigger a
    // refresh.
    var lastMemberTier = syncRepository.meState.value?.memberTier
    syncRepository.meState.collect { meState ->
        val memberTier = meState?.memberTier
        if (memberTier != lastMemberTier) {
            lastMemberTier = memberTier
            refreshGateStatus()
        }
    }
}

/** Drains the share queue. */
internal suspend fun AppContainer.bootstrapShareQueueDrain() {
    shareQueue.queue.drain { it.send() }
}

/** Re-derives the gate status when the billing state changes. */
internal suspend fun AppContainer.bootstrapBilling() {
    // Starts as null, so the first non-null billing state always triggers a refresh. An initial
    // null state does not.
    var previous: Any? = null
    billingRepository.billingState.collect { state ->
        if (state != previous) {
            previous = state
            refreshGateStatus()
        }
    }
}

/** Folds the upload worker's events into the upload UI state. */
internal suspend fun AppContainer.bootstrapEvents() {
    uploadQueue.worker.events.collect { event ->
        updateUploadUi { current -> applyUploadEvent(current, event) }
    }
}

/** Refreshes the transient support prompts. */
internal suspend fun AppContainer.bootstrapSupportState() {
    supportRepository.refreshTransientPrompts(false)
}

/** Refreshes Settings-visible support state for the current user, then polls and marks pending items seen. */
internal suspend fun AppContainer.bootstrapSupportRefresh() {
    val userId = supportRepository.currentUserId()
    supportRepository.refreshState(userId)
    // Runs only after refreshState returns. This is the only bootstrap that marks pending items
    // seen.
    supportRepository.pollPending(markSeen = true)
}

/** Polls pending support items without marking them seen. */
internal suspend fun AppContainer.bootstrapSupportFeedback() {
    supportRepository.pollPending(markSeen = false)
}

/** Resolves loose media on import state changes. */
internal suspend fun AppContainer.bootstrapSourceFlows() {
    // A null state or a null permission counts as not granted.
    importRepository.importState.collect { state ->
        timelineRepository.resolveLooseMedia(state?.permission?.isGranted == true)
    }
}

/** The collectors above by kind, in their order (0 meState ... 9 source flows), as the container launches them. */
class TimelineBootstrapCoroutine(private val container: AppContainer, unused: Any?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> container.bootstrapMeState()
            1 -> container.bootstrapShareQueue()
            2 -> container.bootstrapStatus()
            3 -> container.bootstrapShareQueueDrain()
            4 -> container.bootstrapBilling()
            5 -> container.bootstrapEvents()
            6 -> container.bootstrapSupportState()
            7 -> container.bootstrapSupportRefresh()
            8 -> container.bootstrapSupportFeedback()
            else -> container.bootstrapSourceFlows()
        }
    }
}
