package unnamed

/** How a fling slows: the exponent that relates a fling's deceleration to its distance and time. */
object DecayConstants {
    @JvmField
    val decelerationRate: Double = 2.0
}
