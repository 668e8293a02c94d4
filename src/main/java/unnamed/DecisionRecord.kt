package unnamed

/** A forced-update decision kept for the run: the minimum version that forced it. */
data class DecisionRecord(@JvmField val minVersion: String?)
