package wiki.zyue.timeline.sync

import apiserver.ApiServer
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContainer
import unnamed.CalendarKind
import unnamed.CommandRunner
import unnamed.DateUnit
import unnamed.MediaType
import unnamed.MilestoneKind
import unnamed.MomentSelected
import unnamed.ReminderTargetType
import unnamed.TimelineIdEvent
import unnamed.Transform
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.diag.DiagApp.idleUntil
import wiki.zyue.timeline.shared.api.sync.EntityType
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.HomeLayout
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.MomentSource
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.Reminder
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.UserSettings

/** Issue 17: sync over the stand-in's change log; two installs of one account, each the app as it starts. */
@RunWith(RobolectricTestRunner::class)
class SecondInstallSyncTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @After
    fun stopGraph() {
        rule.server.failPath("/sync", 0)
    }

    private fun newTimeline(app: AppContainer, title: String = "旅行"): String {
        val id = app.entryRepository.newId()
        app.entryRepository.mergeTimelines(Timeline(id, title, null, null, FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, null, null, 0,
            false, false, 0, 0L, 0L, 0xFEC), null)
        return id
    }

    private fun pending(app: AppContainer) = app.timelineSyncer.statusFlow.value.pendingChanges

    // A timeline made on the account's first install, sent, and pulled by its second install (running after this).
    private fun onBothInstalls(phone: String): String {
        val first = DiagApp.signIn(rule.server, phone)
        val id = newTimeline(first)
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, phone) }
        idleUntil { second.localStore.getRaw(EntityType.TIMELINE, id) != null }
        return id
    }

    // The first install started again, the timeline moved to its 回收站 and the change sent.
    private fun deletedOnTheFirst(id: String): AppContainer = DiagApp.install(1).also {
        it.entryRepository.deleteTimeline(id)
        idleUntil { it.entryRepository.pendingIds().isEmpty() }
    }

    /** The timeline deleted on the first install and emptied from its 回收站 there, the server answering it alone (the second install is offline again after). */
    private fun purgedOnTheFirst(id: String) {
        rule.server.failPath("/sync", 0)
        deletedOnTheFirst(id).also {
            runBlocking { it.entryRepository.purge(it.entryRepository.trashItem(EntityType.TIMELINE, it.localStore.getRaw(EntityType.TIMELINE, id), emptyMap(), 0L)) }
        }
        rule.server.failPath("/sync", 503)
    }

    /** A member's timeline with a moment 报名 (in a phase where its title is given), made on the first install and pulled by the second; the moment as the second holds it. */
    private fun aMomentOnBothInstalls(phone: String, code: String, phaseTitle: String? = null): Pair<AppContainer, Moment> {
        val first = DiagApp.signIn(rule.server, phone)
        rule.server.registerRedeemCode(code, 30, "STANDARD", "MONTHLY")
        runBlocking { first.mediaRepository.redeem(code) }
        val id = newTimeline(first)
        val phase = phaseTitle?.let { Phase(first.entryRepository.newId(), id, it, "", FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, 0, 0, 1L, 0x200) }
        phase?.let { first.entryRepository.mergePhases(it, null) }
        val moment = Moment(first.entryRepository.newId(), id, phase?.id, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 5, 2), "报名", "", null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0)
        (first.entryRepository as unnamed.TimelineRepository).buildPhase(moment, ArrayList<Any>(), null, null)
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, phone) }
        idleUntil { second.localStore.getRaw(EntityType.MOMENT, moment.id) != null }
        return second to second.localStore.get<Moment>(EntityType.MOMENT, moment.id)
    }

    /** The first install signed in as a member (by a redeem code this test registers), with three timelines sent: the free count's worth. */
    private fun aMemberWithThreeTimelines(phone: String, code: String): Pair<AppContainer, List<String>> {
        val first = DiagApp.signIn(rule.server, phone)
        rule.server.registerRedeemCode(code, 30, "STANDARD", "MONTHLY")
        runBlocking { first.mediaRepository.redeem(code) }
        val kept = (1..3).map { newTimeline(first, "时间线$it") }
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        return first to kept
    }

    /** The moment's title edited on this install, as P10 saves it. */
    private fun retitled(app: AppContainer, saved: Moment, title: String) = (app.entryRepository as unnamed.TimelineRepository).buildPhase(Moment(saved.id,
        saved.timelineId, saved.phaseId, saved.time, title, "", null, false, false, saved.source, 0, saved.createdAt, saved.updatedAt + 1, saved.serverVersion, null),
        ArrayList<Any>(), saved, ArrayList<Any>())

    /** The second install started again with the server answering, its sync cycles run (as the next start or 立即同步 does) until nothing waits to be sent. */
    private fun secondBackOnline(): AppContainer {
        rule.server.failPath("/sync", 0)
        return DiagApp.install(2).also { again -> idleUntil { runBlocking { again.timelineSyncer.connect(false) }; pending(again) == 0 } }
    }

    @Test
    fun anOfflineChangeWaitsAndGoesWhenTheServerAnswersThenReachesTheSecondInstall() {
        val first = DiagApp.signIn(rule.server)
        rule.server.failPath("/sync", 503)
        val id = newTimeline(first)
        // A moment recorded as the P10 editor saves it, through the repository interface.
        val moment = Moment(first.entryRepository.newId(), id, null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "报名", "", null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0)
        (first.entryRepository as unnamed.TimelineRepository).buildPhase(moment, ArrayList<Any>(), null, null)
        idleUntil { pending(first) == 2 && !first.timelineSyncer.statusFlow.value.syncing }
        assertEquals(2, pending(first))

        rule.server.failPath("/sync", 0)
        idleUntil { pending(first) == 0 }
        assertEquals(0, pending(first))

        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server) }
        idleUntil { second.localStore.getRaw(EntityType.TIMELINE, id) != null }
        assertEquals("旅行", second.localStore.get<Timeline>(EntityType.TIMELINE, id).title)
        idleUntil { second.localStore.getRaw(EntityType.MOMENT, moment.id) != null }
        assertEquals("报名", second.localStore.get<Moment>(EntityType.MOMENT, moment.id).title)
    }

    /** Restored from 回收站, then deleted again, after an answer that came back slowly moved the server time back. */
    @Test
    fun aLaterChangeWinsOverTheOneBeforeIt() {
        val app = DiagApp.signIn(rule.server, "13800138018")
        val id = newTimeline(app)
        app.entryRepository.deleteTimeline(id)
        idleUntil { app.entryRepository.pendingIds().isEmpty() }
        rule.server.failPath("/sync", 503)
        app.entryRepository.restoreById(id)
        app.sessionStore.clockOffset -= 1_000
        app.entryRepository.deleteTimeline(id)
        rule.server.failPath("/sync", 0)
        idleUntil { app.entryRepository.pendingIds().isEmpty() }
        assertNotNull(rule.server.rows("13800138018", "TIMELINE").single()["deletedAt"])
        assertNotNull(app.localStore.get<Timeline>(EntityType.TIMELINE, id).deletedAt)
    }

    /** P06 saved after a pull brought the other phone's new title: the form's own change goes, the other title stays. */
    @Test
    fun anEditSavedAfterAPullKeepsTheOtherPhonesChange() {
        // A member's phones may both send changes.
        val first = DiagApp.signIn(rule.server, "13800138019")
        rule.server.registerRedeemCode("MEMBSYNCKKKK", 30, "STANDARD", "MONTHLY")
        runBlocking { first.mediaRepository.redeem("MEMBSYNCKKKK") }
        val id = newTimeline(first)
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        // The edit form's starting values, read as it opens.
        val opened = first.localStore.get<Timeline>(EntityType.TIMELINE, id)
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, "13800138019") }
        idleUntil { second.localStore.getRaw(EntityType.TIMELINE, id) != null }
        second.entryRepository.mergeTimelines(edited(second.localStore.get(EntityType.TIMELINE, id), "旅游", ""), second.localStore.get(EntityType.TIMELINE, id))
        idleUntil { second.entryRepository.pendingIds().isEmpty() }
        val again = DiagApp.install(1)
        idleUntil { again.localStore.get<Timeline>(EntityType.TIMELINE, id).title == "旅游" }
        again.entryRepository.mergeTimelines(edited(opened, opened.title, "每天一站"), opened)
        idleUntil { again.entryRepository.pendingIds().isEmpty() }
        val row = rule.server.rows("13800138019", "TIMELINE").single()
        assertEquals("旅游" to "每天一站", row["title"] to row["description"])
        assertEquals("旅游", again.localStore.get<Timeline>(EntityType.TIMELINE, id).title)
    }

    /** A moment's page open on the second phone when the first phone's deletion arrives: an edit from it keeps the moment deleted. */
    @Test
    fun anEditFromAnOpenMomentPageKeepsADeletionPulledFromTheOtherInstall() {
        val first = DiagApp.signIn(rule.server, "13800138021")
        rule.server.registerRedeemCode("MEMBSYNCMMMM", 30, "STANDARD", "MONTHLY")
        runBlocking { first.mediaRepository.redeem("MEMBSYNCMMMM") }
        val moment = Moment(first.entryRepository.newId(), newTimeline(first), null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "报名", "", null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0)
        (first.entryRepository as unnamed.TimelineRepository).buildPhase(moment, ArrayList<Any>(), null, null)
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, "13800138021") }
        idleUntil { second.localStore.getRaw(EntityType.MOMENT, moment.id) != null }
        DiagApp.install(1).also {
            it.entryRepository.deleteMoment(moment.id)
            idleUntil { it.entryRepository.pendingIds().isEmpty() }
        }
        rule.server.failPath("/sync", 503)
        val viewer = DiagApp.install(2)
        val host = rule.open()
        DiagApp.controller(host).operationQueue.navigate(MomentSelected(moment.id))
        idleUntil { host.printTree().contains("编辑") }
        rule.server.failPath("/sync", 0)
        runBlocking { viewer.timelineSyncer.connect(false) }
        assertTrue(host.click("编辑"))
        idleUntil { host.printTree().contains("编辑时刻") }
        assertTrue(host.printTree(), host.type("标题", "报名成功") && host.click("保存"))
        idleUntil { rule.server.rows("13800138021", "MOMENT").single()["title"] == "报名成功" }
        assertEquals("报名成功", rule.server.rows("13800138021", "MOMENT").single()["title"])
        assertNotNull(rule.server.rows("13800138021", "MOMENT").single()["deletedAt"])
        assertNotNull(viewer.localStore.get<Moment>(EntityType.MOMENT, moment.id).deletedAt)
    }

    /** 纪念日提醒 set on a moment restored from 回收站 offline while the other phone purged it: it follows the moment saved again. */
    @Test
    fun aReminderSetOnAMomentRestoredWhileTheOtherInstallPurgedItFollowsTheMoment() {
        val first = DiagApp.signIn(rule.server, "13801114110")
        rule.server.registerRedeemCode("MEMBSYNCNDAA", 30, "STANDARD", "MONTHLY")
        runBlocking { first.mediaRepository.redeem("MEMBSYNCNDAA") }
        val day = java.time.LocalDate.now().minusDays(20)
        val moment = Moment(first.entryRepository.newId(), newTimeline(first), null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, day.year, day.monthValue, day.dayOfMonth), "报名", "", null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0)
        (first.entryRepository as unnamed.TimelineRepository).buildPhase(moment, ArrayList<Any>(), null, null)
        first.entryRepository.deleteMoment(moment.id)
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, "13801114110") }
        idleUntil { second.localStore.getRaw(EntityType.MOMENT, moment.id)?.deletedAt != null }
        // Offline here: 恢复, then a monthly reminder, while the first phone empties it from 回收站.
        rule.server.failPath("/sync", 503)
        second.entryRepository.restoreById(moment.id)
        second.reminderRepository.saveReminder(Reminder("r-1", ReminderTargetType.MOMENT, moment.id, MilestoneKind.MONTHLY, CalendarKind.SOLAR, 0, true, System.currentTimeMillis(), null, null))
        DiagApp.install(1).also { runBlocking { it.entryRepository.purge(it.entryRepository.trashItem(EntityType.MOMENT, it.localStore.getRaw(EntityType.MOMENT, moment.id)!!, emptyMap(), 0L)) } }
        rule.server.failPath("/sync", 0)
        val again = DiagApp.install(2)
        val host = rule.open()
        CommandRunner(DiagApp.controller(host), 12).provideValue()
        idleUntil { pending(again) == 0 && host.printTree().contains("报名 · 1个月") }
        assertTrue(host.printTree(), host.printTree().contains("报名 · 1个月"))
    }

    /** A moment in a phase edited offline here while the other phone emptied its timeline from 回收站: both come back, the moment in the timeline saved again. */
    @Test
    fun aMomentInAPhaseEditedWhileTheOtherInstallPurgedItsTimelineComesBackInIt() {
        val (second, saved) = aMomentOnBothInstalls("13801115740", "MEMBSYNCPHAA", "出发前")
        // Offline here: the moment's title edited, while the first phone deletes the timeline and empties it from 回收站.
        rule.server.failPath("/sync", 503)
        retitled(second, saved, "报名成功")
        purgedOnTheFirst(saved.timelineId)
        // The moment's change is sent ahead of the timeline saved again, so it goes once more in a later cycle.
        secondBackOnline()
        val row = rule.server.rows("13801115740", "MOMENT").single()
        assertEquals("报名成功", row["title"])
        assertEquals(rule.server.rows("13801115740", "TIMELINE").single()["id"], row["timelineId"])
    }

    /** A moment's 纪念日提醒 switched off offline here while the other phone emptied its timeline from 回收站: all come back, nothing left unsent. */
    @Test
    fun aMomentsReminderSwitchedOffWhileTheOtherInstallPurgedItsTimelineComesBackWithIt() {
        val first = DiagApp.signIn(rule.server, "13801115860")
        rule.server.registerRedeemCode("MEMBSYNCRMBB", 30, "STANDARD", "MONTHLY")
        runBlocking { first.mediaRepository.redeem("MEMBSYNCRMBB") }
        val id = newTimeline(first)
        val moment = Moment(first.entryRepository.newId(), id, null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "报名", "", null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0)
        (first.entryRepository as unnamed.TimelineRepository).buildPhase(moment, ArrayList<Any>(), null, null)
        first.reminderRepository.saveReminder(Reminder("r-2", ReminderTargetType.MOMENT, moment.id, MilestoneKind.MONTHLY, CalendarKind.SOLAR, 0, true, System.currentTimeMillis(), null, null))
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, "13801115860") }
        idleUntil { second.localStore.getRaw(EntityType.REMINDER, "r-2") != null }
        rule.server.failPath("/sync", 503)
        second.reminderRepository.setEnabled("r-2", false)
        purgedOnTheFirst(id)
        // The items saved again go one after another, a cycle each.
        assertEquals(0, pending(secondBackOnline()))
        val reminder = rule.server.rows("13801115860", "REMINDER").single()
        assertEquals(false to rule.server.rows("13801115860", "MOMENT").single()["id"], reminder["enabled"] to reminder["targetId"])
    }

    /** A photo added offline here while the other phone emptied the moment's timeline from 回收站: it comes back on the moment, with no timeline of its own. */
    @Test
    fun aPhotoAddedWhileTheOtherInstallPurgedItsTimelineComesBackAsTheMomentsPhoto() {
        val (second, saved) = aMomentOnBothInstalls("13801115861", "MEMBSYNCPTBB")
        rule.server.failPath("/sync", 503)
        val photo = Media("p-2", saved.id, null, MediaType.IMAGE, null, 4, 3, 3L, "image/jpeg", null, null, 0, null, null, 1L, null, null)
        (second.entryRepository as unnamed.TimelineRepository).buildPhase(saved, arrayListOf<Any>(photo), saved, ArrayList<Any>())
        purgedOnTheFirst(saved.timelineId)
        secondBackOnline()
        val row = rule.server.rows("13801115861", "MEDIA").single()
        // As the first commit's upsertMedia saves a moment's photo: its timeline is the moment's (a cover has one).
        assertEquals(rule.server.rows("13801115861", "MOMENT").single()["id"] to null, row["momentId"] to row["timelineId"])
    }

    /** A phase renamed and its moment edited offline here while the other phone emptied their timeline from 回收站: the moment comes back in the phase. */
    @Test
    fun aMomentEditedWithItsPhaseWhileTheOtherInstallPurgedTheirTimelineComesBackInThePhase() {
        val (second, saved) = aMomentOnBothInstalls("13801115862", "MEMBSYNCPPBB", "出发前")
        rule.server.failPath("/sync", 503)
        val phase = second.localStore.get<Phase>(EntityType.PHASE, saved.phaseId)
        second.entryRepository.mergePhases(Phase(phase.id, saved.timelineId, "准备", "", phase.start, null, 0, 0, 1L, 0x200), phase)
        retitled(second, saved, "报名成功")
        purgedOnTheFirst(saved.timelineId)
        secondBackOnline()
        val row = rule.server.rows("13801115862", "MOMENT").single()
        assertEquals("报名成功" to rule.server.rows("13801115862", "PHASE").single()["id"], row["title"] to row["phaseId"])
    }

    /** A moment recorded in a timeline the server refused (made as the membership ran out), then edited: the other phone still gets the account's timelines. */
    @Test
    fun anEditOfAMomentTheServerNeverGotLeavesTheOtherInstallsPullsGoing() {
        val (first, kept) = aMemberWithThreeTimelines("13801115963", "MEMBSYNCQTBB")
        // Before this phone hears of it: the server refuses a fourth timeline, and so the moment recorded in it.
        rule.server.endMembership("13801115963")
        val moment = Moment(first.entryRepository.newId(), newTimeline(first, "学车"), null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "报名", "", null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0)
        (first.entryRepository as unnamed.TimelineRepository).buildPhase(moment, ArrayList<Any>(), null, null)
        idleUntil { first.timelineSyncer.statusFlow.value.blockedChanges == 2 && !first.timelineSyncer.statusFlow.value.syncing }
        retitled(first, first.localStore.get(EntityType.MOMENT, moment.id), "报名成功")
        runBlocking { first.timelineSyncer.connect(false) }
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, "13801115963") }
        idleUntil { kept.all { second.localStore.getRaw(EntityType.TIMELINE, it) != null } }
        assertTrue(kept.all { second.localStore.getRaw(EntityType.TIMELINE, it) != null })
    }

    /** Home's 按最近更新 on both phones: a moment saved in 一号 puts it above 二号 made after it; pinning and unpinning 二号 doesn't. */
    @Test
    fun aSavedMomentMovesItsTimelineUpOnTheOtherInstallAndAPinDoesNot() {
        val first = DiagApp.signIn(rule.server, "13800138022")
        val one = newTimeline(first, "一号")
        val two = newTimeline(first, "二号")
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        val moment = Moment(first.entryRepository.newId(), one, null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "报名", "", null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0)
        (first.entryRepository as unnamed.TimelineRepository).buildPhase(moment, ArrayList<Any>(), null, null)
        first.entryRepository.setPinned(two, true)
        first.entryRepository.setPinned(two, false)
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        assertOneAboveTwoOnBothInstalls("13800138022")
    }

    /** Home's 按最近更新 on the other phone: a photo added to 一号's moment puts 一号 above 二号 made before, as on the first. */
    @Test
    fun aPhotoAddedToAMomentMovesItsTimelineUpOnTheOtherInstall() {
        val first = DiagApp.signIn(rule.server, "13800138023")
        val repo = first.entryRepository as unnamed.TimelineRepository
        val one = newTimeline(first, "一号")
        val moment = Moment(first.entryRepository.newId(), one, null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "报名", "", null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0)
        repo.buildPhase(moment, ArrayList<Any>(), null, null)
        newTimeline(first, "二号")
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        val saved = first.localStore.get<Moment>(EntityType.MOMENT, moment.id)
        val photo = Media("p-1", moment.id, null, MediaType.IMAGE, null, 4, 3, 3L, "image/jpeg", null, null, 0, null, null, 1L, null, null)
        repo.buildPhase(saved, arrayListOf<Any>(photo), saved, ArrayList<Any>())
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        assertOneAboveTwoOnBothInstalls("13800138023")
    }

    /** Home's 按最近更新 on the second install, then the first, each as it shows the timelines last sent: 一号 above 二号. */
    private fun assertOneAboveTwoOnBothInstalls(phone: String) {
        for (n in listOf(2, 1)) {
            val app = DiagApp.install(n).also { if (n == 2) DiagApp.signIn(rule.server, phone) }
            idleUntil { rule.server.rows(phone, "TIMELINE").all { app.localStore.getRaw(EntityType.TIMELINE, it["id"] as String)?.serverVersion == it["serverVersion"] } }
            val host = rule.open()
            idleUntil { host.printTree().contains("1 个时刻") && host.printTree().contains("二号") }
            assertTrue("install $n\n" + host.printTree(), host.printTree().indexOf("一号") < host.printTree().indexOf("二号"))
        }
    }

    private fun edited(t: Timeline, title: String, description: String) = Timeline(t.id, title, description, t.category, t.start, t.end, t.countMode,
        t.coverMediaId, t.color, t.pinned, t.archived, t.manualOrder, t.momentOrder, t.createdAt, System.currentTimeMillis(), t.serverVersion, t.deletedAt)

    /**
     * The stand-in takes requests but answers none until the latch given back is counted down; it is given back once
     * [change] is made and a request waits for its answer (with nothing else going on, the sync cycle's push).
     */
    private fun answersHeld(app: AppContainer, change: () -> Unit): CountDownLatch {
        runBlocking { app.timelineSyncer.connect(false) }
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        Thread { synchronized(rule.server) { held.countDown(); release.await() } }.start()
        held.await()
        change()
        idleUntil { Thread.getAllStackTraces().any { (t, s) -> t.state == Thread.State.BLOCKED && s.any { it.className == ApiServer::class.java.name && it.methodName == "handle" } } }
        return release
    }

    /** 回收站's 彻底删除 of a timeline whose create is on its way to the server: once the answer comes it stays gone, here and there. */
    @Test
    fun aTimelinePurgedWhileItsCreateIsSentStaysGone() {
        val app = DiagApp.signIn(rule.server, "13800138950")
        lateinit var id: String
        // Made as P06 makes it: the server has given it no version yet.
        val release = answersHeld(app) {
            id = app.entryRepository.newId()
            app.entryRepository.mergeTimelines(Timeline(id, "学吉他", null, null, FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, null, null, 0,
                false, false, 0, 0L, 0L, 0x8FEC), null)
        }
        app.entryRepository.deleteTimeline(id)
        val purge = Thread { runBlocking { app.entryRepository.purge(app.entryRepository.trashItem(EntityType.TIMELINE, app.localStore.getRaw(EntityType.TIMELINE, id), emptyMap(), 0L)) } }
        purge.start()
        // Done here, or waiting for the answer.
        idleUntil { purge.state == Thread.State.TERMINATED || purge.state == Thread.State.WAITING }
        release.countDown()
        purge.join()
        runBlocking { app.timelineSyncer.connect(false) }
        assertNull(app.localStore.getRaw(EntityType.TIMELINE, id))
        assertEquals(emptyList<Any>(), rule.server.rows("13800138950", "TIMELINE"))
    }

    @Test
    fun aDeletionOnOneInstallArrivesAsADeletionOnTheOther() {
        // An account of its own: the account's first install is the one that may send changes.
        val id = onBothInstalls("13800138017")
        // Emptied from the first install's trash: the second install's row goes too.
        val again = deletedOnTheFirst(id)
        runBlocking {
            again.entryRepository.purge(again.entryRepository.trashItem(EntityType.TIMELINE, again.localStore.getRaw(EntityType.TIMELINE, id), emptyMap(), 0L))
        }
        val other = DiagApp.install(2)
        idleUntil { other.localStore.getRaw(EntityType.TIMELINE, id) == null }
        assertNull(other.localStore.getRaw(EntityType.TIMELINE, id))
    }

    /** A timeline's page open on the second phone when the first phone's deletion arrives: it tells the timeline went to 回收站. */
    @Test
    fun anOpenTimelinePageTellsOfADeletionPulledFromTheOtherInstall() {
        val id = onBothInstalls("13800138020")
        deletedOnTheFirst(id)
        // The second phone opens the timeline's page before its next pull.
        rule.server.failPath("/sync", 503)
        val viewer = DiagApp.install(2)
        val host = rule.open()
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(id))
        idleUntil { host.printTree().contains("旅行") }
        assertFalse(host.printTree(), host.printTree().contains("这条时间线已删除"))
        rule.server.failPath("/sync", 0)
        runBlocking { viewer.timelineSyncer.connect(false) }
        assertNotNull(viewer.localStore.get<Timeline>(EntityType.TIMELINE, id).deletedAt)
        idleUntil { host.printTree().contains("这条时间线已删除") }
        assertTrue(host.printTree(), host.printTree().contains("这条时间线已删除"))
    }

    /** A free account's second phone may only look: a setting changed there (设置's 两列栅格) can't be sent, and it still gets the first phone's changes. */
    @Test
    fun aLookOnlyPhoneWithAnUnsentSettingStillGetsTheOtherPhonesChanges() {
        val phone = "13800530003"
        DiagApp.signIn(rule.server, phone)
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, phone) }
        second.settingsRepository.updateSettings(Transform<Any?, Any?> { UserSettings.copy(it as UserSettings, null, null, null, 0, 0, null, null,
            null, null, HomeLayout.GRID, false, null, null, 0L, 63999) })
        idleUntil { pending(second) == 1 && !second.timelineSyncer.statusFlow.value.syncing }
        val first = DiagApp.install(1)
        val id = newTimeline(first)
        idleUntil { first.entryRepository.pendingIds().isEmpty() }
        val viewer = DiagApp.install(2)
        idleUntil { viewer.localStore.getRaw(EntityType.TIMELINE, id) != null }
        assertNotNull(viewer.localStore.getRaw(EntityType.TIMELINE, id))
    }

    /**
     * A member's timeline made offline is refused once the membership has ended (时间线数量已达上限); renamed after another
     * went to 回收站, the rename waits with it, so the account's other phone still syncs, and both go after a renewal.
     */
    @Test
    fun aRenameOfATimelineRefusedOverTheQuotaWaitsForItAndGoesAfterARenewal() {
        val phone = "13801115904"
        val (first, kept) = aMemberWithThreeTimelines(phone, "MEMBQUTAAAAA")
        rule.server.failPath("/sync", 503)
        val id = newTimeline(first)
        rule.server.endMembership(phone)
        rule.server.failPath("/sync", 0)
        idleUntil { first.timelineSyncer.statusFlow.value.blockedChanges == 1 }
        first.entryRepository.deleteTimeline(kept[0])
        val refused = first.localStore.get<Timeline>(EntityType.TIMELINE, id)
        first.entryRepository.mergeTimelines(edited(refused, "旅游", ""), refused)
        runBlocking { first.timelineSyncer.connect(false) }
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, phone) }
        idleUntil { second.localStore.getRaw(EntityType.TIMELINE, kept[1]) != null }
        assertNotNull(second.localStore.getRaw(EntityType.TIMELINE, kept[1]))
        rule.server.registerRedeemCode("MEMBQUTBBBBB", 30, "STANDARD", "MONTHLY")
        runBlocking { DiagApp.install(1).mediaRepository.redeem("MEMBQUTBBBBB") }
        idleUntil { rule.server.rows(phone, "TIMELINE").any { it["title"] == "旅游" } }
        assertEquals("旅游", DiagApp.install(2).let { again -> idleUntil { again.localStore.getRaw(EntityType.TIMELINE, id) != null }; again.localStore.get<Timeline>(EntityType.TIMELINE, id).title })
    }

    /** A moment recorded in a timeline refused over the quota is held with it (所属的内容无法同步); a renewal lets the timeline go, and the moment after it. */
    @Test
    fun aMomentHeldWithItsTimelineRefusedOverTheQuotaGoesAfterARenewal() {
        val phone = "13801118843"
        val (first, _) = aMemberWithThreeTimelines(phone, "MEMBKEPTAAAA")
        rule.server.endMembership(phone)
        val moment = Moment(first.entryRepository.newId(), newTimeline(first, "学车"), null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "报名", "", null, false, false, MomentSource.DEFAULT, 0, 1L, 1L, 0)
        (first.entryRepository as unnamed.TimelineRepository).buildPhase(moment, ArrayList<Any>(), null, null)
        idleUntil { first.timelineSyncer.statusFlow.value.blockedChanges == 2 && !first.timelineSyncer.statusFlow.value.syncing }
        assertEquals(2, first.timelineSyncer.statusFlow.value.blockedChanges)
        rule.server.registerRedeemCode("MEMBKEPTBBBB", 30, "STANDARD", "MONTHLY")
        runBlocking { first.mediaRepository.redeem("MEMBKEPTBBBB") }
        idleUntil { rule.server.rows(phone, "MOMENT").isNotEmpty() }
        assertEquals(listOf("报名"), rule.server.rows(phone, "MOMENT").map { it["title"] })
    }
}
