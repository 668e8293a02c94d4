package unnamed

import kotlin.Unit

class DelayCoroutine(
    private val owner: DelayOwner,
    private val millis: Long,
    private val variant: Int,
) {
    /**
     * Selects variant 0 with zero millis, which takes its value from the run argument.
     */
    constructor(owner: DelayOwner) : this(owner, 0L, 0)

    suspend fun run(argument: Any?): Any? {
        return when (variant) {
            // This variant takes its value from the argument, not from the constructor
            0 -> SchedulerActions.perform(owner.scheduler, (argument as PackedValue).packed)
            1 -> {
                owner.scheduler.dispatch(DispatchKind.UserInput, DelayEvent(millis, null))
                Unit
            }
            // Variants 2 and all others differ only in the flag passed to schedule; every variant
            // except 0 returns Unit.
            2 -> {
                owner.scheduler.schedule(millis, true)
                Unit
            }
            else -> {
                owner.scheduler.schedule(millis, false)
                Unit
            }
        }
    }
}
