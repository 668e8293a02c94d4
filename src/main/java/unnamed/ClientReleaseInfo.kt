package unnamed

/** The notes to show after an update: the running version's release, and the version seen before it. */
data class ClientReleaseInfo(
    @JvmField val version: String,
    @JvmField val publishedAt: Long?,
    @JvmField val releaseNotes: List<*>?,
    @JvmField val previousVersion: String?,
)
