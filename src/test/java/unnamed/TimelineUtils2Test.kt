package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Lines read off a byte channel, and expiry dates in a given zone, as TimelineUtils2 does them. */
class TimelineUtils2Test {
    private class Out : TextOutput {
        val text = java.lang.StringBuilder()

        override fun append(csq: CharSequence?): java.lang.Appendable = apply { text.append(csq) }

        override fun append(csq: CharSequence?, start: Int, end: Int): java.lang.Appendable = apply { text.append(csq, start, end) }

        override fun append(c: Char): java.lang.Appendable = apply { text.append(c) }
    }

    private fun closedChannelOf(text: String): ByteChannelImpl =
        ByteChannelImpl().apply {
            val bytes = text.toByteArray()
            writeBuffer().write(bytes, 0, bytes.size)
            close(null)
        }

    @Test
    fun linesEndAtLfOrCrlfAndTheEndGivesMinusOne() {
        val channel = closedChannelOf("ab\r\ncd\nlast")
        val lines = mutableListOf<String>()
        runBlocking {
            while (true) {
                val out = Out()
                if (TimelineUtils2.readLineTo(channel, out, 100L, false, false) < 0L) break
                lines.add(out.text.toString())
            }
        }
        assertEquals(listOf("ab", "cd", "last"), lines)
    }

    @Test(expected = LineLimitException::class)
    fun aLineLongerThanTheLimitFails() {
        runBlocking { TimelineUtils2.readLineTo(closedChannelOf("abcde\n"), Out(), 4L, false, false) }
    }

    @Test
    fun expiryDatesAreShownInTheGivenZone() {
        // 1970-01-01T00:00Z is still the last day of 1969 in Los Angeles.
        assertEquals("1970年1月1日", TimelineUtils2.formatDate("Asia/Shanghai", 0L))
        assertEquals("1969年12月31日", TimelineUtils2.formatDate("America/Los_Angeles", 0L))
    }

    @Test
    fun aMonthlyReminderFromThe31stFallsOnTheMonthsLastDay() {
        // Counted from 31 January 2024, the first month falls on 29 February, that leap year's last day of the month.
        val monthly = wiki.zyue.timeline.shared.model.Reminder("r", ReminderTargetType.TIMELINE_START, "t", MilestoneKind.MONTHLY, CalendarKind.SOLAR, 0, true, 0L, null, null)
        val next = ReminderMath.schedule(monthly, wiki.zyue.timeline.shared.model.FuzzyDate(2024, 1, 31, DateUnit.DAY, false, 0), wiki.zyue.timeline.shared.model.CivilDate(2024, 2, 1))
        assertEquals(wiki.zyue.timeline.shared.model.CivilDate(2024, 2, 29), next.date)
    }

    @Test
    fun progressCountsToTheEndAndIsAbsentWithoutAMode() {
        fun timeline(mode: CountMode, end: wiki.zyue.timeline.shared.model.FuzzyDate = wiki.zyue.timeline.shared.model.FuzzyDate(2020, 1, 11, DateUnit.DAY, false, 0)) =
            wiki.zyue.timeline.shared.model.Timeline(
                "t", "T", "", TimelineCategory.STUDY,
                wiki.zyue.timeline.shared.model.FuzzyDate(2020, 1, 1, DateUnit.DAY, false, 0),
                end, mode, null, 0, false, false, 0, SortOrder.ASCENDING, 0L, 0L, null, null,
            )
        assertEquals("第 10 天", TimelineUtils2.describeCountdown(timeline(CountMode.DAY_COUNT), CivilClock))
        assertEquals(null, TimelineUtils2.describeCountdown(timeline(CountMode.NONE), CivilClock))
        // An end given as a month counts to its last day, as the timeline's header does.
        assertEquals("第 30 天", TimelineUtils2.describeCountdown(timeline(CountMode.DAY_COUNT, wiki.zyue.timeline.shared.model.FuzzyDate(2020, 1, null, DateUnit.MONTH, false, 0)), CivilClock))
    }

    @Test
    fun ageCountsAMonthOnlyFromTheStartsDayOfTheMonth() {
        fun ageAt(end: wiki.zyue.timeline.shared.model.FuzzyDate) = TimelineUtils2.describeCountdown(
            wiki.zyue.timeline.shared.model.Timeline(
                "t", "T", "", TimelineCategory.STUDY,
                wiki.zyue.timeline.shared.model.FuzzyDate(2020, 1, 1, DateUnit.DAY, false, 0),
                end, CountMode.AGE, null, 0, false, false, 0, SortOrder.ASCENDING, 0L, 0L, null, null,
            ),
            CivilClock,
        )
        // Born 2020-01-01: on 2021-04-01 the third month is full, the day before it is not yet.
        assertEquals("1岁3个月", ageAt(wiki.zyue.timeline.shared.model.FuzzyDate(2021, 4, 1, DateUnit.DAY, false, 0)))
        assertEquals("1岁2个月", ageAt(wiki.zyue.timeline.shared.model.FuzzyDate(2021, 3, 31, DateUnit.DAY, false, 0)))
    }

    @Test
    fun ageFromALeapDayIsAYearOnTheTwentyEighthOfACommonYear() {
        // Born 29 February 2020: P15's yearly reminder says 今天是 1周年 on 28 February 2021 (平年在 2 月 28 日提醒), so the age is 1岁 that day.
        val born = wiki.zyue.timeline.shared.model.Timeline(
            "t", "T", "", TimelineCategory.GROWTH,
            wiki.zyue.timeline.shared.model.FuzzyDate(2020, 2, 29, DateUnit.DAY, false, 0),
            wiki.zyue.timeline.shared.model.FuzzyDate(2021, 2, 28, DateUnit.DAY, false, 0), CountMode.AGE, null, 0, false, false, 0, SortOrder.ASCENDING, 0L, 0L, null, null,
        )
        assertEquals("1岁", TimelineUtils2.describeCountdown(born, CivilClock))
    }
}
