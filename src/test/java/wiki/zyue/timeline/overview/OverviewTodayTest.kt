package wiki.zyue.timeline.overview

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ComposeHostView
import unnamed.MainRoute
import unnamed.ObservableStateHolder
import unnamed.TextTheme
import unnamed.ThemeApplier
import unnamed.TimelineViewModel
import unnamed.UiNode
import unnamed.ViewModelResolver
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.sharing.ShareLinksTest

/** P16 人生总览: the red today line's label, its colour in the light and dark themes, and the state far from today with 回到今天. */
@RunWith(RobolectricTestRunner::class)
class OverviewTodayTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun local(node: UiNode, key: Any): Any? = node.locals?.values?.get(key) ?: node.children.firstNotNullOfOrNull { local(it, key) }

    private fun label(date: LocalDate) = "${date.year}年${date.monthValue}月${date.dayOfMonth}日"

    @Test
    fun todayLineIsLabelledAndRedInTheDarkTheme() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000151")
        val before = LocalDate.now().minusDays(3)
        app.entryRepository.saveMoment(Moment("m-before", "t-share", null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, before.year, before.monthValue, before.dayOfMonth),
            "出发", null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        // The overview is the main page's 总览 tab.
        DiagApp.idleUntil { host.click("总览") }
        val today = label(LocalDate.now()) + " · 今天"
        DiagApp.idleUntil { host.printTree().contains(today) }
        assertTrue(host.printTree(), host.printTree().contains(today))
        // The timeline's card tells how long before the line its last moment was.
        assertTrue(host.printTree(), host.printTree().contains("3 天前"))
        // The signed-in account has set no birth date: the axis counts from none.
        assertTrue(host.printTree(), host.printTree().contains("所有时间线放在同一条年份轴上") && !host.printTree().contains("出生到现在"))
        val light = (local(host.root, ThemeApplier.lruCache) as TextTheme).colors
        assertTrue(host.click("我的"))
        DiagApp.idleUntil { host.printTree().contains("外观") }
        assertTrue(host.click("外观"))
        DiagApp.idleUntil { host.printTree().contains("深色") }
        assertTrue(host.click("深色"))
        DiagApp.idleUntil { (local(host.root, ThemeApplier.lruCache) as TextTheme).colors.isDark }
        DiagApp.controller(host).operationQueue.resetTo(MainRoute.INSTANCE)
        DiagApp.idleUntil { host.printTree().contains(today) }
        assertTrue(host.printTree(), host.printTree().contains(today))
        val dark = (local(host.root, ThemeApplier.lruCache) as TextTheme).colors
        // The now line takes the theme's accent-on red: #B3261E on light, the brighter #FF5449 on graphite dark.
        assertEquals(0xFFB3261EL shl 32, light.nowLine)
        assertEquals(0xFFFF5449L shl 32, dark.nowLine)
    }

    /** A tap on a timeline's row of the axis (its title alone, above the cards) opens its page, as ActionFunction 13 does; an archived one is on the axis too. */
    @Test
    fun aTimelineOnTheAxisOpensItsPage() {
        ShareLinksTest.signedInWithTimeline(rule.server, "13801118230").entryRepository.setArchived("t-share", true)
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        DiagApp.idleUntil { host.click("总览") }
        DiagApp.idleUntil { host.printTree().contains("· 今天") }
        fun row(node: UiNode): UiNode? = if (node.onClick != null && node.label() == "旅行") node else node.children.firstNotNullOfOrNull { row(it) }
        val axisRow = row(host.root)
        assertTrue(host.printTree(), axisRow != null)
        axisRow!!.onClick.run()
        DiagApp.idleUntil { host.printTree().contains("记录第一个时刻") }
        assertTrue(host.printTree(), host.printTree().contains("记录第一个时刻") && !host.printTree().contains("人生总览"))
    }

    @Test
    fun aMomentRecordedTodayIsBeforeTheTodayLine() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000153")
        // Recorded today at 00:01, as the moment form records a time to the minute.
        val today = LocalDate.now()
        for ((id, title, made) in listOf(Triple("m-today", "报名", 1L), Triple("m-later", "缴费", 2L))) {
            app.entryRepository.saveMoment(Moment(id, "t-share", null, FuzzyDate.Companion.ofMinute(today.year, today.monthValue, today.dayOfMonth, 0, 1, null),
                title, null, null, false, false, null, 0, made, made, 0x7E0), emptyList(), null, null)
        }
        // 报名 deleted and brought back: 缴费, recorded after it in the same minute, stays the last one.
        app.entryRepository.deleteMoment("m-today")
        app.entryRepository.restoreById("m-today")
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        DiagApp.idleUntil { host.click("总览") }
        DiagApp.idleUntil { host.printTree().contains("00:01 · 当天]") }
        // It lies on the line's day, so it is the timeline's last moment before the line, not one after it.
        assertTrue(host.printTree(), host.printTree().contains("[前 | 缴费 | ${label(today)} 00:01 · 当天]"))
    }

    @Test
    fun farFromTodayLosesTheTodayMarkAndOffersBackToToday() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000152")
        // The birth date saved on 个人资料 (P24) starts the axis.
        runBlocking { app.profileRepository.updateProfile(app.sessionRepository, "阿远", FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 1996, 5, 4)) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        // The overview is the main page's 总览 tab.
        DiagApp.idleUntil { host.click("总览") }
        DiagApp.idleUntil { host.printTree().contains("· 今天") }
        assertTrue(host.printTree(), host.printTree().contains("从 1996年出生到现在"))
        val owner = local(host.root, ViewModelResolver.LOCAL_OWNER) as ObservableStateHolder
        val overview = owner.get().map.values.filterIsInstance<TimelineViewModel>().single()
        // The red line dragged to two years ago, on a month's first day (on the year scale it settles on the nearer one).
        val then = LocalDate.now().minusYears(2).withDayOfMonth(1)
        // A phase begun within that month is on the month's card, as the month it reads holds the phase's start.
        app.entryRepository.mergePhases(wiki.zyue.timeline.shared.model.Phase("p-mid", "t-share", "实习", "",
            FuzzyDate.Companion.ofDay(FuzzyDate.Companion, then.year, then.monthValue, 15), null, 0, 0, 1L, 0x200), null)
        overview.setZoom(then.toEpochDay().toDouble())
        DiagApp.idleUntil { !host.printTree().contains("· 今天") }
        val tree = host.printTree()
        assertFalse(tree, tree.contains("· 今天"))
        // On the year scale the line reads the month it stands in.
        assertTrue(tree, tree.contains("${then.year}年${then.monthValue}月") && tree.contains("实习"))
        assertTrue(tree, tree.contains("[回到今天]"))
        // 回到今天 brings the line back to today.
        assertTrue(host.click("回到今天"))
        DiagApp.idleUntil { host.printTree().contains("· 今天") }
        assertTrue(host.printTree(), host.printTree().contains(label(LocalDate.now()) + " · 今天") && overview.zoom == null)
    }
}
