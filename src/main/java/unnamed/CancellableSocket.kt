package unnamed

/** A socket seen as its two streams, closed at once by cancel. */
interface CancellableSocket {
    fun sink(): DataSink

    fun source(): DataSource

    fun cancel()
}
