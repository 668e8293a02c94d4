/*
 * Keeps an observable VersionInfo saying whether an update is forced, optional or not needed. It
 * is derived from the client config persisted in LocalStore, a persisted skipped version and an
 * in-memory forced-update record. Construction starts one config fetch and subscribes to
 * minimum-version events from the API client, and each event sets the forced record and fetches
 * again. Every fetch, skip or unskip rebuilds state through buildState and publishes it via
 * publishState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import wiki.zyue.timeline.shared.api.config.ClientConfigResponse
import wiki.zyue.timeline.shared.api.config.ClientRelease
import wiki.zyue.timeline.shared.api.config.ReleasePackage

class UpdateChecker(
    val api: ApiClient,
    val prefs: LocalStore,
    scope: CoroutineScope,
) : UpdateSource {
    /**
     * May be null if it fails to parse; then buildState reports FORCED only from a stored record,
     * and fetchAndCache never clears that record.
     */
    val currentVersion = Versions.parse("2026.11.29.2.release")

    // 上次强制更新的记录:非 null 时判定一律为强制;只有真实拉到 config 且当前版本已达到 min_required 时才清空。
    // skip 不动它(跳过只影响可选更新)。
    @Volatile
    var cachedDecision: DecisionRecord? = null

    //本次运行是否拉到过一次新的config
    @Volatile
    var hasFetched = false

    /**
     * Both flows start from the persisted config, so a state exists before any network call
     * finishes.
     */
    val stateFlow = MutableStateFlow(buildState(loadCachedConfig()))

    override val state: StateFlow<VersionInfo> = stateFlow

    val configFlow = MutableStateFlow<ClientConfigResponse?>(loadCachedConfig())

    val config: StateFlow<ClientConfigResponse?> = configFlow

    /**
     * The event-driven fetch passes toofar = true, so the config it fetches cannot clear the
     * record the event has just set.
     */
    init {
        scope.launch { fetchAndCache(false, true) }
        // A 426 CLIENT_TOO_OLD on any call keeps the update forced for this run.
        scope.launch { api.minVersionEvents.collect { cachedDecision = DecisionRecord(it as String?); fetchAndCache(true, false) } }
    }

    override suspend fun checkLatest(): VersionInfo = fetchAndCache(false, true)

    override fun skipVersion(version: String) {
        prefs.putString("app.skipped_version", version)
        publishState(loadCachedConfig(), false)
    }

    override fun clearSkippedVersion() {
        val had = prefs.getString("app.skipped_version")
        // Returns early when nothing was skipped, so no state is republished.
        if (had == null) return
        prefs.putString("app.skipped_version", null)
        publishState(loadCachedConfig(), false)
    }

    override suspend fun refreshConfig(): VersionInfo = fetchAndCache(false, false)

    fun loadCachedConfig(): ClientConfigResponse? =
            prefs.read("app.client_config", ClientConfigResponse.serializer())

    suspend fun fetchAndCache(toofar: Boolean, showError: Boolean): VersionInfo {
        // A fetch taking longer than 3000 ms is cancelled and yields null; the cached config is
        // then used, and prefs, configFlow and hasFetched stay unchanged.
        val fetched: ClientConfigResponse? = withTimeoutOrNull(3000L) {
            ClientConfigFetcher(this@UpdateChecker, showError).invoke(ScopeView.of(this) as AppCoroutineScope)
        }
        if (fetched != null) {
            prefs.write("app.client_config", ClientConfigResponse.serializer(), fetched)
            configFlow.value = fetched
            hasFetched = true
            val cur = currentVersion
            // 当前版本已达到服务端 min_required(或它无法解析)时才清掉强制记录
            if (!toofar && cur != null) {
                val minCode = Versions.parse(fetched.minVersion)
                if (minCode == null || cur.compareVersion(minCode) >= 0) cachedDecision = null
            }
        }
        // The second argument is true only when this call obtained a new config.
        val info = publishState(fetched ?: loadCachedConfig(), fetched != null)
        Analytics.report(
            AnalyticsEvent.CONFIG_CHECKED,
            "fresh" to BooleanFlag(fetched != null),
            "tooOld" to BooleanFlag(toofar),
        )
        Analytics.report(
            AnalyticsEvent.VERSION_CHECKED,
            *listOfNotNull(
                "decision" to RedactedString(info.decision.name),
                info.latest?.let { "latest" to VersionString(it) },
                info.minRequired?.let { "min" to VersionString(it) },
                ).toTypedArray(),
        )
        return info
    }

    fun buildState(fetched: ClientConfigResponse?): VersionInfo {
        val decisionRecord = cachedDecision
        // min_required:优先取 config 里的,否则取强制记录里的
        val min = listOfNotNull(Versions.parse(fetched?.minVersion), Versions.parse(decisionRecord?.minVersion)).firstOrNull()
        var target = fetched?.release

        // A config without a release object falls back to one built from its flat latest fields,
        // but only when latestVersion is present.
        if (target == null && fetched != null) {
            val latestVersion = fetched.latestVersion
            if (latestVersion != null)
                target = ClientRelease(latestVersion, fetched.latestPublishedAt, fetched.releaseNotes, fetched.downloadUrl)
        }

        // checkCur may swap in a staged rollout release; a null choice leaves target as is, for
        // display only.
        val choice = if (fetched != null) checkCur(currentVersion, fetched, prefs, target) else null

        if (choice != null) {
            target = choice.release
        }
        //可更新到的目标版本
        val appliedCode = Versions.parse(choice?.release?.version)
        //用户跳过的版本
        val skipped = prefs.getString("app.skipped_version")
        // Until a fresh fetch succeeds in this run, only the forced record's minimum counts, so a
        // cached min_required alone never forces an update.
        val minc: AppVersion? = if (hasFetched) min else Versions.parse(decisionRecord?.minVersion)
        var decision = ForceKind.NONE

        if (decisionRecord == null) {
            val cur = currentVersion
            if (cur != null) {
                val skippedCode = Versions.parse(skipped)
                when {
                    // FORCED is checked first, so it applies even if the user skipped that
                    // version; OPTIONAL needs current older than the chosen release and that
                    // release not equal to the skipped one.
                    minc != null && cur.compareVersion(minc) < 0 -> decision = ForceKind.FORCED
                    appliedCode != null && cur.compareVersion(appliedCode) < 0 && (skippedCode == null || appliedCode.compareVersion(skippedCode) != 0) ->
                        decision = ForceKind.OPTIONAL

                }
            }
        } else {
            // 有强制记录时保持强制
            decision = ForceKind.FORCED
        }

        // Package size and sha256 come from the first package only, and only when it is a
        // ReleasePackage; otherwise they are null.
        return VersionInfo(
            "2026.11.29.2.release",
            min?.toString(),
            target?.version,
            (target?.packages?.firstOrNull() as? ReleasePackage)?.size,
            target?.releaseNotes ?: fetched?.releaseNotes,
            target?.releaseNotes ?: emptyList(),
            decision,
            skipped,
            true,
            fetched != null || decisionRecord != null,
            choice?.let {
                ClientUpdate(it.release.version, (it.release.packages.firstOrNull() as? ReleasePackage)?.size, it.release.releaseNotes, it.release.releaseNotes ?: fetched?.releaseNotes, it.release.downloadUrl, (it.release.packages.firstOrNull() as? ReleasePackage)?.sha256, it.staged)
            },
        )
    }

    /**
     * Offers the staged rollout when its version parses and this install falls inside its
     * percentage, else the fallback, and returns null unless the chosen version is strictly newer
     * than current. The install id is created and persisted on first call, even when
     * currentVersion is null, so bucketing stays stable across runs.
     */
    private fun checkCur(currentVersion: AppVersion?, clientConfig: ClientConfigResponse, prefs: LocalStore, fallback: ClientRelease?): ReleaseChoice? {
        var staged = clientConfig.rollout
        val resolvedInstallId = prefs.getString("update.install_id") ?: BaseNode.newId().toString().also {
            prefs.putString("update.install_id", it)
        }

        if (currentVersion == null) return null
        if (staged != null) {
            val version = staged.version
            if (Versions.parse(version) != null) {
                val stagePct = staged.rolloutPercent
                // A percentage of 100 or more includes every install, 0 or less excludes all, and
                // only 1..99 is hashed.
                if (stagePct < 100) {
                    if (stagePct > 0) {
                        // 按 installId/版本号 做 FNV-1a 哈希分桶,桶号不小于灰度比例的不参与
                        val bytes = "$resolvedInstallId/$version".encodeToByteArray()
                        var hash = -2128831035
                        for (byte in bytes) {
                            hash = 16777619 * ((byte.toInt() and 0xff) xor hash)
                        }
                        // remainderUnsigned treats the overflowed int as unsigned and gives a
                        // bucket in 0..99; for example, bucket 37 stays in a 50 percent rollout
                        // but drops out of a 30 percent one.
                        if (Integer.remainderUnsigned(hash, 100) >= stagePct) staged = null
                    } else {
                        staged = null
                    }
                }
            } else {
                staged = null
            }
        }
        // An install left out of the rollout still gets the general release, if one exists.
        val choice = when {
            staged != null -> ReleaseChoice(staged, true)
            fallback != null -> ReleaseChoice(fallback, false)
            else -> return null
        }
        // 只保留比当前版本新的发布
        val targetCode = Versions.parse(choice.release.version)
        // Equal versions also return null, so the running version is never offered as an update.
        if (targetCode == null || targetCode.compareVersion(currentVersion) <= 0) return null
        return choice
    }

    /**
     * Every state change goes through here; showSnack becomes the published info's fresh flag.
     */
    fun publishState(fetched: ClientConfigResponse?, showSnack: Boolean): VersionInfo {
        val info = buildState(fetched).copy(fresh = showSnack)
        stateFlow.value = info
        return info
    }
}
