package unnamed

/** The support repository's share callback: shares the file at path through the container. */
class ContainerSupportTask(private val container: AppContainer, unused: Any?, private val kind: Int) :
    suspend (String, String) -> ShareResult {
    override suspend fun invoke(path: String, mimeType: String): ShareResult = container.shareFile(path)
}

/** After sign-in: asks the sync engine for a cycle. */
class ContainerSyncTask(private val container: AppContainer, unused: Any?) : suspend () -> kotlin.Unit {
    override suspend fun invoke() = container.timelineSyncer.syncTrigger.fire()
}

/** After sign-in: reloads the entitlements of the new account. */
class ContainerRefreshTask(private val container: AppContainer, unused: Any?, private val kind: Int) :
    suspend () -> kotlin.Unit {
    override suspend fun invoke() = container.mediaRepository.refreshEntitlements()
}

/** The session's cleanup hook when another account signs in; kind 1 captures nothing it could clear. */
class IndexedSuspendTask(private val kind: Int, unused: Any?, flags: Int) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
    }
}

/** A callback that always gives value. */
class FixedCallback(@JvmField val value: Int) : () -> Int {
    override fun invoke(): Int = value
}

/** The export store and the current entitlements, for the services. */
class ExportCleaner(@JvmField val store: LocalStore, @JvmField val entitlements: () -> Any?)
