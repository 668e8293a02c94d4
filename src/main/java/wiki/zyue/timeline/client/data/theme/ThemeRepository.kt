package wiki.zyue.timeline.client.data.theme

import unnamed.ApiClient
import unnamed.CivilClock
import unnamed.CombinedFlow
import unnamed.DataLoadLambda
import unnamed.DispatchFlowLambda
import unnamed.DispatchFunction2
import unnamed.LocalStore
import unnamed.SharedFlowHolder
import unnamed.ThemeItem
import unnamed.ThemePackResult
import unnamed.ThemeValidator
import unnamed.ValueProvider3
import unnamed.dr3
import unnamed.e41
import unnamed.fs
import unnamed.i11
import unnamed.ib0
import unnamed.jz
import unnamed.lo1
import unnamed.me1
import unnamed.me2
import unnamed.qo1
import unnamed.readValue
import unnamed.w03
import unnamed.writeValue
import unnamed.yv3
import unnamed.zf1

import wiki.zyue.timeline.shared.api.config.ThemesResponse

class ThemeRepository(
    private val api: ApiClient,
    private val storage: LocalStore,
    tp: w03,
    cs: ib0,
    private val clock: CivilClock
) : ValueProvider3 {
    private val themesState: w03
    @Volatile private var lastFetchTime: Long? = null
    private val mutex = me2()

    init {
        val sh = storage.changes as yv3
        val ad = fs.q(DispatchFlowLambda(7, sh, this))
        val pr = DataLoadLambda(this, null)
        val pb = CombinedFlow(ad, tp, pr)
        val sp = fs.q(pb)
        val c = loadCache()
        val t = filterThemes(c, tp.f.value as String?)
        themesState = i11.Y(sp, cs, dr3.a, t)
    }

    override fun getFallbackValue(): w03 = themesState

    override suspend fun provide() {
        // Holding the mutex keeps concurrent refreshes from interleaving their cache read and
        // write; the finally block releases it on every early return.
        mutex.e()
        try {
            if (!api.isLoggedIn()) return
            // This is stamped before the request, so a failed or non-success fetch still counts as
            // an attempt.
            lastFetchTime = System.currentTimeMillis()
            val c = loadCache()
            val r = run {
                val args = DispatchFunction2(22, c)
                api.requestWithRefresh(
                    me1.b,
                    "config/themes",
                    true,
                    args
                )
            }
            val r1 = r
            // Any other status returns without touching the stored cache.
            if (r1.f() != zf1.h) return
            val rs = try {
                val tx = e41.v(r1, jz.a)
                Result.success(SharedFlowHolder.json.b(tx, ThemesResponse.serializer()))
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // A response that fails to parse leaves the stored cache unchanged.
            val resp = rs.getOrNull() ?: return
            val ns = resp.themes.map { th ->
                val id = (th.spec as? lo1)?.get("id")?.let { (it as? qo1)?.takeIf { e -> e.c() }?.b() }
                    ?: ""
                CachedTheme(id, th.spec.toString(), th.preview, false, th.sort)
            }
            val sidset = ns.mapTo(HashSet()) { it.id }
            // Cached themes the server marks offline and no longer sends are kept, flagged as offline
            val removed = c.themes.filter { resp.offline.contains(it.id) && it.id !in sidset }
            // Kept themes lose their preview flag and are marked offline.
            val offv = removed.map { CachedTheme(it.id, it.json, false, true, it.sort) }
            val toStore = (ns + offv)
            // sortedBy is stable, so on equal sort values server themes stay ahead of kept offline
            // ones.
            val sorted = toStore.sortedBy { it.sort }
            // The ETag header from this response is stored alongside the themes.
            val newCache = ThemeCache(r1.a().f("ETag"), sorted)
            storage.write("config.themes", ThemeCache.serializer(), newCache)
            storage.commit()
        } finally {
            mutex.g(null)
        }
    }

    private fun loadCache(): ThemeCache {
        val r = runCatching { storage.read("config.themes", ThemeCache.serializer()) }
        // A missing or unreadable cache reads as empty, with no ETag.
        return r.getOrNull() ?: ThemeCache(null, emptyList())
    }

    // Offline themes stay visible only when their id matches v
    private fun filterThemes(c: ThemeCache, v: String?): ThemePackResult {
        val visible = c.themes.filter { !it.offline || it.id == v }
        return ThemeValidator.validateThemes(visible.map { ThemeItem(it.json, it.offline, it.preview) })
    }
}
