package unnamed

import kotlin.Unit

class DelayCoroutine(
    private val owner: DelayOwner,
    private val millis: Long,
    private val variant: Int,
) : (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? {
    /**
     * Selects variant 0 with zero millis, which takes its value from the run argument.
     */
    constructor(owner: DelayOwner) : this(owner, 0L, 0)

    /** The Java callers' form (BiActionTask): the completion comes when it is launched, so it is not kept. */
    constructor(owner: DelayOwner, millis: Long, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(owner, millis, variant)

    /** As a launch block: [run] with the scope as its argument. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend (Any?) -> Any? = { run(it) }
        return (block as (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(scope, completion)
    }

    suspend fun run(argument: Any?): Any? {
        return when (variant) {
            // This variant takes its value from the argument, not from the constructor
            0 -> owner.scheduler.perform((argument as PackedValue).packedValue)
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
