package unnamed

import wiki.zyue.timeline.shared.api.config.ClientReleaseSummary

/** The release history as the changelog shows it: the releases loaded so far and the paging flags. */
data class ReleaseHistoryState(
    @JvmField val items: List<ClientReleaseSummary> = emptyList(),
    @JvmField val hasMore: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val loaded: Boolean = false,
    @JvmField val error: Boolean = false,
)
