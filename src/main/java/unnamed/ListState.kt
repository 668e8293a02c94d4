package unnamed

/**
 * The "my feedback" list: its rows, whether more pages wait, and (under the name the screen reads)
 * whether a list has loaded yet, from the server or the cache.
 */
data class ListState(
    @JvmField val items: List<FeedbackListItem> = emptyList(),
    @JvmField val hasMore: Boolean = false,
    @JvmField val loading: Boolean = false,
)
