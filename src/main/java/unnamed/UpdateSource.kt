package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Where the app learns whether an update is available, optional or forced. */
interface UpdateSource {
    val state: StateFlow<VersionInfo>

    suspend fun checkLatest(): VersionInfo

    fun skipVersion(version: String)

    fun clearSkippedVersion()

    suspend fun refreshConfig(): VersionInfo
}
