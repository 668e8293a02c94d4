package unnamed

import wiki.zyue.timeline.shared.model.CivilDate
import wiki.zyue.timeline.shared.model.FuzzyDate

/** The counting text a timeline's CountMode asks for, measured from its start to an anchor day. */
object MathSupport {
    /** The end as a day, or today when there is no end or it has no day. */
    @JvmStatic
    fun endOrToday(end: FuzzyDate?, today: CivilDate): CivilDate = end?.let { CivilDateUtil.toCivilDate(it) } ?: today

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
