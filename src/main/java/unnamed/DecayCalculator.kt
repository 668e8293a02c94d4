package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * A fling that slows down under friction: how far and how long a start velocity carries. With
 * deceleration d = ln(|v| / (friction * physicalCoefficient)), the distance is
 * exp(rate / (rate - 1) * d) * friction * physicalCoefficient and the duration exp(d / (rate - 1)) s.
 */
class DecayCalculator(@JvmField val friction: Float, density: Float) {
    /** Pixels per unit of distance at this density. */
    @JvmField
    val physicalCoefficient: Float = density * 1000f

    fun splineDeceleration(velocity: Float): Double = ln(abs(velocity) / (friction * physicalCoefficient).toDouble())

    fun flingInfo(velocity: Float): FlingInfo {
        if (velocity == 0f) return FlingInfo(0f, 0f, 0L)
        val deceleration = splineDeceleration(velocity)
        val rate = DecayConstants.decelerationRate
        val distance = exp(rate / (rate - 1.0) * deceleration) * friction * physicalCoefficient
        val durationMillis = (1000.0 * exp(deceleration / (rate - 1.0))).toLong()
        return FlingInfo(velocity, distance.toFloat(), durationMillis)
    }
}
