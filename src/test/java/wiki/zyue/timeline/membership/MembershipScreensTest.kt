package wiki.zyue.timeline.membership

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CalendarKind
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.DateUnit
import unnamed.MembershipSyncController
import unnamed.MilestoneKind
import unnamed.PlanTier
import unnamed.RedeemResultModel
import unnamed.ReminderTargetType
import unnamed.TimelineActionTask
import unnamed.TimelineUtils2
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.api.sync.EntityType
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.Reminder
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.support.SupportApp

/** Membership (issue 15): P37 会员中心 from the 我的 page, P40 兑换码, P41 会员记录, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MembershipScreensTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @After fun stopGraph() {
        rule.server.failPath("/config/entitlements", 0)
        rule.server.freeMaxTimelines = 3
    }

    private lateinit var host: ComposeHostView

    private fun idle() { for (i in 0 until 4) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) } }

    /** Signs in and opens 会员中心 from the 我的 page. */
    private fun openCenter(phone: String) {
        SupportApp.signIn(rule.server, phone)
        host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        tap("我的")
        tap("会员中心")
    }

    private fun tap(label: String) { assertTrue(host.printTree(), host.click(label)); idle() }

    /** Home's 新建时间线 three times (CommandRunner 13), each saved: a free account's whole allowance. */
    private fun makeThreeTimelines(controller: MembershipSyncController) {
        for (title in listOf("一", "二", "三")) {
            CommandRunner(controller, 13).provideValue()
            idle()
            assertTrue(host.type("标题", title))
            tap("保存")
        }
    }

    /** A free account's second phone, which may only look: signed in there after the first, back on 我的. */
    private fun lookOnlyPhone(phone: String) {
        SupportApp.signIn(rule.server, phone)
        DiagApp.install(2)
        openCenter(phone)
        tap("返回")
    }

    private fun learnerTimeline(id: String): Timeline {
        val now = System.currentTimeMillis()
        return SupportApp.container().entryRepository.mergeTimelines(Timeline(id, "学车", "", null, FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0),
            null, null, null, 0, false, false, 0, now, now, 0xFEC), null)
    }

    // What a page shows may come from the container's background threads (the plans, the quota).
    private fun shows(text: String) {
        DiagApp.idleUntil { host.printTree().contains(text) }
        assertTrue(host.printTree(), host.printTree().contains(text))
    }

    @Test
    fun centerShowsServerPlansAndNoPayment() {
        openCenter("13800000181")
        shows("当前：免费")
        // A price per year for a plan of 365 days or more, else per month, as the first commit's plan rows tell it.
        shows("\"普通会员 · 年付 ¥60 / 年\"")
        shows("\"高级会员 · 月付 ¥9.9 / 月\"")
        // The first commit's note under the prices: no payment in the app, a redeem code opens membership.
        shows("\u76ee\u524d\u6682\u4e0d\u652f\u6301\u5728\u7ebf\u652f\u4ed8")
        assertFalse(host.printTree(), host.printTree().contains("开通普通会员"))
        assertEquals(PlanTier.FREE, SupportApp.container().mediaRepository.tierState.value)
        // The first commit's status card (SubscriptionPanelLambda 1) tells a free account the free plan's limit, and under
        // its buttons what stays once a membership ends.
        shows("免费版可以记 3 条时间线，只能在一台设备上使用。需要更多再开通。")
        shows("会员到期后，已有的时间线、时刻、照片和视频都能继续查看、编辑、分享和导出，不会删除或隐藏。")
    }

    @Test
    fun centerShowsAMembersExpiry() {
        rule.server.registerRedeemCode("MEMBCARDAAAA", 30, "STANDARD", "MONTHLY")
        openCenter("13800000195")
        tap("兑换码")
        assertTrue(host.printTree(), host.type("兑换码", "MEMBCARDAAAA"))
        idle()
        tap("兑换")
        shows("开通成功")
        tap("返回")
        shows("当前：普通月付")
        shows(" · 可叠加时长")
        // A member's status card tells the sync scope, the devices signed in and the billing too.
        shows("手机 同步范围")
        shows("1 台 已登录设备")
        shows("月付 计费方式")
    }

    // Once the membership has run out, the first commit's status card says so under 免费版 (SubscriptionPanelLambda 1).
    @Test
    fun centerTellsAnEndedMembership() {
        rule.server.registerRedeemCode("MEMBENDSAAAA", 0, "STANDARD", "MONTHLY")
        openCenter("13800360010")
        tap("兑换码")
        assertTrue(host.printTree(), host.type("兑换码", "MEMBENDSAAAA"))
        idle()
        tap("兑换")
        tap("返回")
        // The account reloaded after the redeem (on the container's background threads) brings the membership's end.
        DiagApp.idleUntil { SupportApp.container().sessionRepository.currentMe.value?.user?.memberUntil != null }
        val until = SupportApp.container().sessionRepository.currentMe.value!!.user.memberUntil!!
        shows("当前：免费")
        shows("会员已于 " + TimelineUtils2.formatDate(null, until) + " 到期，数据全部保留，只限制新增。")
    }

    /**
     * Offline at the first start, 会员中心 lists the built-in plans and prices under 价格与额度尚未同步 (the catalogue's 用内置值),
     * the yearly plans with their note 价格待定 under the price, as the first commit's plan rows show a plan's badge.
     */
    @Test
    fun centerBeforeTheServerAnsweredListsTheBuiltInPrices() {
        rule.server.failPath("/config/entitlements", 503)
        openCenter("13801116580")
        // The first commit's warning line (SubscriptionPanelLambda 1) in full.
        shows("价格与额度尚未同步，联网后以服务端为准。")
        shows("\"普通会员 · 月付 ¥6 / 月\"")
        shows("\"高级会员 · 年付 ¥99 / 年\"\n\"价格待定\"\n")
    }

    @Test
    fun freeAccountHitsTheQuotaAtThreeTimelines() {
        openCenter("13800000185")
        tap("返回")
        val controller = SupportApp.controller(host)
        makeThreeTimelines(controller)
        // Home's add button opens its menu, whose 新建时间线 takes the same check.
        controller.operationQueue.navigateBack()
        idle()
        tap("") // the add button: an icon, no words
        tap("新建时间线")
        shows("额度已满（3 / 3）")
        tap("知道了")
        CommandRunner(controller, 13).provideValue()
        idle()
        shows("额度已满（3 / 3）")
        tap("开通会员")
        shows("\"会员中心\"")
        // A timeline of 100 moments is full too: its 记录时刻 shows the limit, not the editor.
        val entries = SupportApp.container().entryRepository
        val one = entries.liveTimelines().first { it.title == "一" }
        val now = System.currentTimeMillis()
        for (i in 1..100) entries.saveMoment(Moment("m-q$i", one.id, null, FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), "时刻$i",
            null, null, false, false, null, 0, now, now, 0x7E0), emptyList(), null, null)
        tap("返回")
        tap("知道了")
        tap("一")
        tap("记录时刻")
        shows("额度已满（100 / 100）")
        // A member has no limit: back from 会员中心 after a redeem, the stop is gone and the fourth timeline opens the editor.
        tap("开通会员")
        rule.server.registerRedeemCode("MEMBQUTAFFFF", 30, "STANDARD", "MONTHLY")
        runBlocking { SupportApp.container().mediaRepository.redeem("MEMBQUTAFFFF") }
        idle()
        tap("返回")
        shows("[记录时刻]")
        CommandRunner(controller, 13).provideValue()
        idle()
        shows("\"新建时间线\"")
    }

    /** The free limit the back office raised since the phone last loaded it: back from 会员中心, which loads it, the stop no longer holds. */
    @Test
    fun aRaisedFreeLimitLiftsTheStopBackFromTheCenter() {
        openCenter("13801116581")
        tap("返回")
        val controller = SupportApp.controller(host)
        makeThreeTimelines(controller)
        rule.server.freeMaxTimelines = 5
        CommandRunner(controller, 13).provideValue()
        idle()
        shows("额度已满（3 / 3）")
        tap("开通会员")
        shows("免费版可以记 5 条时间线")
        tap("返回")
        assertFalse(host.printTree(), host.printTree().contains("额度已满"))
    }

    /** Before the server's limits have come (价格与额度尚未同步), a member is not held to the free plan's three timelines. */
    @Test
    fun aMemberBeforeTheServersLimitsIsNotHeldToThreeTimelines() {
        rule.server.failPath("/config/entitlements", 503)
        SupportApp.signIn(rule.server, "13800000189")
        rule.server.registerRedeemCode("MEMBNKNFAAAA", 30, "STANDARD", "MONTHLY")
        runBlocking { SupportApp.container().mediaRepository.redeem("MEMBNKNFAAAA") }
        openCenter("13800000189")
        shows("价格与额度尚未同步")
        tap("返回")
        val entries = SupportApp.container().entryRepository
        for (title in listOf("一", "二", "三")) entries.mergeTimelines(Timeline(entries.newId(), title, "", null,
            FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, null, null, 0, false, false, 0, 0L, 0L, 0xFEC), null)
        CommandRunner(SupportApp.controller(host), 13).provideValue()
        idle()
        shows("\"新建时间线\"")
        assertFalse(host.printTree(), host.printTree().contains("额度已满"))
    }

    /** A free account's second phone only looks: an edit says so and offers membership. */
    @Test
    fun aFreeAccountsSecondPhoneOnlyLooks() {
        lookOnlyPhone("13800000186")
        CommandRunner(SupportApp.controller(host), 13).provideValue()
        idle()
        shows("免费账号只能在一台设备上修改，这台设备现在只能查看\"\n[开通会员]") // the dialog, not 我的's P46 line
    }

    /** P08's 时刻排序 on that phone is an edit too: the first commit's order chips go through the membership check. */
    @Test
    fun aFreeAccountsSecondPhoneKeepsTheMomentOrder() {
        lookOnlyPhone("13800000187")
        val entries = SupportApp.container().entryRepository
        val timeline = learnerTimeline("t-87")
        TimelineActionTask(SupportApp.controller(host), timeline, 7).provideValue()
        idle()
        tap("倒序")
        shows("免费账号只能在一台设备上修改，这台设备现在只能查看\"\n[开通会员]") // the dialog
        assertEquals(null, entries.liveTimelines().first { it.id == "t-87" }.momentOrder)
    }

    /** P07's order toggle is that same edit (its SortStateLambda is given the controller): the notice, and the order kept. */
    @Test
    fun aFreeAccountsSecondPhoneKeepsTheOrderOnP07() {
        lookOnlyPhone("13800000193")
        val entries = SupportApp.container().entryRepository
        val timeline = learnerTimeline("t-93")
        TimelineActionTask(SupportApp.controller(host), timeline, 3).provideValue()
        idle()
        tap("正序，点按改为倒序")
        shows("免费账号只能在一台设备上修改，这台设备现在只能查看\"\n[开通会员]")
        assertEquals(null, entries.liveTimelines().first { it.id == "t-93" }.momentOrder)
    }

    /** P08's 置顶 and 归档 are edits as well: on that phone they tell the notice and leave the timeline as it was. */
    @Test
    fun aFreeAccountsSecondPhoneKeepsPinAndArchive() {
        lookOnlyPhone("13800000194")
        val entries = SupportApp.container().entryRepository
        val timeline = learnerTimeline("t-89")
        TimelineActionTask(SupportApp.controller(host), timeline, 7).provideValue()
        idle()
        tap("置顶")
        shows("免费账号只能在一台设备上修改，这台设备现在只能查看\"\n[开通会员]")
        tap("归档")
        val kept = entries.liveTimelines().first { it.id == "t-89" }
        assertFalse(kept.pinned)
        assertFalse(kept.archived)
    }

    /** P31's 取消归档 is the edit P08's is: on that phone it tells the notice and the timeline stays archived. */
    @Test
    fun aFreeAccountsSecondPhoneKeepsATimelineArchivedOnP31() {
        lookOnlyPhone("13800250010")
        val entries = SupportApp.container().entryRepository
        learnerTimeline("t-250")
        entries.setArchived("t-250", true)
        CommandRunner(SupportApp.controller(host), 25).provideValue()
        idle()
        tap("取消归档")
        shows("免费账号只能在一台设备上修改，这台设备现在只能查看\"\n[开通会员]")
        assertTrue(entries.liveTimelines().first { it.id == "t-250" }.archived)
    }

    /** P09's rows are edits as well (the first commit's row body checks first): on that phone 下移 and a row tell the notice. */
    @Test
    fun aFreeAccountsSecondPhoneKeepsThePhasesAsTheyAre() {
        lookOnlyPhone("13800680010")
        val entries = SupportApp.container().entryRepository
        val timeline = learnerTimeline("t-680")
        val now = System.currentTimeMillis()
        for ((i, name) in listOf("科一", "科二").withIndex()) {
            entries.mergePhases(Phase("p-68$i", "t-680", name, "", timeline.start, null, 0, i, now, null, null), null)
        }
        TimelineActionTask(SupportApp.controller(host), timeline, 13).provideValue()
        shows("科二")
        tap("下移")
        shows("免费账号只能在一台设备上修改，这台设备现在只能查看\"\n[开通会员]")
        tap("科一")
        assertFalse(host.printTree(), host.printTree().contains("编辑阶段"))
        assertEquals(listOf("科一", "科二"), (entries.observePhases("t-680").value as List<*>).map { (it as Phase).title })
    }

    /** P26's switch is a reminder edit too, as P15's 保存提醒 and delete: on that phone it tells the notice and stays on. */
    @Test
    fun aFreeAccountsSecondPhoneKeepsAReminderOn() {
        lookOnlyPhone("13800000192")
        val container = SupportApp.container()
        val day = java.time.LocalDate.now().minusDays(20)
        val now = System.currentTimeMillis()
        container.entryRepository.mergeTimelines(Timeline("t-88", "学车", "", null, FuzzyDate(day.year, day.monthValue, day.dayOfMonth,
            DateUnit.DAY, false, 0), null, null, null, 0, false, false, 0, now, now, 0xFEC), null)
        container.reminderRepository.saveReminder(Reminder("r-88", ReminderTargetType.TIMELINE_START, "t-88", MilestoneKind.MONTHLY,
            CalendarKind.SOLAR, 0, true, now, null, null))
        CommandRunner(SupportApp.controller(host), 12).provideValue()
        shows("学车 · 1个月")
        tap("学车 · 1个月 > on")
        shows("免费账号只能在一台设备上修改，这台设备现在只能查看\"\n[开通会员]")
        assertTrue(container.reminderRepository.database.getAll<Reminder>(EntityType.REMINDER).single { it.id == "r-88" }.enabled)
    }

    /**
     * P46's 转移到这台设备 on 我的 (the first commit's SwitchTask kind 1) moves that phone's account here, so an edit goes
     * on; the first phone's transfer back within 30 days is refused, says why on the page and is tappable again.
     */
    @Test
    fun aFreeAccountsSecondPhoneTakesTheAccountOver() {
        lookOnlyPhone("13800000188")
        val gate = SupportApp.container().sessionRepository.deviceGate
        shows("[转移到这台设备]")
        tap("转移到这台设备")
        DiagApp.idleUntil { gate.value == null && !host.printTree().contains("转移到这台设备") }
        assertEquals(null, gate.value)
        assertFalse(host.printTree(), host.printTree().contains("这台设备现在只能查看"))
        CommandRunner(SupportApp.controller(host), 13).provideValue()
        shows("\"新建时间线\"")
        val first = DiagApp.install(1)
        DiagApp.idleUntil { first.sessionRepository.currentUser.value == null }
        host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        DiagApp.signInOnPage(host, rule.server, "13800000188")
        val oldGate = SupportApp.container().sessionRepository.deviceGate
        DiagApp.idleUntil { oldGate.value != null }
        assertEquals(30, oldGate.value!!.transferWaitDays)
        tap("我的")
        tap("转移到这台设备")
        shows("\"30 天内只能转移一次\"")
        shows("[转移到这台设备]")
        assertTrue(oldGate.value != null)
    }

    /** 转移到这台设备 the server made, whose account reload then found no answer, is no failure: the gate goes and no refusal shows. */
    @Test
    fun aTransferWhoseReloadIsUnansweredStillLiftsTheGate() {
        lookOnlyPhone("13801117120")
        val gate = SupportApp.container().sessionRepository.deviceGate
        shows("[转移到这台设备]")
        assertTrue(host.click("转移到这台设备"))
        try {
            // The main looper waits while the move is made, so the reload that follows it meets no answer.
            val end = System.currentTimeMillis() + 10_000
            while (rule.server.log.none { it.startsWith("device transfer for 13801117120") } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            rule.server.failPath("/me", 503)
            DiagApp.idleUntil { gate.value == null || host.printTree().contains("服务暂时不可用") }
        } finally {
            rule.server.failPath("/me", 0)
        }
        assertEquals(null, gate.value)
        assertFalse(host.printTree(), host.printTree().contains("服务暂时不可用"))
    }

    /** An answer to 转移到这台设备 that is no transfer (status 200, another body) says 转移失败; it recorded a crash and told nothing. */
    @Test
    fun anAnswerThatIsNoTransferSaysTransferFailed() {
        lookOnlyPhone("13800139700")
        shows("[转移到这台设备]")
        rule.server.failPath("/me/device/transfer", 200)
        try {
            tap("转移到这台设备")
            shows("转移失败，请稍后再试")
        } finally {
            rule.server.failPath("/me/device/transfer", 0)
        }
        assertTrue(DiagApp.recordedCrashes().toString(), DiagApp.recordedCrashes().isEmpty())
        tap("转移到这台设备")
        DiagApp.idleUntil { !host.printTree().contains("转移到这台设备") }
        assertFalse(host.printTree(), host.printTree().contains("这台设备现在只能查看"))
    }

    @Test
    fun redeemRefusesAWrongCodeAndUpgradesWithARegisteredOne() {
        openCenter("13800000182")
        tap("兑换码")
        assertTrue(host.type("兑换码", "ABCD-EFGH-JKMN"))
        idle()
        tap("兑换")
        shows("兑换码无效，还可以再试 9 次")
        // A server error is told, and the page stays.
        rule.server.failPath("/membership", 503)
        tap("兑换")
        shows("服务暂时不可用")
        rule.server.failPath("/membership", 0)
        rule.server.registerRedeemCode("MEMBYEARCCCC", 365, "STANDARD", "YEARLY")
        assertTrue(host.type("兑换码", "MEMBYEARCCCC"))
        idle()
        tap("兑换")
        shows("免费 → 普通年付（+365 天）")
        // Again on a fresh page: a premium month on top, and the used code says so.
        tap("返回")
        tap("兑换码")
        rule.server.registerRedeemCode("MEMBPREMDDDD", 30, "PREMIUM", "MONTHLY")
        assertTrue(host.type("兑换码", "MEMBPREMDDDD"))
        idle()
        tap("兑换")
        shows("普通年付 → 高级月付（+30 天）")
        // The same code once more: the page says it is used.
        tap("返回")
        tap("兑换码")
        assertTrue(host.type("兑换码", "MEMBPREMDDDD"))
        idle()
        tap("兑换")
        shows("兑换码已被使用")
    }

    /** After ten wrong codes P40 said 还可以再试 0 次, yet took an eleventh try: the first commit's redeem locks after ten failures. */
    @Test
    fun anEleventhWrongCodeIsRefusedAsTooManyTries() {
        openCenter("13800000199")
        tap("兑换码")
        assertTrue(host.type("兑换码", "ABCD-EFGH-JKMN"))
        idle()
        for (left in 9 downTo 0) {
            tap("兑换")
            shows("兑换码无效，还可以再试 $left 次")
        }
        // A valid code after that is refused too: no tries are left.
        rule.server.registerRedeemCode("MEMBTRYSEEEE", 30, "STANDARD", "MONTHLY")
        assertTrue(host.type("兑换码", "MEMBTRYSEEEE"))
        idle()
        tap("兑换")
        shows("尝试次数过多，请稍后再试")
        assertFalse(host.printTree().contains("开通成功"))
    }

    /** A monthly member redeems a yearly code of the same tier: the plan is yearly from then on, as the first commit's redeem sets it. */
    @Test
    fun aYearlyCodeOnAMonthlyPlanMakesItYearly() {
        rule.server.registerRedeemCode("MEMBMNTHJJJJ", 30, "STANDARD", "MONTHLY")
        runBlocking { SupportApp.signIn(rule.server, "13800000190").mediaRepository.redeem("MEMBMNTHJJJJ") }
        openCenter("13800000190")
        shows("当前：普通月付")
        tap("兑换码")
        rule.server.registerRedeemCode("MEMBYEARKKKK", 365, "STANDARD", "YEARLY")
        assertTrue(host.type("兑换码", "MEMBYEARKKKK"))
        idle()
        tap("兑换")
        shows("普通月付 → 普通年付（+365 天）")
        tap("返回")
        shows("当前：普通年付")
    }

    /** An answer that is no redeem result (status 200, another body) says 兑换失败 and leaves 兑换 on; it recorded a crash and kept 兑换 off. */
    @Test
    fun anAnswerThatIsNoRedeemResultLeavesTheButtonOn() {
        openCenter("13800139311")
        tap("兑换码")
        rule.server.registerRedeemCode("MEMBSHAPEAAA", 30, "STANDARD", "MONTHLY")
        assertTrue(host.type("兑换码", "MEMBSHAPEAAA"))
        idle()
        rule.server.failPath("/membership", 200)
        try {
            tap("兑换")
            shows("兑换失败，请稍后再试")
        } finally {
            rule.server.failPath("/membership", 0)
        }
        assertTrue(DiagApp.recordedCrashes().toString(), DiagApp.recordedCrashes().isEmpty())
        tap("兑换")
        shows("免费 → 普通月付（+30 天）")
    }

    /** The server takes the code, then the account's reload fails: the page said 服务暂时不可用, and a retry 兑换码已被使用. */
    @Test
    fun aRedeemTakenBeforeTheAccountFailedToReloadIsTold() {
        openCenter("13801116104")
        tap("兑换码")
        rule.server.registerRedeemCode("MEMBPRFSAAAA", 30, "STANDARD", "MONTHLY")
        assertTrue(host.type("兑换码", "MEMBPRFSAAAA"))
        idle()
        assertTrue(host.click("兑换"))
        shadowOf(Looper.getMainLooper()).idle()
        // The redeem's answer resumes on the main looper, which runs once the test idles it: /me fails from then on.
        val end = System.currentTimeMillis() + 10_000
        while (rule.server.log.none { it.contains("redeemed AAAA for 13801116104") } && System.currentTimeMillis() < end) Thread.sleep(20)
        rule.server.failPath("/me", 503)
        try {
            shows("免费 → 普通月付（+30 天）")
        } finally {
            rule.server.failPath("/me", 0)
        }
        assertFalse(host.printTree(), host.printTree().contains("服务暂时不可用"))
    }

    /** 兑换 tapped twice before its answer: the code is sent once, and the page tells its success only. */
    @Test
    fun redeemTappedTwiceBeforeTheAnswer() {
        openCenter("13801112401")
        tap("兑换码")
        rule.server.registerRedeemCode("MEMBTWCEGGGG", 30, "STANDARD", "MONTHLY")
        assertTrue(host.type("兑换码", "MEMBTWCEGGGG"))
        idle()
        assertTrue(host.click("兑换"))
        host.click("兑换")
        shows("免费 → 普通月付（+30 天）")
        assertFalse(host.printTree(), host.printTree().contains("兑换码已被使用"))
    }

    /** The app restarts between one account's sign-out and another's sign-in: the next account's 会员记录 shows none of the last one's, though its own don't load. */
    @Test
    fun theLastAccountsRecordsStayGoneAfterARestart() {
        rule.server.registerRedeemCode("MEMBRECSGGGG", 30, "STANDARD", "MONTHLY")
        val app = SupportApp.signIn(rule.server, "13801112402")
        runBlocking { app.mediaRepository.redeem("MEMBRECSGGGG"); app.sessionRepository.signOut(true) }
        DiagApp.restart()
        rule.server.failPath("/membership/records", 503)
        try {
            openCenter("13801112403")
            tap("会员记录")
            assertFalse(host.printTree(), host.printTree().contains("****GGGG"))
        } finally {
            rule.server.failPath("/membership/records", 0)
        }
    }

    /** One account's session ends (the server refuses it) and another signs in: its 会员记录 shows none of the last one's. */
    @Test
    fun anEndedAccountsRecordsAreNotTheNextAccounts() {
        rule.server.registerRedeemCode("MEMBRECSHHHH", 30, "STANDARD", "MONTHLY")
        val app = SupportApp.signIn(rule.server, "13801112404")
        runBlocking { app.mediaRepository.redeem("MEMBRECSHHHH") }
        rule.server.endSessions("13801112404")
        runCatching { runBlocking { app.sessionRepository.fetchProfile() } }
        DiagApp.idleUntil { app.apiClient.session == null }
        rule.server.failPath("/membership/records", 503)
        try {
            // The app opens on the sign-in page that tells the session's end; the next account signs in there.
            host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
            idle()
            DiagApp.signInOnPage(host, rule.server, "13801112405")
            tap("我的")
            tap("会员中心")
            tap("会员记录")
            assertFalse(host.printTree(), host.printTree().contains("****HHHH"))
        } finally {
            rule.server.failPath("/membership/records", 0)
        }
    }

    /** One account applies for its deletion on P43 (its session ends here) and another signs in: its 会员记录 shows none of the last one's. */
    @Test
    fun aDeletedAccountsRecordsAreNotTheNextAccounts() {
        rule.server.registerRedeemCode("MEMBRECSJJJJ", 30, "STANDARD", "MONTHLY")
        openCenter("13801112406")
        runBlocking { SupportApp.container().mediaRepository.redeem("MEMBRECSJJJJ") }
        CommandRunner(SupportApp.controller(host), 24).provideValue()
        shows("获取验证码")
        tap("获取验证码")
        DiagApp.idleUntil { rule.server.lastCode("13801112406") != null }
        assertTrue(host.printTree(), host.type("", rule.server.lastCode("13801112406")))
        tap("申请注销")
        shows("<手机号: ")
        rule.server.failPath("/membership/records", 503)
        try {
            DiagApp.signInOnPage(host, rule.server, "13801112407")
            tap("我的")
            tap("会员中心")
            tap("会员记录")
            assertFalse(host.printTree(), host.printTree().contains("****JJJJ"))
        } finally {
            rule.server.failPath("/membership/records", 0)
        }
    }

    @Test
    fun recordsListTheRedeemedDays() {
        rule.server.registerRedeemCode("MEMBRECSEEEE", 365, "STANDARD", "YEARLY")
        val until = runBlocking { SupportApp.signIn(rule.server, "13800000183").mediaRepository.redeem("MEMBRECSEEEE") as RedeemResultModel.Success }.until
        // A later record, listed above it: each row tells its own.
        rule.server.registerRedeemCode("MEMBRECSFFFF", 30, "STANDARD", "MONTHLY")
        runBlocking { SupportApp.container().mediaRepository.redeem("MEMBRECSFFFF") as RedeemResultModel.Success }
        openCenter("13800000183")
        tap("会员记录")
        shows("兑换码兑换 +365 天")
        shows("兑换码 ****EEEE")
        // The row tells the day the membership now runs to.
        shows("到期 " + TimelineUtils2.formatDate(null, until))
    }
}
