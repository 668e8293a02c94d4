/*
 * Exposes a MutableStateFlow as a Flow that wraps each downstream collector in a CollectorAdapter
 * bound to the repository.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl

class RepositoryFlowAdapter(
    private val flow: MutableStateFlow<*>,
    private val repository: SessionRepositoryImpl,
    private val collector: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The stored index picks CollectorAdapter mode 15 for 0, and 16 otherwise.
        when (this.collector) {
            0 -> flow.collect(CollectorAdapter(collector, repository, 15))
            else -> flow.collect(CollectorAdapter(collector, repository, 16))
        }
    }
}
