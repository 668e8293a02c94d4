// Stands in for the Compose helpers the pull-to-refresh node calls unqualified: Velocity, coerceIn-style clamp, Offset packing and launch.
package unnamed

import kotlin.coroutines.CoroutineContext

typealias FlingVelocity = RangeResult

fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

fun packFloats(x: Float, y: Float): Long = ComposeUtils2.packFloats(x, y)

fun launchJob(scope: Any?, context: CoroutineContext? = null, start: StartMode? = null, block: Any?): JobView =
    CoroutineLauncher.launchJob(scope, context, start, block, 0)
