package unnamed

/** The data export as its page drives it: run it, follow its state, share or save the file, cancel and reset. */
interface Processor {
    suspend fun processEvent(enabled: Boolean): Any?

    /** Shares the exported file. */
    suspend fun handleGesture(): Any?

    fun state(): Flow4<*>

    fun cancel()

    /** Saves the exported file through the platform. */
    suspend fun onTouch(): Any?

    fun reset()
}
