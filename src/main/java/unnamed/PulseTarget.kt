package unnamed

/** What progressPulse shakes: no pulse while suppressed; period is the pulse's length in milliseconds. */
class PulseTarget(@JvmField val isSuppressed: Boolean, @JvmField val period: Int)
