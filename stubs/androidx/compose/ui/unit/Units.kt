// Stands in for Compose UI's units (Dp, Density, Constraints).
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

data class Density(val density: Float, val fontScale: Float = 1f) {
    fun Dp.toPx(): Float = value * density
}

/**
 * Compose refuses a min above its max; this stub accepts it.
 */
data class Constraints(
    val minWidth: Int = 0,
    val maxWidth: Int = Infinity,
    val minHeight: Int = 0,
    val maxHeight: Int = Infinity,
) {
    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}
