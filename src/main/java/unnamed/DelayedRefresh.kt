/*
 * Waits the configured delay, animates to target, then stores it as primary (mode 0) or secondary
 * target.
 */
package unnamed

suspend fun DelayedRefresh(mode: Int, worker: StateAnimator, target: TargetState, owner : OwnerState) {
    awaitDelay(RefreshTiming.delayMillis)

    worker.animateTo(target)
    if (mode == 0) {
        owner.primaryTarget = target
    } else {
        owner.secondaryTarget = target
    }
}
