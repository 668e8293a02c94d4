package unnamed

/** The update on offer: its version, package size and hash, notes and where to download it. */
data class ClientUpdate(
    @JvmField val version: String,
    @JvmField val size: Long?,
    @JvmField val releaseNotes: List<*>?,
    @JvmField val notes: List<*>?,
    @JvmField val downloadUrl: String?,
    @JvmField val sha256: String?,
    @JvmField val staged: Boolean,
)
