/*
 * Fetches the Android client configuration from the "config/client?platform=android" endpoint and
 * returns it, or null when any non-cancellation exception occurs. Without force, requestAndDecode
 * decodes the response directly with the ClientConfigResponse serializer. With force,
 * requestWithRefresh returns a raw HttpResponse, whose status is checked and whose UTF-8 body text
 * is decoded with the shared JSON instance.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.serialization.KSerializer

import wiki.zyue.timeline.shared.api.config.ClientConfigResponse

class ClientConfigFetcher(
    private val updateChecker: UpdateChecker,
    private val force: Boolean,
) : suspend (AppCoroutineScope) -> ClientConfigResponse? {

    override suspend fun invoke(scope: AppCoroutineScope): ClientConfigResponse? {
        return try {
            val api = updateChecker.api
            if (!force) {
                api.requestAndDecode(
                    HttpMethodDefaults.b,
                    "config/client?platform=android",
                    false,
                    ClientConfigResponse.Companion.serializer(),
                    PlainConfigurer(0),
                ) as ClientConfigResponse
            } else {
                val response = api.requestWithRefresh(
                    HttpMethodDefaults.b,
                    "config/client?platform=android",
                    false,
                    PlainConfigurer(27),
                ) as HttpResponse
                val rawStatus = response.status.value
                // Any status outside 200..299, such as 304 or 500, throws here, and the generic
                // catch below turns that into a null result.
                if (rawStatus !in 200..299) {
                    throw IllegalStateException("HTTP ${response.status.value}".toString())
                }
                val json = SharedFlowHolder.sharedFlow
                val deserializer: KSerializer<ClientConfigResponse> = ClientConfigResponse.Companion.serializer()
                val body = response.bodyAsText(Charsets.UTF_8)
                json.decodeFromString(body as String, deserializer) as ClientConfigResponse
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
