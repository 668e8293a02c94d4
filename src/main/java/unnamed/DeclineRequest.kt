/*
 * Declines a staff diagnostics request by posting an empty body to that request's decline path and
 * decoding the reply as a DiagnosticsRequestResult.
 */
package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.support.DiagnosticsRequestResult

/** Declines a staff request for diagnostics. */
class DeclineRequest(val repository: SupportRepositoryImpl, val requestId: String, completion: Any?) :
    suspend () -> Any? {
    /**
     * The id goes through encodeUrlParameter before it joins the path. Unit is the body, written
     * by EmptyBodySerializer.
     */
    override suspend fun invoke(): Any? = repository.apiClient.postRequest(
        "/diagnostics/requests/${encodeUrlParameter(requestId, false)}/decline",
        EmptyBodySerializer, kotlin.Unit, DiagnosticsRequestResult.serializer(),
    )
}
