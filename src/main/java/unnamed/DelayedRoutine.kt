package unnamed

// Jumps straight to the target, or waits first and then animates to it
suspend fun DelayedRoutine(
    useDelay: Boolean,
    delayMillis: Int,
    controller: AnimatedValue,
    threshold: Float,
    mode: Int,
    page: EasingCurve
) {
    // Without delay the value snaps to threshold at once; otherwise it waits, then animates there.
    if (!useDelay) {
        controller.snapTo(threshold)
    } else {
        awaitDelay(delayMillis.toLong())
        val context = ChannelFactory.tween(mode, 0, page, 0)
        controller.animateTo(threshold, context, null)
    }
}
