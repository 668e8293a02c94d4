// Stands in for the HTTP client's prepared request (ktor HttpStatement); kept beside AttributeHolder, which it reads.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HttpStatement(@JvmField val builder: AttributeHolder, @JvmField val client: HttpClient) {
    suspend fun execute(): HttpResponse {
        // The installed plugins' request steps (headers, body transforms) run first.
        val body = client.requestPipeline.execute(builder, builder.value)
        // The engine's call runs on the IO dispatcher, off the caller's (often the main) thread.
        return withContext(Dispatchers.IO) { client.execute(builder.config, builder.tree, builder.scope, body, builder.attributes) }
    }
}
