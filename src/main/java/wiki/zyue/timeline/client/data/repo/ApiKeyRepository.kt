/*
 * Keeps the account's API keys and the open-API flag in three state flows, which are filled from
 * the local cache at construction and replaced by refresh with the server's answer. Each
 * successful refresh also writes the result back to the cache. createKey and revokeKey call the
 * server and then refresh. reset returns the flows to the no-cache defaults and leaves the stored
 * copy alone.
 */
package wiki.zyue.timeline.client.data.repo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.AccessLevel
import unnamed.ApiClient
import unnamed.ChatClient
import unnamed.CreatedApiKey
import unnamed.LocalStore
import unnamed.LoadException
import unnamed.OrderComparator
import unnamed.Resettable

import wiki.zyue.timeline.shared.api.apikeys.ApiKeyItem
import wiki.zyue.timeline.shared.api.apikeys.ApiKeyListResponse
import wiki.zyue.timeline.shared.api.apikeys.CreateApiKeyRequest
import wiki.zyue.timeline.shared.api.apikeys.CreateApiKeyResponse

class ApiKeyRepository(
    private val api: ApiClient,
    private val cache: LocalStore,
) : ChatClient, Resettable {

    /**
     * Holds only the key names, sorted alphabetically, while _items keeps the full items in the
     * server-derived order from refresh.
     */
    private val _keys: MutableStateFlow<List<String>>
    private val _allowed: MutableStateFlow<Boolean>
    private val _items: MutableStateFlow<List<ApiKeyItem>>

    init {
        // 先用本地缓存填充状态，读取失败时退回默认值
        // Signed out, the stored list is the last account's (sign-out kept it) and is not loaded.
        val cached = runCatching {
            // Any exception from the read is swallowed by runCatching, so a bad entry gives the
            // same defaults as no entry: empty lists and allowed true.
            if (api.session == null) null else cache.read("apikeys.list", CachedApiKeys.serializer())
        }.getOrNull()
        _keys = MutableStateFlow(sortNames(cached?.items ?: emptyList()))
        _items = MutableStateFlow(cached?.items ?: emptyList())
        _allowed = MutableStateFlow(cached?.openApiEnabled ?: true)
    }

    override val keysState: StateFlow<List<String>> = _keys
    override val allowedState: StateFlow<Boolean> = _allowed
    /** The keys as the server lists them, for the list page's rows and their revoke action. */
    val itemsState: StateFlow<List<ApiKeyItem>> = _items

    override val baseUrl: String = api.baseUrl.apiBaseUrl.trimEnd('/')

    override suspend fun refresh() {
        // Only LoadException is caught here; any other exception propagates to the caller with the
        // state unchanged.
        val resp = try {
            api.getRequest("/api-keys", ApiKeyListResponse.serializer())
        } catch (_: LoadException) {
            // 请求失败时保留现有状态
            return
        }
        // Keys in use first, revoked ones last, by the first commit's ranking of a key's status (OrderComparator 9).
        val names = (resp.items as List<ApiKeyItem>).sortedWith(compareBy(OrderComparator(this)) { it.key })
        val allowed = resp.openApiEnabled
        _keys.value = sortNames(names)
        _items.value = names
        // The names, items and flag are all replaced together, and the same values are then cached
        // for the next construction.
        _allowed.value = allowed
        // 写入缓存
        cache.write("apikeys.list", CachedApiKeys.serializer(), CachedApiKeys(names, allowed))
    }

    override suspend fun createKey(
        name: String,
        accessLevel: AccessLevel,
        scopes: List<String>,
        openApi: Boolean,
        openApiRateLimitPerDay: Int?,
    ): CreatedApiKey {
        val created = api.postRequest(
            "/api-keys",
            CreateApiKeyRequest.serializer(),
            CreateApiKeyRequest(
                name,
                accessLevel,
                scopes,
                openApi,
                openApiRateLimitPerDay,
            ),
            CreateApiKeyResponse.serializer(),
        )
        // A failed reload is ignored so that the key and secret already returned by the POST still
        // reach the caller.
        try {
            refresh()
        } catch (_: Throwable) {
        }
        return CreatedApiKey(created.key, created.secret)
    }

    override suspend fun revokeKey(id: String) {
        api.delete("/api-keys/$id")
        // Unlike createKey, a non-LoadException failure of this refresh propagates after the
        // server delete has already happened.
        refresh()
    }

    override fun reset() {
        _keys.value = emptyList()
        _items.value = emptyList()
        _allowed.value = true
    }

    /**
     * Sorting uses plain String order, so the names ["b", "a", "A"] come out as ["A", "a", "b"].
     */
    private fun sortNames(items: List<ApiKeyItem>): List<String> =
        items
            .map { it.key.name }
            .sortedWith(compareBy { it })
}
