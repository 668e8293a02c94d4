package unnamed

class DelayedResultSupplier : Awaitable {
    var result: LocationResult? = null

    override fun isReady(): Boolean = true

    /**
     * Waits a fixed 400 ms, then returns whatever result holds at that moment.
     */
    override suspend fun await(): LocationResult? {
        awaitDelay(400L)
        return result
    }
}
