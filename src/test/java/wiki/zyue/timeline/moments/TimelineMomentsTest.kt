package wiki.zyue.timeline.moments

import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import unnamed.CountMode
import unnamed.MomentSourceKind
import unnamed.TimelineIdEvent
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.MomentSource
import wiki.zyue.timeline.shared.model.Timeline

/** Issue 11 from the app's start: a timeline's moments on its page (P07), recording and editing one (P10, P12), phases (P09) and the fuzzy date picker (P11). */
@RunWith(RobolectricTestRunner::class)
class TimelineMomentsTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Signed in, with a timeline made on 新建时间线 as home's button opens it. */
    private fun appWithTimeline(phone: String): Triple<ComposeHostView, unnamed.AppContainer, Timeline> {
        val (host, app) = rule.withTimeline(phone, "考研之路")
        val timeline = (app.entryRepository.getUserFlow().value as List<*>).map { (it as unnamed.TimelineSummary).timeline }.single { it.title == "考研之路" }
        return Triple(host, app, timeline)
    }

    /** As appWithTimeline, with a second timeline 学车 made after it the same way. */
    private fun appWithTwoTimelines(phone: String): Triple<ComposeHostView, unnamed.AppContainer, Timeline> {
        val (host, app, first) = appWithTimeline(phone)
        unnamed.CommandRunner(DiagApp.controller(host), 13).provideValue()
        idle()
        assertTrue(host.type("标题", "学车") && host.click("保存"))
        idle()
        return Triple(host, app, first)
    }

    @Test
    fun detailListsMomentsInEitherOrder() {
        val (host, app, timeline) = appWithTimeline("13800138000")
        val controller = DiagApp.controller(host)
        fun moment(id: String, title: String, date: FuzzyDate, milestone: Boolean = false, source: MomentSource = MomentSource.DEFAULT) =
            Moment(id, timeline.id, null, date, title, "", null, milestone, false, source, 0, 1L, 1L, 0)
        // One written by an assistant through an API key, and marked a milestone.
        app.entryRepository.saveMoment(moment("m-late", "复试", FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2025, 3, 20), true,
            MomentSource(MomentSourceKind.OPEN_API, "Claude")), emptyList(), null, null)
        app.entryRepository.saveMoment(moment("m-early", "报名", FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8)), emptyList(), null, null)
        controller.operationQueue.navigate(TimelineIdEvent(timeline.id))
        idle()
        val ascending = host.printTree()
        assertTrue(ascending, ascending.contains("\"2\"\n\"个时刻\""))
        assertTrue(ascending, ascending.indexOf("\"2024\"") < ascending.indexOf("报名") && ascending.indexOf("报名") < ascending.indexOf("\"2025\"")
            && ascending.indexOf("\"2025\"") < ascending.indexOf("复试"))
        assertTrue(ascending, ascending.indexOf("复试") < ascending.indexOf("里程碑") && ascending.indexOf("复试") < ascending.indexOf("来自 Claude"))
        // The toggle sets this timeline's own order: newest first, no longer the global one.
        assertTrue(host.click("正序"))
        idle()
        val descending = host.printTree()
        assertTrue(descending, descending.contains("倒序 · 最新的在上面\"") && descending.indexOf("复试") < descending.indexOf("报名"))
        assertTrue((app.entryRepository.getMediaFlow(timeline.id).value as Timeline).momentOrder == unnamed.SortOrder.DESCENDING)
        // Counted in days from a start ten days ago, the page's counter reads 第 10 天 (the start day being 第 0 天).
        val saved = app.entryRepository.getMediaFlow(timeline.id).value as Timeline
        val start = LocalDate.now().minusDays(10)
        app.entryRepository.mergeTimelines(Timeline(saved.id, saved.title, saved.description, saved.category,
            FuzzyDate.Companion.ofDay(FuzzyDate.Companion, start.year, start.monthValue, start.dayOfMonth), null, CountMode.DAY_COUNT,
            saved.coverMediaId, saved.color, saved.pinned, saved.archived, saved.manualOrder, saved.momentOrder,
            saved.createdAt, saved.updatedAt, saved.serverVersion, saved.deletedAt), saved)
        idle()
        assertTrue(host.printTree(), host.printTree().contains("\"第\"\n\"10\"\n\"天\""))
    }

    /** An empty timeline's page shows no order toggle (the first commit draws it only with moments to order); its first moment brings it. */
    @Test
    fun theOrderToggleComesWithTheFirstMoment() {
        val (host, app, timeline) = appWithTimeline("13801055001")
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(timeline.id))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("记录第一个时刻") && !host.printTree().contains("正序 · 最早的在上面"))
        app.entryRepository.saveMoment(Moment("m-jw", timeline.id, null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "报名", "",
            null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0), emptyList(), null, null)
        DiagApp.idleUntil { host.printTree().contains("[报名 |") }
        assertTrue(host.printTree(), host.printTree().contains("正序 · 最早的在上面"))
    }

    /** Two moments of one day: 倒序 puts the one recorded later on top, as it is below it in 正序. */
    @Test
    fun momentsOfOneDayAreReversedNewestFirst() {
        val (host, app, timeline) = appWithTimeline("13800138009")
        val day = FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8)
        for ((id, title, created) in listOf(Triple("m-a", "报名", 1L), Triple("m-b", "缴费", 2L))) {
            app.entryRepository.saveMoment(Moment(id, timeline.id, null, day, title, "", null, false, false, MomentSource.DEFAULT, 0, created, created, 0), emptyList(), null, null)
        }
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(timeline.id))
        idle()
        assertTrue(host.printTree(), host.printTree().indexOf("报名") < host.printTree().indexOf("缴费"))
        assertTrue(host.click("正序"))
        idle()
        assertTrue(host.printTree(), host.printTree().indexOf("缴费") < host.printTree().indexOf("报名"))
    }

    @Test
    fun recordedMomentShowsInDetailAndItsOwnPageAndIsEdited() {
        val (host, app, timeline) = appWithTimeline("13800138001")
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(timeline.id))
        idle()
        // An empty timeline says so; the hint goes with its first moment.
        assertTrue(host.printTree(), host.printTree().contains("记录第一个时刻"))
        // 记录时刻 (P10) from the timeline's page: a title, a text and the time.
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        // With no title yet, 保存 saves nothing.
        host.click("保存")
        idle()
        assertTrue((app.entryRepository.getMomentsFlow(timeline.id).value as List<*>).isEmpty())
        assertTrue(host.printTree(), host.type("标题", "报名"))
        assertTrue(host.type("正文", "网上报名成功"))
        assertTrue(host.type("地点", "研招网"))
        assertTrue(host.click("保存"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("\"1\"\n\"个时刻\"") && host.printTree().contains("[报名 |"))
        assertTrue(host.printTree(), !host.printTree().contains("记录第一个时刻"))
        // An earlier moment listed above it: a tap on 报名 still opens 报名's own page.
        app.entryRepository.saveMoment(Moment("m-first", timeline.id, null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "选校", "",
            null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0), emptyList(), null, null)
        DiagApp.idleUntil { host.printTree().contains("[选校 |") }
        // Its row tells its own day, not the timeline's.
        assertTrue(host.printTree(), host.printTree().contains("[选校 | 2024年10月8日]"))
        assertTrue(host.printTree(), host.printTree().indexOf("[选校 |") in 0 until host.printTree().indexOf("[报名 |"))
        // Marked 里程碑 and 私密 elsewhere (an assistant's key) before the edit.
        val recorded = (app.entryRepository.getMomentsFlow(timeline.id).value as List<*>).map { (it as unnamed.MomentItem).moment }.single { it.title == "报名" }
        app.entryRepository.saveMoment(Moment(recorded.id, recorded.timelineId, recorded.phaseId, recorded.time, recorded.title, recorded.body,
            recorded.location, true, true, recorded.source, recorded.manualOrder, recorded.createdAt, recorded.updatedAt + 1, recorded.serverVersion, null),
            emptyList(), recorded, null)
        // Its own page (P12), and an edit from there.
        assertTrue(host.click("报名"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("\"网上报名成功\""))
        assertTrue(host.click("编辑"))
        idle()
        assertTrue(host.printTree(), host.type("标题", "报名成功"))
        assertTrue(host.click("保存"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("\"报名成功\""))
        assertTrue((app.entryRepository.getMomentsFlow(timeline.id).value as List<*>).map { (it as unnamed.MomentItem).moment.title } == listOf("选校", "报名成功"))
        // The edit keeps what it did not touch: the text, the place, and the marks.
        val edited = (app.entryRepository.getMomentsFlow(timeline.id).value as List<*>).map { (it as unnamed.MomentItem).moment }.single { it.title == "报名成功" }
        assertTrue(edited.toString(), edited.body == "网上报名成功" && edited.location?.name == "研招网" && edited.isMilestone && edited.isPrivate)
        // 删除 on its page takes 报名成功 away, and 选校 stays.
        assertTrue(host.printTree(), host.click("删除"))
        DiagApp.idleUntil { !host.printTree().contains("[报名成功 |") }
        assertTrue(host.printTree(), host.printTree().contains("[选校 |") && !host.printTree().contains("[报名成功 |"))
    }

    /**
     * P10: the spaces typed around the title, the text and the place are not kept, full-width ones (an IME's 空格) too, and a title
     * of those alone is blank, as the first commit's save (isBlank, trim) says.
     */
    @Test
    fun aRecordedMomentsTitleAndTextAreTrimmed() {
        val (host, app, timeline) = appWithTimeline("13800138096")
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(timeline.id))
        idle()
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        fun saved() = (app.entryRepository.getMomentsFlow(timeline.id).value as List<*>).map { (it as unnamed.MomentItem).moment }
        assertTrue(host.printTree(), host.type("标题", "\u3000\u3000"))
        host.click("保存")
        idle()
        assertTrue(saved().toString(), saved().isEmpty())
        assertTrue(host.printTree(), host.type("标题", " \u3000报名 ") && host.type("正文", "网上报名成功\n") && host.type("地点", "\u3000研招网 "))
        assertTrue(host.click("保存"))
        DiagApp.idleUntil { saved().isNotEmpty() }
        assertTrue(saved().toString(), saved().single().title == "报名" && saved().single().body == "网上报名成功"
            && saved().single().location?.name == "研招网")
        DiagApp.idleUntil { host.printTree().contains("[报名 |") }
        assertTrue(host.printTree(), host.printTree().contains("[报名 |"))
    }

    /** P09: a name of full-width spaces is blank, as a moment's title is: 保存 stays off and no phase is made. */
    @Test
    fun aPhaseNameOfFullWidthSpacesIsBlank() {
        val (host, app, timeline) = appWithTimeline("13800138095")
        DiagApp.controller(host).operationQueue.navigate(unnamed.PhaseEdit(timeline.id, null))
        idle()
        assertTrue(host.printTree(), host.type("名称", "\u3000\u3000"))
        host.click("保存")
        idle()
        assertTrue((app.entryRepository.getPhasesFlow(timeline.id).value as List<*>).toString(),
            (app.entryRepository.getPhasesFlow(timeline.id).value as List<*>).isEmpty())
    }

    @Test
    fun phaseIsAddedRenamedAndRemoved() {
        val (host, app, timeline) = appWithTimeline("13800138002")
        DiagApp.controller(host).operationQueue.navigate(unnamed.PhaseEdit(timeline.id, null))
        idle()
        assertTrue(host.printTree(), host.type("名称", "初试"))
        // Its start set to 约 the timeline's year.
        assertTrue(host.printTree(), host.click(Regex("阶段开始 · [^\\]]*").find(host.printTree())!!.value))
        idle()
        assertTrue(host.printTree(), host.click("年") && host.click("约（不确定具体时间）") && host.click("确定"))
        idle()
        assertTrue(host.printTree(), host.click("保存"))
        idle()
        fun phases() = (app.entryRepository.getPhasesFlow(timeline.id).value as List<*>).map { it as wiki.zyue.timeline.shared.model.Phase }
        DiagApp.idleUntil { phases().isNotEmpty() }
        assertTrue(phases().toString(), phases().map { it.title } == listOf("初试"))
        // Renamed on its own form.
        DiagApp.controller(host).operationQueue.navigate(unnamed.PhaseEdit(timeline.id, phases().single().id))
        idle()
        assertTrue(host.printTree(), host.type("名称", "复试"))
        assertTrue(host.printTree(), host.click("保存"))
        DiagApp.idleUntil { phases().map { it.title } == listOf("复试") }
        assertTrue(phases().toString(), phases().map { it.title } == listOf("复试"))
        // The rename keeps the start the form showed.
        assertTrue(phases().toString(), phases().single().start.precision == unnamed.DateUnit.YEAR && phases().single().start.approximate)
        // Removed after its confirmation.
        DiagApp.controller(host).operationQueue.navigate(unnamed.PhaseEdit(timeline.id, phases().single().id))
        idle()
        assertTrue(host.printTree(), host.click("删除"))
        idle()
        assertTrue(host.printTree(), host.click("删除"))
        DiagApp.idleUntil { phases().isEmpty() }
        assertTrue(phases().toString(), phases().isEmpty())
    }

    /** P09: a phase's set end is cleared on its form with 改为进行中, as on the timeline's form, and the phase goes on (至今). */
    @Test
    fun aPhasesEndIsClearedOnItsForm() {
        val (host, app, timeline) = appWithTimeline("13801118424")
        app.entryRepository.mergePhases(wiki.zyue.timeline.shared.model.Phase("p-e", timeline.id, "备考", "", FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 1, 1),
            FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 6, 30), 0, 0, System.currentTimeMillis(), null, null), null)
        fun phase() = (app.entryRepository.getPhasesFlow(timeline.id).value as List<*>).single() as wiki.zyue.timeline.shared.model.Phase
        DiagApp.controller(host).operationQueue.navigate(unnamed.PhaseEdit(timeline.id, "p-e"))
        idle()
        assertTrue(host.printTree(), host.click("改为进行中"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("[阶段结束 · 至今]") && host.click("保存"))
        DiagApp.idleUntil { phase().end == null }
        assertTrue(phase().toString(), phase().end == null)
    }

    /** P09 阶段管理 from the timeline's menu (the guide's "⋯ → 管理阶段"): its phases moved and one opened for editing. */
    @Test
    fun phasesAreManagedFromTheMenu() {
        val (host, app, timeline) = appWithTimeline("13800459001")
        fun add(id: String, title: String, month: Int) = app.entryRepository.mergePhases(wiki.zyue.timeline.shared.model.Phase(id, timeline.id, title, "",
            FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, month, 1), null, 0, 0, System.currentTimeMillis(), null, null), null)
        fun phases() = (app.entryRepository.getPhasesFlow(timeline.id).value as List<*>).map { (it as wiki.zyue.timeline.shared.model.Phase).title }
        add("p-a", "备考", 1); add("p-b", "初试", 6)
        DiagApp.controller(host).operationQueue.navigate(unnamed.TimelineRoute(timeline.id))
        idle()
        assertTrue(host.printTree(), host.click("管理阶段"))
        idle()
        assertTrue(host.printTree(), host.click("下移"))
        DiagApp.idleUntil { phases() == listOf("初试", "备考") }
        assertTrue(phases().toString(), phases() == listOf("初试", "备考"))
        assertTrue(host.printTree(), host.click("备考"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("<名称: 备考>") && host.printTree().contains("删除"))
    }

    /** P09 阶段管理 of a timeline with no phases: its intro line, 还没有阶段 and 添加阶段 (a button with the add icon), which opens the phase's form. */
    @Test
    fun thePhasesPageWithNoneOffersTheFirst() {
        val (host, _, timeline) = appWithTimeline("13801091002")
        DiagApp.controller(host).operationQueue.navigate(unnamed.TimelineSheetRoute(timeline.id))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("阶段是一段时间，可以重叠") && host.printTree().contains("还没有阶段"))
        assertTrue(host.printTree(), host.root.findClickable("还没有阶段", "添加阶段")!!.children.any { it.kind == "image" })
        assertTrue(host.printTree(), host.click("添加阶段"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("<名称: "))
    }

    /** P09: a phase added after one was deleted goes after the live ones, whatever its start. */
    @Test
    fun aPhaseAddedAfterADeletionGoesLast() {
        val (_, app, timeline) = appWithTimeline("13800138098")
        fun add(id: String, title: String, month: Int) = app.entryRepository.mergePhases(wiki.zyue.timeline.shared.model.Phase(id, timeline.id, title, "",
            FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, month, 1), null, 0, 0, System.currentTimeMillis(), null, null), null)
        fun phases() = (app.entryRepository.getPhasesFlow(timeline.id).value as List<*>).map { (it as wiki.zyue.timeline.shared.model.Phase).title }
        add("p-a", "备考", 1); add("p-b", "初试", 6); add("p-c", "复试", 12)
        app.entryRepository.deletePhase("p-b")
        add("p-d", "调剂", 3)
        assertTrue(phases().toString(), phases() == listOf("备考", "复试", "调剂"))
    }

    /** P10: a moment recorded within a phase's span goes into that phase (the guide: 按时间自动建议所属阶段), so P07 marks it. */
    @Test
    fun aMomentRecordedWithinAPhaseIsInThatPhase() {
        val (host, app, timeline) = appWithTimeline("13800280010")
        app.entryRepository.mergePhases(wiki.zyue.timeline.shared.model.Phase("p-r", timeline.id, "备考", "",
            FuzzyDate.Companion.ofDay(FuzzyDate.Companion, LocalDate.now().year - 1, 1, 1), null, 0, 0, System.currentTimeMillis(), null, null), null)
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(timeline.id))
        idle()
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        assertTrue(host.printTree(), host.type("标题", "报名") && host.click("保存"))
        DiagApp.idleUntil { host.printTree().contains("[报名 |") }
        assertTrue(host.printTree(), Regex("\\[报名 \\| [^\\]]* \\| 备考\\]").containsMatchIn(host.printTree()))
    }

    /** P10 from home's ＋ → 记录时刻 (the guide's F2): the form shows the timeline it records into and takes another picked there. */
    @Test
    fun homesRecordMomentPicksTheTimeline() {
        val (host, app, first) = appWithTwoTimelines("13800490010")
        assertTrue(host.printTree(), host.click("") && host.click("记录时刻"))
        idle()
        assertTrue(host.printTree(), host.click("考研之路") && host.type("标题", "报名") && host.click("保存"))
        fun saved() = (app.entryRepository.getMomentsFlow(first.id).value as List<*>).map { (it as unnamed.MomentItem).moment.title }
        DiagApp.idleUntil { saved().isNotEmpty() }
        assertTrue(saved().toString(), saved() == listOf("报名"))
    }

    /** Home's ＋ → 记录时刻 before any timeline: there is none to record into, so 保存 stays off (it threw on the main thread). */
    @Test
    fun homesRecordMomentWithNoTimelineCannotSave() {
        DiagApp.signIn(rule.server, "13801112500")
        val host = rule.open()
        DiagApp.idleUntil { host.printTree().contains("我的时间线") }
        assertTrue(host.printTree(), host.click("") && host.click("记录时刻"))
        idle()
        assertTrue(host.printTree(), host.type("标题", "报名") && !host.click("保存"))
    }

    /** Home's ＋ → 记录时刻 when the last used timeline is archived: the moment goes into it, so the form shows it ticked (it showed none, only 学车 unticked). */
    @Test
    fun homesRecordMomentShowsAnArchivedLastUsedTimeline() {
        val (host, app, first) = appWithTwoTimelines("13801112601")
        assertTrue(host.printTree(), host.click("考研之路"))
        idle()
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        assertTrue(host.printTree(), host.type("标题", "报名") && host.click("保存"))
        idle()
        assertTrue(host.printTree(), host.click("timeline-more") && host.click("归档"))
        idle()
        DiagApp.controller(host).operationQueue.navigateBack()
        DiagApp.controller(host).operationQueue.navigateBack()
        idle()
        assertTrue(host.printTree(), host.click("") && host.click("记录时刻"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("[✓ 考研之路]") && host.type("标题", "再报") && host.click("保存"))
        DiagApp.idleUntil { (app.entryRepository.getMomentsFlow(first.id).value as List<*>).size == 2 }
        assertTrue((app.entryRepository.getMomentsFlow(first.id).value as List<*>).size == 2)
    }

    @Test
    fun fuzzyDatePickerPrecisions() {
        val (host, app, timeline) = appWithTimeline("13800138003")
        DiagApp.controller(host).operationQueue.navigate(unnamed.MomentEdit(5, null, timeline.id))
        idle()
        val time = Regex("\\[(\\d+年[^\\]]*)\\]").find(host.printTree())!!.groupValues[1]
        assertTrue(host.click(time))
        idle()
        // The form's time is now to the minute: the picker offers 时分 and opens on it.
        assertTrue(host.printTree(), host.printTree().contains("[✓ 时分]"))
        // Year precision, marked uncertain (约), as the picker offers it.
        assertTrue(host.printTree(), host.click("年"))
        idle()
        assertTrue(host.printTree(), host.click("约（不确定具体时间）"))
        idle()
        assertTrue(host.printTree(), host.click("确定"))
        idle()
        // The form's time now reads the year alone, with 约 before it.
        assertTrue(host.printTree(), host.printTree().contains("[约" + time.substringBefore("年") + "年]"))
        assertTrue(host.type("标题", "开始准备"))
        assertTrue(host.click("保存"))
        idle()
        val saved = (app.entryRepository.getMomentsFlow(timeline.id).value as List<*>).map { (it as unnamed.MomentItem).moment }.single()
        assertTrue(saved.time.toString(), saved.time.precision == unnamed.DateUnit.YEAR && saved.time.approximate)
    }

    /** Back over the form's time picker closes the picker, the form and what was typed in it staying (it closed the form, the title lost). */
    @Test
    fun backClosesTheTimePickerNotTheForm() {
        val (host, _, timeline) = appWithTimeline("13801112602")
        DiagApp.controller(host).operationQueue.navigate(unnamed.MomentEdit(5, null, timeline.id))
        idle()
        assertTrue(host.type("标题", "报名") && host.click(Regex("\\[(\\d+年[^\\]]*)\\]").find(host.printTree())!!.groupValues[1]))
        idle()
        (host.context as android.app.Activity).onBackPressed()
        idle()
        assertTrue(host.printTree(), host.printTree().contains("<标题: 报名>") && !host.printTree().contains("选择时间"))
    }
}
