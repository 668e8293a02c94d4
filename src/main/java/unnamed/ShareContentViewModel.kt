package unnamed

import kotlinx.coroutines.flow.StateFlow

/** 选择分享内容: the timeline's moments to pick from, and the order the timeline shows them in. */
class ShareContentViewModel(timelineId: String, repository: TimelineRepository2) : EventHub() {
    @JvmField
    val items: StateFlow<List<MomentItem>> = repository.momentItemsFlow(timelineId)

    @JvmField
    val defaultOrder: StateFlow<SortOrder?> = repository.stateOf { db -> db.timelines.firstOrNull { it.id == timelineId }?.momentOrder }
}
