/*
 * Keeps a paged, locally cached list of client releases and finds the notes for the running
 * version after an upgrade. updateState starts from the page saved in settingsStore.
 * fetchReleaseHistory replaces it with the first page and loadReleaseDetails appends the next
 * page. Both hold mutex for their whole run, so they never overlap, and both reset loading in a
 * finally block. findLatestRelease checks the running version against the last seen one, then the
 * cached config, then the history pages, with markVersionSeen recording the outcome. Every network
 * read goes through fetchHistory, which turns failures into null.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import wiki.zyue.timeline.shared.api.config.ClientConfigResponse
import wiki.zyue.timeline.shared.api.config.ClientRelease
import wiki.zyue.timeline.shared.api.config.ClientReleaseSummary
import wiki.zyue.timeline.shared.api.config.ReleaseHistoryResponse

class ReleaseUpdateChecker(
    val apiClient: ApiClient,
    val settingsStore: LocalStore,
    val clock: StateSupplier,
) {
    /**
     * Seeded with loaded = true from the saved history page, or with a default state when nothing
     * is stored.
     */
    val updateState: MutableStateFlow<ReleaseHistoryState> = MutableStateFlow(
        settingsStore.read(KEY_RELEASE_HISTORY, ReleaseHistoryResponse.serializer())
            ?.let { ReleaseHistoryState(items = it.items as List<ClientReleaseSummary>, hasMore = it.hasMore, loaded = true) }
            ?: ReleaseHistoryState()
    )
    /**
     * The same flow object, not a read-only copy.
     */
    val updateStateView = updateState
    val mutex = Mutex()

    /**
     * Replaces the list with the newest 20 releases and saves that page. A failure, or no reply
     * within 5 seconds, keeps the old items and sets error instead.
     */
    suspend fun fetchReleaseHistory() {
        mutex.lock()
        try {
            // Retries compareAndSet until loading is set on the latest value, so a change made
            // between the read and the write is not overwritten.
            do {
                val current = updateState.value
            } while (!updateState.compareAndSet(current, current.copy(loading = true)))
            try {
                val historyResult = withTimeoutOrNull(5000L) { fetchHistory(20, null) }
                if (historyResult != null) {
                    settingsStore.write(KEY_RELEASE_HISTORY, ReleaseHistoryResponse.serializer(), historyResult)
                    updateState.value = ReleaseHistoryState(
                        items = historyResult.items as List<ClientReleaseSummary>,
                        hasMore = historyResult.hasMore,
                        loading = false,
                        loaded = true,
                        error = false,
                    )
                } else {
                    do {
                        val current = updateState.value
                    } while (!updateState.compareAndSet(current, current.copy(loading = false, error = true)))
                }
            } finally {
                // Runs on cancellation or on an exception thrown before the state was written, so
                // loading does not stay true.
                if (updateState.value.loading) {
                    do {
                        val current = updateState.value
                    } while (!updateState.compareAndSet(current, current.copy(loading = false)))
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Appends the 20 releases that follow the oldest loaded one. It does nothing when hasMore is
     * false, a load is already running, or no items are loaded.
     */
    suspend fun loadReleaseDetails() {
        mutex.lock()
        try {
            val state = updateState.value
            val items = state.items
            if (!state.hasMore || state.loading || items.isEmpty()) return
            updateState.value = state.copy(loading = true)
            try {
                // Requests the page that follows the oldest loaded release.
                val historyResult = withTimeoutOrNull(5000L) { fetchHistory(20, items.last().version) }
                // Appended pages are not written to settingsStore, so only the first page is
                // restored on the next start.
                updateState.value = if (historyResult != null) {
                    // Drops versions already in the list. For example, with 1.3 and 1.2 loaded and
                    // a page of 1.2 and 1.1, only 1.1 is appended.
                    val knownVersions = state.items.map { it.version }.toSet()
                    state.copy(
                        items = state.items + (historyResult.items as List<ClientReleaseSummary>).filter { it.version !in knownVersions },
                        hasMore = historyResult.hasMore,
                        loading = false,
                        error = false,
                    )
                } else {
                    // A failure keeps the items and hasMore and only flags error.
                    state.copy(loading = false, error = true)
                }
            } finally {
                if (updateState.value.loading) {
                    do {
                        val current = updateState.value
                    } while (!updateState.compareAndSet(current, current.copy(loading = false)))
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Clearing the pending-since value also resets the seven-day window used by findLatestRelease.
     */
    fun markVersionSeen(version: String) {
        settingsStore.putString(KEY_LAST_SEEN_VERSION, version)
        settingsStore.putString(KEY_UPDATED_PENDING_SINCE, null)
    }

    /**
     * Returns the running version's notes only after an upgrade that has not yet been marked seen.
     * A first run marks the version seen and returns null, and so does a version that is not newer
     * than the seen one.
     */
    suspend fun findLatestRelease(): ClientReleaseInfo? {
        val current = Versions.parse(CURRENT_VERSION) ?: return null
        val lastSeen = settingsStore.getString(KEY_LAST_SEEN_VERSION)
        val seenVersion = Versions.parse(lastSeen)
        if (seenVersion == null) {
            markVersionSeen(CURRENT_VERSION)
            return null
        }
        // A value of 0 or less means the running version is not newer than the last seen one, as
        // after reinstalling the same build.
        if (current.compareVersion(seenVersion) <= 0) return null
        val cached = settingsStore.read(KEY_CLIENT_CONFIG, ClientConfigResponse.serializer())
        // The cached config is searched first, in both release and rollout, before any
        // network request.
        val release: ClientRelease? = listOfNotNull(cached?.release, cached?.rollout).firstOrNull {
            Versions.parse(it.version)?.compareVersion(current) == 0
        }
        // A cached hit returns at once and leaves the last seen version unchanged.
        if (release != null) {
            return ClientReleaseInfo(
                version = release.version,
                publishedAt = release.publishedAt,
                releaseNotes = release.releaseNotes,
                previousVersion = lastSeen,
            )
        }
        // Searches up to three pages of the release history for the running version.
        var before: String? = null
        var attempt = 0
        // At most three pages of 50, so up to 150 releases are searched.
        while (attempt < 3) {
            val historyResult = withTimeoutOrNull(5000L) { fetchHistory(50, before) }
            if (historyResult == null) {
                // The first failed page stores the current clock value and returns null without
                // marking the version seen, so a later call tries again.
                val pendingSince = settingsStore.getString(KEY_UPDATED_PENDING_SINCE)?.toLongOrNull()
                val now = (clock.provideValue() as Number).toLong()
                if (pendingSince == null) {
                    settingsStore.putString(KEY_UPDATED_PENDING_SINCE, now.toString())
                    return null
                }
                // Gives up after seven days without reaching the release history.
                if (now - pendingSince > 604800000L) {
                    markVersionSeen(CURRENT_VERSION)
                }
                return null
            }
            val items = historyResult.items as List<ClientReleaseSummary>
            val summary: ClientReleaseSummary? = items.firstOrNull {
                Versions.parse(it.version)?.compareVersion(current) == 0
            }
            if (summary != null) {
                return ClientReleaseInfo(
                    version = summary.version,
                    publishedAt = summary.publishedAt,
                    releaseNotes = summary.releaseNotes,
                    previousVersion = lastSeen,
                )
            }
            // Stops when the history ends or a page is empty; the version is then marked seen
            // without any notes.
            if (!historyResult.hasMore || items.isEmpty()) break
            // The oldest version on this page becomes the cursor for the next request.
            before = items.last().version
            attempt++
        }
        markVersionSeen(CURRENT_VERSION)
        return null
    }

    /** One page of the history, newest first, before the given version; null when the request fails. */
    private suspend fun fetchHistory(limit: Int, before: String?): ReleaseHistoryResponse? = try {
        apiClient.requestAndDecode(
            HttpMethod.Get,
            "config/releases?platform=android&limit=$limit" + (if (before != null) "&before=$before" else ""),
            false,
            ReleaseHistoryResponse.serializer(),
            PlainConfigurer(0),
        )
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /**
     * CURRENT_VERSION is the running version compared against the seen and listed versions; the
     * keys name the settingsStore entries the methods share.
     */
    companion object {
        private const val CURRENT_VERSION = "2026.11.29.2.release"
        private const val KEY_CLIENT_CONFIG = "app.client_config"
        private const val KEY_LAST_SEEN_VERSION = "update.last_seen_version"
        private const val KEY_RELEASE_HISTORY = "update.release_history"
        private const val KEY_UPDATED_PENDING_SINCE = "update.updated_pending_since"
    }
}
