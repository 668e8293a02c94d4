/*
 * Builds a LOVE-category timeline that starts on the first day of the current month one year
 * earlier. It merges that timeline into the current timeline store, then sets actions using the id
 * of the merged result.
 */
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
        val timeline = Timeline(
            state.timelines.getCurrentTimelineId(), "我们的故事", "", TimelineCategory.LOVE,
            FuzzyDate.Companion.ofDay(FuzzyDate.Companion, storyStartYear, today.month, 1), null, CountMode.DAY_COUNT,
            null, 0, false, false, 0, 0L, 0L, 0x8FA4,
        )

        // 时间线主体
        val saved = state.timelines.mergeTimelines(timeline, null)

        // The id comes from the merged timeline that `mergeTimelines` returned.
        TimelineHelpers.setActions(context, TimelineIdEvent(saved.id))

    }
}
