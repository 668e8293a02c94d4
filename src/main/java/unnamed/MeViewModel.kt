package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.Pair
import wiki.zyue.timeline.shared.api.account.MeResponse
import wiki.zyue.timeline.shared.model.EntitlementConfig
import wiki.zyue.timeline.shared.model.User

/**
 * The served themes: the container's ThemeRepository where one runs, else the demo's; 我的's 外观 and 设置's 主题与明暗
 * name a theme from the same ones.
 */
@Suppress("UNCHECKED_CAST")
internal fun servedThemes(repository: TimelineRepository2): StateFlow<ThemePackResult> =
    (AppRoot.container()?.themeRepository?.fallbackValue as ScopedStateFlow?)?.state as StateFlow<ThemePackResult>?
        ?: repository.themePacksFlow

/** The 我的 page: the account, its sync state, devices, membership terms and remote themes. */
class MeViewModel(private val repository: TimelineRepository2) : EventHub() {
    /** The signed-in account: the server's where the container's session runs, else the demo backend's. */
    private val user: StateFlow<User?> = AppRoot.session()?.currentMe?.let { me ->
        me.map { it?.user }.stateIn(ListUtils.viewModelScope(this), SharingStarted.Eagerly, me.value?.user)
    } ?: repository.currentUser

    /** The sync state: the container's sync queue where one runs, else the demo backend's. */
    private val sync: StateFlow<SyncStatus> = AppRoot.container()?.timelineSyncer?.statusFlow ?: repository.syncStatus

    /** The signed-in devices and this one's id: the server's account's (its /me) where the container's session runs, else the demo's. */
    private val devices: StateFlow<Pair<List<*>, String>> = AppRoot.session()?.currentMe?.let { me ->
        me.map { devicesOf(it) }.stateIn(ListUtils.viewModelScope(this), SharingStarted.Eagerly, devicesOf(me.value))
    } ?: repository.devices.map { it to repository.currentDeviceId }
        .stateIn(ListUtils.viewModelScope(this), SharingStarted.Eagerly, repository.devices.value to repository.currentDeviceId)

    /** The plans' terms: the container's entitlements (served by the config) where one runs, else the demo's. */
    private val config: StateFlow<EntitlementConfig> = AppRoot.container()?.mediaRepository?.entitlementConfigState
        ?: repository.entitlementConfigFlow

    /** The served themes (their names on 外观's row). */
    private val themes = servedThemes(repository)

    @JvmField
    val state: StateFlow<MeUiState> = combine(
        user, sync, devices, config, themes,
    ) { user, sync, devices, config, themes -> uiState(user, sync, devices, config, themes) }
        .stateIn(ListUtils.viewModelScope(this), SharingStarted.Eagerly,
            uiState(user.value, sync.value, devices.value, config.value, themes.value))

    private fun devicesOf(me: MeResponse?): Pair<List<*>, String> = (me?.devices ?: emptyList<Any?>()) to (me?.deviceId ?: "")

    private fun uiState(user: User?, sync: SyncStatus, devices: Pair<List<*>, String>, config: EntitlementConfig, themes: ThemePackResult) =
        MeUiState(user, sync, devices.first, devices.second, config, themes.themes)

    /** 立即同步: a cycle of the container's sync where one runs (its trigger reaches the retry monitor), else the demo's. */
    fun syncNow(): Job = ListUtils.viewModelScope(this).launch { AppRoot.container()?.timelineSyncer?.syncTrigger?.fire() ?: repository.syncNow() }

    /** Signs out (through the container's session where one runs); unsynced changes block it unless forced. Gives the answer. */
    suspend fun logout(force: Boolean): Any = AppRoot.session()?.signOut(force) ?: repository.signOut(force)
}
