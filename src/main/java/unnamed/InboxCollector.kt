package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl

/**
 * Follows the unexpected exit the app has not offered for a report yet, and keeps it as the support
 * state's config, so the support screen can offer it.
 */
class InboxCollector(val source: StateFlow<*>, val repository: SupportRepositoryImpl, completion: Any?, arity: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect { exit ->
            repository.diagState.update { it.copy(config = exit as SupportConfig?) }
        }
    }
}
