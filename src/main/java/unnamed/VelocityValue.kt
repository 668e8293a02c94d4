package unnamed

/** A 2D velocity, its x and y floats packed in one long. */
data class VelocityValue(@JvmField val packed: Long)
