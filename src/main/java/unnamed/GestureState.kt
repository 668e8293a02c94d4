package unnamed

/** A gesture under way: the event it started with and its progress (-1 while it runs). */
data class GestureState(@JvmField val event: GestureEvent, @JvmField val progress: Int)
