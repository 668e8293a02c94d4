// Stands in for Compose animation's keyframes spec (over its config, DrawCanvas) and Animatable.animateTo under the callers' names; the stand-in draws no frames, so the value reaches the target at once.
package unnamed

typealias DrawCanvas = KeyframeList

class FramePainter(@JvmField val config: KeyframeList)

suspend fun Ticker.animate(targetValue: Any?, velocityProvider: FramePainter) {
    snapTo(targetValue)
}
