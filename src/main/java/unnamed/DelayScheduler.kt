package unnamed

// What a DelayCoroutine drives: its owner's scheduler.

/** Owns the scheduler a DelayCoroutine acts on. */
interface DelayOwner {
    val scheduler: DelayScheduler
}

/** Runs timed work for its owner. */
interface DelayScheduler {
    /** Handles a packed size (an IntSize's packed value). */
    suspend fun perform(packed: Long): Any?

    suspend fun dispatch(kind: DispatchKind, event: DelayEvent)

    /** Schedules work at [millis]; the flag tells the two callers' requests apart. */
    suspend fun schedule(millis: Long, flag: Boolean)
}

/** Who asks for the work, as Compose's mutate priorities tell user input apart. */
enum class DispatchKind {
    UserInput,
}

/** A timed event: its time and an optional payload. */
class DelayEvent(@JvmField val millis: Long, @JvmField val payload: Any?)
