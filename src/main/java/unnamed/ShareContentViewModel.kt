package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.UserSettings

/**
 * 选择分享内容: the timeline's moments to pick from, and the order its detail page shows them in (the timeline's own,
 * else the user's default), over the container's timelines and settings.
 */
class ShareContentViewModel(timelineId: String, repository: TimelineRepository, settingsRepository: SettingsRepository) : EventHub() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val items: StateFlow<List<MomentItem>> = repository.getMomentsFlow(timelineId) as StateFlow<List<MomentItem>>

    @JvmField
    val defaultOrder: StateFlow<SortOrder?>

    init {
        val timeline = repository.getMediaFlow(timelineId)
        val settings = settingsRepository.getUserSettings().state
        defaultOrder = combine(timeline, settings) { t, s -> order(t, s) }
            .stateIn(ListUtils.viewModelScope(this), SharingStartedDefaults.a, order(timeline.value, settings.value))
    }

    private fun order(timeline: Any?, settings: Any?): SortOrder? =
        (timeline as Timeline?)?.momentOrder ?: (settings as UserSettings).momentOrder
}
