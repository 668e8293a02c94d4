package unnamed

import wiki.zyue.timeline.shared.model.CivilDate
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Timeline

class StoryTimelineSeeder(
    private val context: MembershipSyncController,
) {
    suspend fun seed() {
        val state = context.appState

        val today: CivilDate = CivilClock.today()

        // 起始取去年同月1日
        val storyStartYear = today.year - 1
        // The story starts on day 1 of this month one year back: year Y, month 3 gives year Y-1,
        // month 3, day 1.
        val timeline = Timeline(
            id = state.repository.getCurrentTimelineId(),
            title = "我们的故事",
            category = TimelineCategory.LOVE,
            start = FuzzyDate.ofDay(storyStartYear, today.month, 1),
            countMode = CountMode.DAY_COUNT,
        )

        // 时间线主体
        val saved = state.repository.mergeTimelines(timeline, null)

        // Navigates with the id returned by the merge, not the id built above.
        context.lifecycle.navigate(MainRoute.timeline, TimelineIdEvent(saved.id))
    }
}
