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
) : EventHub() {
    @JvmField
    val state: StateFlow<SettingsUiState> = combine(
        repository.settings, repository.storageUsed, repository.syncStatus, repository.themePacksFlow,
    ) { settings, used, sync, themes -> SettingsUiState(settings, StorageUsage(used), sync, themes.themes) }
        .stateIn(ListUtils.viewModelScope(this), SharingStarted.Eagerly,
            SettingsUiState(repository.settings.value, StorageUsage(repository.storageUsed.value), repository.syncStatus.value,
                repository.themePacksFlow.value.themes))

    fun update(transform: (UserSettings) -> UserSettings): Job =
        ListUtils.viewModelScope(this).launch { repository.updateSettings(object : Transform<Any?, Any?> {
            override fun invoke(p: Any?): Any? = transform(p as UserSettings)
        }) }

    fun updateLocal(transform: (LocalSettings) -> LocalSettings) = repository.updatePreferences(transform)

    fun syncNow(): Job = ListUtils.viewModelScope(this).launch { repository.syncNow() }

    fun setAnalyticsEnabled(enabled: Boolean) {
        analytics?.setEnabled(enabled)
    }
}
