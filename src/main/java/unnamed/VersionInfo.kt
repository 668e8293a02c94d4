package unnamed

/**
 * The result of an update check: this build's version, the server's minimum and latest, the
 * decision, the skipped version, whether this came from a fresh fetch (fresh) or from any config at
 * all (known), and the update on offer.
 */
data class VersionInfo(
    @JvmField val currentVersion: String,
    @JvmField val minRequired: String?,
    @JvmField val latest: String?,
    @JvmField val size: Long?,
    @JvmField val releaseNotes: List<Any?>?,
    @JvmField val notes: List<Any?>,
    @JvmField val decision: ForceKind,
    @JvmField val skipped: String?,
    @JvmField val fresh: Boolean,
    @JvmField val known: Boolean,
    @JvmField val update: ClientUpdate?,
    @JvmField val downloadUrl: String? = update?.downloadUrl,
) {
    fun hasUpdate(): Boolean = decision != ForceKind.NONE
}
