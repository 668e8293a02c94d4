package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import wiki.zyue.timeline.shared.model.UserSettings

/** The settings page: the account's settings and the device's own, sync, storage and the analytics consent. */
class SettingsViewModel(
    private val repository: TimelineRepository2,
    private val analytics: AnalyticsTracker?,
    /** Where the settings are kept: the app state's (the container's where one runs). */
    private val store: SettingsRepository = repository,
) : EventHub() {
    @Suppress("UNCHECKED_CAST")
    private val settings = store.getUserSettings().state as StateFlow<UserSettings>

    /** The sync state (同步状态): the container's sync queue where one runs, else the demo backend's. */
    private val sync: StateFlow<SyncStatus> = AppRoot.container()?.timelineSyncer?.statusFlow ?: repository.syncStatus

    /** The served themes (主题与明暗's name), as 我的's. */
    private val themes = servedThemes(repository)

    @JvmField
    val state: StateFlow<SettingsUiState> = combine(
        settings, repository.storageUsed, sync, themes,
    ) { settings, used, sync, themes -> SettingsUiState(settings, StorageUsage(used), sync, themes.themes) }
        .stateIn(ListUtils.viewModelScope(this), SharingStarted.Eagerly,
            SettingsUiState(settings.value, StorageUsage(repository.storageUsed.value), sync.value,
                themes.value.themes))

    fun update(transform: (UserSettings) -> UserSettings): Job =
        ListUtils.viewModelScope(this).launch { store.updateSettings(object : Transform<Any?, Any?> {
            override fun invoke(p: Any?): Any? = transform(p as UserSettings)
        }) }

    fun updateLocal(transform: (LocalSettings) -> LocalSettings) = store.saveLocalSettings(object : Transform<Any?, Any?> {
        override fun invoke(p: Any?): Any? = transform(p as LocalSettings)
    })

    /** 立即同步: a cycle of the container's sync where one runs, else the demo's. */
    fun syncNow(): Job = ListUtils.viewModelScope(this).launch { AppRoot.container()?.timelineSyncer?.syncTrigger?.fire() ?: repository.syncNow() }

    fun setAnalyticsEnabled(enabled: Boolean) {
        analytics?.setEnabled(enabled)
    }
}
