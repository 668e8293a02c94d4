/*
 * Keeps a theme cache in local storage and publishes a filtered, validated view of it as a state
 * flow. Whenever storage.changes emits, the cache is re-read and combined with the latest tp
 * value, so the published state follows both cache writes and tp changes. The first value is
 * computed straight from the cache so the flow never starts empty. provide downloads the theme
 * list, merges it with offline entries from the cache, and writes the result back under
 * "config.themes". The mutex stops two fetches from running at once.
 */
package wiki.zyue.timeline.client.data.theme

import unnamed.ApiClient
import unnamed.CivilClock
import unnamed.DispatchFunction2
import unnamed.Flow4
import unnamed.HttpStatusCode
import unnamed.JsonScalar
import unnamed.LocalStore
import unnamed.ScopedStateFlow
import unnamed.SharedFlowHolder
import unnamed.ThemeItem
import unnamed.ThemePackResult
import unnamed.ThemeValidator
import unnamed.UpdateValues
import unnamed.ValueProvider3
import unnamed.AppCoroutineScope
import unnamed.HttpMethodDefaults

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import wiki.zyue.timeline.shared.api.config.ThemeEntry
import wiki.zyue.timeline.shared.api.config.ThemesResponse

class ThemeRepository(
    private val api: ApiClient,
    private val storage: LocalStore,
    tp: StateFlow<String?>,
    cs: AppCoroutineScope,
    private val clock: CivilClock
) : ValueProvider3 {
    private val themesState: Flow4<*>
    /**
     * Wall-clock millis of the latest fetch attempt; it is set before the request, so failed
     * requests also count.
     */
    @Volatile private var lastFetchTime: Long? = null
    private val mutex = Mutex()

    init {
        val sh = storage.changes
        // Stops filtering from running again when a storage change leaves the cache equal to the
        // previous one.
        val ad = sh.map { loadCache() }.distinctUntilChanged()
        val pb = combine(ad, tp) { c, v -> filterThemes(c, v) }
        val sp = pb.distinctUntilChanged()
        val c = loadCache()
        val t = filterThemes(c, tp.value)
        // Eagerly begins collecting in cs at once, with t as the value until the first emission.
        themesState = ScopedStateFlow(sp.stateIn(cs, SharingStarted.Eagerly, t))
    }

    override fun getFallbackValue(): Flow4<*> = themesState

    /** The Java callers' form of provide. */
    override fun provide(continuation: unnamed.Continuation): Any? =
        (suspend { provide() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    suspend fun provide() {
        // The lock is taken before try, so finally only unlocks a mutex this call holds.
        mutex.lock()
        try {
            if (!api.isLoggedIn()) return
            lastFetchTime = System.currentTimeMillis()
            val c = loadCache()
            val r = run {
                val args = DispatchFunction2(22, c)
                api.requestWithRefresh(
                    HttpMethodDefaults.b,
                    "config/themes",
                    true,
                    args
                )
            }
            val r1 = r
            // Any other status leaves the stored cache unchanged.
            if (r1.status != HttpStatusCode.OK) return
            val rs = try {
                val tx = r1.bodyAsText(Charsets.UTF_8)
                Result.success(SharedFlowHolder.sharedFlow.decodeFromString(tx, ThemesResponse.serializer()) as ThemesResponse)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // A body that cannot be decoded ends the fetch without writing anything.
            val resp = rs.getOrNull() ?: return
            val ns = (resp.themes as List<ThemeEntry>).map { th ->
                val id = (th.spec as? UpdateValues)?.get("id")?.let { (it as? JsonScalar)?.takeIf { e -> e.isString() }?.getContent() }
                    ?: ""
                CachedTheme(id, th.spec.toString(), th.preview, false, th.sort)
            }
            val sidset = ns.mapTo(HashSet()) { it.id }
            // Cached themes the server marks offline and no longer sends are kept, flagged as offline
            val removed = (c.themes as List<CachedTheme>).filter { resp.offline.contains(it.id) && it.id !in sidset }
            // Example: the cache holds A and B, and the server sends only A while listing B as
            // offline. The result is A as sent plus B with offline true and preview false.
            val offv = removed.map { CachedTheme(it.id, it.json, false, true, it.sort) }
            val toStore = (ns + offv)
            // The sort is stable, so entries with equal sort values keep the order server entries
            // first, then offline ones.
            val sorted = toStore.sortedBy { it.sort }
            // The ETag is null when the response has no such header.
            val newCache = ThemeCache(r1.headers.get("ETag"), sorted)
            storage.write("config.themes", ThemeCache.serializer(), newCache)
            storage.commit()
        } finally {
            mutex.unlock()
        }
    }

    private fun loadCache(): ThemeCache {
        // A failed or empty read falls back to an empty list with no ETag.
        val r = runCatching { storage.read("config.themes", ThemeCache.serializer()) }
        return r.getOrNull() ?: ThemeCache(null, emptyList<CachedTheme>())
    }

    companion object {
        // Offline themes stay visible only when their id matches v
        @JvmStatic
        fun filterThemes(c: ThemeCache, v: String?): ThemePackResult {
            // With v null, every offline theme is hidden.
            val visible = (c.themes as List<CachedTheme>).filter { !it.offline || it.id == v }
            return ThemeValidator.validateThemes(visible.map { ThemeItem(it.json, it.offline, it.preview) })
        }
    }
}
