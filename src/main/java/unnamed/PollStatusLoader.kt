package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.support.SupportStatusResponse

/** Reads the support status: unread staff replies and a pending staff request for diagnostics. */
class PollStatusLoader(val repository: SupportRepositoryImpl, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.apiClient.getRequest("/support/status", SupportStatusResponse.serializer())
}
