package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import wiki.zyue.timeline.shared.model.User

/** The 我的 page: the account, its sync state, devices, membership terms and remote themes. */
class MeViewModel(private val repository: TimelineRepository2) : EventHub() {
    /** The signed-in account: the server's where the container's session runs, else the demo backend's. */
    private val user: StateFlow<User?> = AppRoot.session()?.currentMe?.let { me ->
        me.map { it?.user }.stateIn(ListUtils.viewModelScope(this), SharingStarted.Eagerly, me.value?.user)
    } ?: repository.currentUser

    /** The sync state: the container's sync queue where one runs, else the demo backend's. */
    private val sync: StateFlow<SyncStatus> = AppRoot.container()?.timelineSyncer?.statusFlow ?: repository.syncStatus

    @JvmField
    val state: StateFlow<MeUiState> = combine(
        user, sync, repository.devices, repository.themePacksFlow,
    ) { user, sync, devices, themes -> uiState(user, sync, devices, themes) }
        .stateIn(ListUtils.viewModelScope(this), SharingStarted.Eagerly,
            uiState(user.value, sync.value, repository.devices.value, repository.themePacksFlow.value))

    private fun uiState(user: User?, sync: SyncStatus, devices: List<*>, themes: ThemePackResult) =
        MeUiState(user, sync, devices, repository.currentDeviceId, repository.entitlementConfig, themes.themes)

    /** 立即同步: a cycle of the container's sync where one runs (its trigger reaches the retry monitor), else the demo's. */
    fun syncNow(): Job = ListUtils.viewModelScope(this).launch { AppRoot.container()?.timelineSyncer?.syncTrigger?.fire() ?: repository.syncNow() }

    /** Signs out (through the container's session where one runs); unsynced changes block it unless forced. Gives the answer. */
    suspend fun logout(force: Boolean): Any = AppRoot.session()?.signOut(force) ?: repository.signOut(force)
}
