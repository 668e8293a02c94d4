package unnamed

import wiki.zyue.timeline.shared.api.config.ClientRelease

/** The release an update would install; staged when it comes from a partial rollout. */
data class ReleaseChoice(@JvmField val release: ClientRelease, @JvmField val staged: Boolean)
