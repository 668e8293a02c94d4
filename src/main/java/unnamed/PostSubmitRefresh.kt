package unnamed

import kotlinx.coroutines.CoroutineScope
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl

/**
 * Launched once feedback went out (after an outbox flush, or a submit): reloads "my feedback" so
 * the new thread shows with its number.
 */
class PostSubmitRefresh(val repository: SupportRepositoryImpl, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.fetchProfile()
    }
}
