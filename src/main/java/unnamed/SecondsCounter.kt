package unnamed

import kotlin.Int

/** A count of seconds left that a countdown effect lowers once a second; CounterState is one. */
interface SecondsCounter {
    var seconds: Int
}
