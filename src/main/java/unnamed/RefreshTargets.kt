package unnamed

// What DelayedRefresh works with: it waits RefreshTiming.delayMillis, animates the worker to the target, and records
// the target on the owner.

/** Animates towards a target state. */
interface StateAnimator {
    suspend fun animateTo(target: TargetState)
}

/** A state an animation settles on. */
interface TargetState

/** Keeps the last target reached in each mode. */
interface OwnerState {
    var primaryTarget: TargetState?
    var secondaryTarget: TargetState?
}

object RefreshTiming {
    /** How long a refresh waits before it animates; none unless the app sets one. */
    @JvmField var delayMillis = 0L
}
