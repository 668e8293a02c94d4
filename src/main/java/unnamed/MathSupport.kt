package unnamed

import wiki.zyue.timeline.shared.model.CivilDate
import wiki.zyue.timeline.shared.model.FuzzyDate

/** The counting text a timeline's CountMode asks for, measured from its start to an anchor day. */
object MathSupport {
    /** The day counts run to, as the timeline's header counts: today, or the end's last day if that is earlier. */
    @JvmStatic
    fun endOrToday(end: FuzzyDate?, today: CivilDate): CivilDate = TimelineUtils.resolveDateUpperBound(end, today)

    /** Null without a start, or when the start lacks the precision the mode needs. */
    @JvmStatic
    fun describeSpan(mode: CountMode, start: FuzzyDate?, anchor: CivilDate): String? {
        if (start == null) return null
        return when (mode) {
            CountMode.SINCE -> TimelineUtils.daysSince(start, anchor)?.let { TimelineUtils.formatWithCommas(it) + " 天" }
            CountMode.DAY_COUNT -> TimelineUtils.daysSince(start, anchor)?.let { "第 " + TimelineUtils.formatWithCommas(it) + " 天" }
            CountMode.AGE -> TimelineUtils.formatAge(start, anchor)
            CountMode.NONE -> null
        }
    }
}
