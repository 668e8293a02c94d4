package unnamed

/**
 * Where a fling is at a fraction of its time: distance covered 1 - (1 - t)^2 of the whole, so the
 * velocity falls linearly from twice the mean to 0.
 */
object SplineTable {
    class Point(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

    @JvmStatic
    fun at(fraction: Float): Point {
        val t = fraction.coerceIn(0f, 1f)
        return Point(1f - (1f - t) * (1f - t), 2f * (1f - t))
    }
}
