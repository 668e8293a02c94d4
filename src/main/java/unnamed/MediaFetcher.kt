package unnamed

/** Where media bytes and their streaming addresses come from (MediaCache). */
interface MediaFetcher {
    /** An absolute URL to stream one variant of a media item, or null when it has none. */
    suspend fun fetchMediaUrl(mediaId: String, source: MediaSource): String?

    /** Forgets every cached file of a media item. */
    fun removeCached(mediaId: String)
}
