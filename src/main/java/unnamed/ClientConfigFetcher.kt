package unnamed

import java.util.concurrent.CancellationException

import kotlinx.serialization.KSerializer

import wiki.zyue.timeline.shared.api.config.ClientConfigResponse

class ClientConfigFetcher(
    private val updateChecker: UpdateChecker,
    private val force: Boolean,
) : suspend (ib0) -> ClientConfigResponse? {

    /**
     * Any failure other than cancellation yields null instead of throwing.
     */
    override suspend fun invoke(scope: ib0): ClientConfigResponse? {
        return try {
            val api = updateChecker.api
            if (!force) {
                api.request(
                    me1.b,
                    "config/client?platform=android",
                    false,
                    ClientConfigResponse.Companion.serializer(),
                    RequestBlock(0),
                ) as ClientConfigResponse
            } else {
                val response = api.headRaw(
                    me1.b,
                    "config/client?platform=android",
                    false,
                    RequestBlock(27),
                ) as ApiResponse
                val rawStatus = response.statusInfo().code
                // This path checks the status itself, so a non-2xx code such as 304 throws here
                // and ends as null.
                if (rawStatus !in 200..299) {
                    throw IllegalStateException("HTTP ${response.statusInfo().code}".toString())
                }
                val json = AppConfig.json
                val deserializer: KSerializer<ClientConfigResponse> = ClientConfigResponse.Companion.serializer()
                val body = ResponseBodies.readBody(response, TextCharsets.DEFAULT)
                json.decodeFromString(body as String, deserializer) as ClientConfigResponse
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
