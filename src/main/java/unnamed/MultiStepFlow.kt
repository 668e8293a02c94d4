package unnamed

class MultiStepFlow(
    private val delegate: EventStream,
    private val stage: Int,
) : EventStream {
    // Each stage collects the delegate through a StageCollector with its own index
    override suspend fun collect(collector: EventSink) {
        // Stage numbers map to non-contiguous collector indices. Any stage outside 0–9, negatives
        // included, falls through to index 17.
        when (stage) {
            0 -> collect(delegate, collector, 0)
            1 -> collect(delegate, collector, 1)
            2 -> collect(delegate, collector, 4)
            3 -> collect(delegate, collector, 5)
            4 -> collect(delegate, collector, 6)
            5 -> collect(delegate, collector, 7)
            6 -> collect(delegate, collector, 10)
            7 -> collect(delegate, collector, 11)
            8 -> collect(delegate, collector, 12)
            9 -> collect(delegate, collector, 13)
            else -> collect(delegate, collector, 17)
        }
    }

    private suspend fun collect(
        delegate: EventStream,
        collector: EventSink,
        index: Int
    ) {
        // Each collection wraps the same sink in a new StageCollector.
        delegate.collect(StageCollector(collector, index))
    }
}
