package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiStepFlow(
    private val delegate: Flow<Any?>,
    private val stage: Int,
) : Flow<Any?> {
    // Each stage collects the delegate through a StageCollector with its own index
    override suspend fun collect(collector: FlowCollector<Any?>) {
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
        delegate: Flow<Any?>,
        collector: FlowCollector<Any?>,
        index: Int
    ) {
        // Each collection wraps the same sink in a new StageCollector.
        delegate.collect(StageCollector(collector, index))
    }
}

/** The collector a stage wraps around the sink: passes each non-null value on, so the flow waits for a first value. */
class StageCollector(private val sink: FlowCollector<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) sink.emit(value)
    }
}
