/*
 * Unless the count isn't positive or the target is suppressed, resets progress to 0, draws a wave
 * path into a canvas, and animates along it.
 */
package unnamed

suspend fun progressPulse(pulseCount: Int, target: PulseTarget, progress: Ticker, crest: Float) {
    if (pulseCount <= 0) return
    if (target.isSuppressed) return
    // 在复位前读取，复位期间的变化不影响本次脉冲
    val period = target.period
    progress.snapTo(0f)
    val path = WavePathDrawer(crest, period)
    val canvas = DrawCanvas()
    path.draw(canvas)
    progress.animate(
        targetValue = 0f,
        velocityProvider = FramePainter(canvas),
    )
}
