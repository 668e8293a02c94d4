package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The signed-in user's API keys: their names, whether open API access is on, and creating or revoking one. */
interface ChatClient {
    val keysState: StateFlow<List<String>>
    val allowedState: StateFlow<Boolean>
    val baseUrl: String

    suspend fun refresh()

    suspend fun createKey(
        name: String,
        accessLevel: AccessLevel,
        scopes: List<String>,
        openApi: Boolean,
        openApiRateLimitPerDay: Int?,
    ): CreatedApiKey

    suspend fun revokeKey(id: String)

    /** createKey under the names the first commit's create button (createLink) calls it by. */
    suspend fun createApiKey(
        title: String,
        accessLevel: AccessLevel,
        tags: List<String>,
        publishToChatCircle: Boolean,
        ttlHours: Int?,
    ): CreatedApiKey = createKey(title, accessLevel, tags, publishToChatCircle, ttlHours)
}
