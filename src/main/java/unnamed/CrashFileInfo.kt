package unnamed

import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind

/** One local crash log file, read from its name: when it was captured, its kind, its path and name. */
data class CrashFileInfo(
    @JvmField val at: Long,
    @JvmField val kind: ClientErrorKind,
    @JvmField val path: String,
    @JvmField val name: String,
)
