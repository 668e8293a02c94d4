package unnamed

/** A locator that answers with a set result (the prototype's, OverviewServiceClient). */
open class DelayedResultSupplier : Awaitable {
    @JvmField var result: LocationResult? = null

    override fun isReady(): Boolean = true

    /**
     * Waits a fixed 400 ms, then returns whatever result holds at that moment.
     */
    override suspend fun await(): LocationResult? {
        awaitDelay(400L)
        return result
    }
}
