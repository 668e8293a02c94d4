package wiki.zyue.timeline.sharing

import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionClickHandler
import unnamed.ComposeHostView
import unnamed.ContentData
import unnamed.CountMode
import unnamed.CreateOutcome
import unnamed.DateUnit
import unnamed.RedeemCodeAction
import unnamed.ShareLinkKey
import unnamed.ShareApi
import unnamed.ShareEntry
import unnamed.ShareNeedsCode
import unnamed.SortOrder
import unnamed.TimelineCategory
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.UserSettings
import wiki.zyue.timeline.support.SupportApp

/** 分享链接设置 (P20), 分享管理 (P21) and the shared page (P22: 访问码, 内容, 已失效) from the app's start, over the container's share links and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShareScreensTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun idle() = repeat(4) {
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun settingsFormCreatesALinkWithItsCodeAndExpiry() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000133")
        val shares: ShareApi = app.shareRepository
        val day = FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0)
        for ((id, title) in listOf("m-go" to "出发", "m-at" to "到达")) {
            app.entryRepository.saveMoment(Moment(id, "t-share", null, day, title, null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        }
        runBlocking { app.timelineSyncer.connect(false) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        // P17 → P18, where 出发 is tapped out of the link, → P20.
        SupportApp.controller(host).operationQueue.navigate(ShareEntry("t-share"))
        idle()
        assertTrue(host.printTree(), host.click("生成链接"))
        DiagApp.idleUntil { host.printTree().contains("下一步：设置链接（2 个时刻）") }
        assertTrue(host.printTree(), host.click("出发"))
        assertTrue(host.printTree(), host.click("下一步：设置链接（1 个时刻）"))
        idle()
        // Three digits are too few: 生成链接 is no button of its own yet (it takes no tap).
        assertTrue(host.printTree(), host.type("4–6 位数字", "246"))
        idle()
        assertTrue(host.printTree(), !host.printTree().contains("[生成链接]"))
        assertTrue(host.printTree(), host.type("4–6 位数字", "2468"))
        assertTrue(host.click("7 天"))
        val before = System.currentTimeMillis()
        assertTrue(host.click("生成链接"))
        idle()
        runBlocking { shares.refreshShares() }
        val link = runBlocking { withTimeout(5_000) { shares.observeState().first { it.isNotEmpty() } } }.single().link
        assertEquals("2468", link.accessCode)
        assertEquals(setOf("m-go"), link.excludedMomentIds)
        // 7 天 gives the link seven days, not more.
        assertTrue(link.expiresAt!! - before in 7 * 86_400_000L..7 * 86_400_000L + 60_000L)
        DiagApp.idleUntil { host.printTree().contains("链接已生成") }
        assertTrue(host.printTree(), host.printTree().contains("链接已生成"))
        // 模拟家人打开 opens the visitor's page of this link, which asks for its code.
        assertTrue(host.click("模拟家人打开"))
        idle()
        assertEquals(RedeemCodeAction(link.token), SupportApp.controller(host).operationQueue.current())
        DiagApp.idleUntil { host.printTree().contains("请输入分享人告诉你的访问码") }
        assertTrue(host.printTree(), host.printTree().contains("请输入分享人告诉你的访问码"))
    }

    // P17 分享入口 is headed 分享, the title its page passes (ShareButton) above the two ways to share.
    @Test
    fun theShareEntryIsHeadedShare() {
        ShareLinksTest.signedInWithTimeline(rule.server, "13800900011")
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(ShareEntry("t-share"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("\"分享\""))
    }

    // The visitor's page (P22) of a link with a code asks for it (访问码), then shows the timeline's moments (内容).
    @Test
    fun visitorEntersTheCodeAndSeesTheMoments() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000134")
        val day = FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0)
        app.entryRepository.saveMoment(Moment("m-v", "t-share", null, day, "出发去海边", null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        runBlocking { app.timelineSyncer.connect(false) }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, "2468", 7, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("请输入分享人告诉你的访问码") }
        assertTrue(host.printTree(), host.printTree().contains("请输入分享人告诉你的访问码") && !host.printTree().contains("出发去海边"))
        assertTrue(host.type("访问码", "2468"))
        assertTrue(host.printTree(), host.click("查看"))
        DiagApp.idleUntil { host.printTree().contains("\"出发去海边\"") }
        assertTrue(host.printTree(), host.printTree().contains("\"出发去海边\""))
    }

    // P22 of a link that shows relative time tells the timeline's count (第 N 天) on its card, as the owner's home card does.
    @Test
    fun theSharedPageTellsTheTimelinesDayCount() {
        val app = SupportApp.signIn(rule.server, "13801119000")
        val start = FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0)
        runBlocking {
            app.entryRepository.mergeTimelines(Timeline("t-count", "戒烟", "", TimelineCategory.OTHER, start, null, CountMode.DAY_COUNT, null, 0, false, false, 0, null, 1L, 1L, null, null), null)
            app.timelineSyncer.connect(false)
        }
        val created = runBlocking { app.shareRepository.createShare("t-count", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("\"戒烟\"") }
        val days = ChronoUnit.DAYS.between(LocalDate.of(2024, 5, 1), LocalDate.now())
        assertTrue(host.printTree(), host.printTree().contains("\"第 " + String.format(Locale.ROOT, "%,d", days) + " 天\""))
    }

    // P22's footer (下载 App · 举报): 举报 opens the report panel, whose 提交举报 sends the chosen reason and closes it;
    // a report the server refuses for too many says so, and the panel stays.
    @Test
    fun visitorReportsTheShareFromItsFooter() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000140")
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, 7, null) }
        val token = (created as CreateOutcome.ItemCreated).link.link.token
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction(token))
        DiagApp.idleUntil { host.printTree().contains("举报") }
        assertTrue(host.printTree(), host.click("举报"))
        idle()
        assertTrue(host.printTree(), host.click("诈骗"))
        rule.server.failPath("/s/$token/report", 429)
        assertTrue(host.printTree(), host.click("提交举报"))
        DiagApp.idleUntil { host.printTree().contains("今天举报次数太多，请明天再试") }
        assertTrue(host.printTree(), host.printTree().let { it.contains("今天举报次数太多，请明天再试") && it.contains("举报这个分享") })
        rule.server.failPath("/s/$token/report", 0)
        assertTrue(host.printTree(), host.click("提交举报"))
        DiagApp.idleUntil { !host.printTree().contains("举报这个分享") }
        assertTrue(rule.server.log.toString(), rule.server.log.any { it.contains("share $token reported: {\"reason\":\"FRAUD\"") })
        assertTrue(host.printTree(), !host.printTree().contains("举报这个分享"))
    }

    @Test
    fun managedLinkIsListedAndItsPageSaysGoneOnceRevoked() {
        val shares: ShareApi = ShareLinksTest.signedInWithTimeline(rule.server, "13800000132").shareRepository
        val created = runBlocking { shares.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val link = (created as CreateOutcome.ItemCreated).link.link
        // A second link of the timeline, which stays.
        val other = (runBlocking { shares.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) } as CreateOutcome.ItemCreated).link.link
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        val controller = SupportApp.controller(host)
        // The visitor's page is open under 分享管理 while the link is revoked.
        controller.operationQueue.navigate(RedeemCodeAction(link.token))
        idle()
        // 我的 → 分享管理, as its row does.
        ActionClickHandler(controller, 28).provideValue()
        idle()
        // The list loads on the container's background threads.
        DiagApp.idleUntil { host.printTree().contains("旅行") }
        assertTrue(host.printTree(), host.printTree().contains("旅行"))
        // Each card shows its own link's address.
        assertTrue(host.printTree(), host.printTree().contains(shares.shareUrl(link.token)) && host.printTree().contains(shares.shareUrl(other.token)))

        // 吊销 on this link's card, confirmed in its dialog.
        assertTrue(host.printTree(), host.click(shares.shareUrl(link.token) + " > 吊销"))
        idle()
        assertTrue(host.printTree(), host.click("吊销"))
        DiagApp.idleUntil { shares.observeState().value.any { it.link.token == link.token && !it.isActive } }
        // Back on the visitor's page, its ↻ (the second control of the bar that shows its address) loads the revoked link again.
        controller.operationQueue.popBackStack()
        idle()
        assertTrue(host.printTree(), !host.printTree().contains("该分享已失效") && host.click(shares.shareUrl(link.token).substringAfter("://") + " > #2"))
        DiagApp.idleUntil { host.printTree().contains("该分享已失效") }
        assertTrue(host.printTree(), host.printTree().contains("该分享已失效"))
        // The other link still opens.
        assertTrue(runBlocking { shares.fetchSharePage(other.token, null) } is ContentData)
    }

    // P21: each link's card tells its access code, until when it opens and how many moments it shows, as P20's 链接已生成 card does.
    @Test
    fun aLinksCardTellsItsCodeExpiryAndCount() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13801118520")
        app.entryRepository.saveMoment(Moment("m-card", "t-share", null, FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0), "出发", null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        runBlocking { app.timelineSyncer.connect(false) }
        runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, "2468", 7, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        ActionClickHandler(SupportApp.controller(host), 28).provideValue()
        DiagApp.idleUntil { host.printTree().contains("修改可见内容") }
        val until = java.time.LocalDate.now().plusDays(7).let { "${it.year}年${it.monthValue}月${it.dayOfMonth}日" }
        assertTrue(host.printTree(), host.printTree().contains("访问码 2468 · $until 前有效 · 1 个时刻"))
    }

    // P21's 修改可见内容: unticking a moment and saving hides it from the link and from the visitor's page (P22).
    @Test
    fun untickedMomentIsHiddenFromTheLinkAndItsPage() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000135")
        val day = FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0)
        for ((id, title) in listOf("m-go" to "出发", "m-at" to "到达")) {
            app.entryRepository.saveMoment(Moment(id, "t-share", null, day, title, null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        }
        runBlocking { app.timelineSyncer.connect(false) }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        val controller = SupportApp.controller(host)
        ActionClickHandler(controller, 28).provideValue()
        DiagApp.idleUntil { host.printTree().contains("修改可见内容") }
        assertTrue(host.printTree(), host.click("修改可见内容"))
        DiagApp.idleUntil { host.printTree().contains("到达") }
        assertTrue(host.printTree(), host.click("出发"))
        idle()
        assertTrue(host.printTree(), host.click("保存"))
        idle()
        val link = runBlocking { withTimeout(5_000) { app.shareRepository.observeState().first { it.single().link.excludedMomentIds.isNotEmpty() } } }.single().link
        assertEquals(setOf("m-go"), link.excludedMomentIds)
        controller.operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("\"到达\"") }
        assertTrue(host.printTree(), host.printTree().contains("\"到达\"") && !host.printTree().contains("\"出发\""))
    }

    // P18's moments show whether each is in the share: 出发 ticked until tapped out, a private moment unticked.
    @Test
    fun theChoiceTicksTheMomentsInTheShare() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13801112734")
        val day = FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0)
        app.entryRepository.saveMoment(Moment("m-go", "t-share", null, day, "出发", null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        app.entryRepository.saveMoment(Moment("m-me", "t-share", null, day, "秘密", null, null, false, true, null, 0, 1L, 1L, 0x6E0), emptyList(), null, null)
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(ShareEntry("t-share"))
        idle()
        assertTrue(host.printTree(), host.click("生成链接"))
        DiagApp.idleUntil { host.printTree().contains("下一步：设置链接（1 个时刻）") }
        assertTrue(host.printTree(), host.printTree().contains("[✓ 出发]") && host.printTree().contains("[秘密]"))
        assertTrue(host.click("出发"))
        DiagApp.idleUntil { host.printTree().contains("下一步：设置链接（0 个时刻）") }
        assertTrue(host.printTree(), host.printTree().contains("[出发]"))
    }

    // P21's 修改可见内容 of a link made without an order, on a timeline shown newest first: 正序 saved puts the oldest first on P22.
    @Test
    fun oldestFirstSavedForALinkOfANewestFirstTimeline() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000130")
        for ((day, title) in listOf(2 to "出发", 3 to "到达")) {
            app.entryRepository.saveMoment(Moment("m-$day", "t-share", null, FuzzyDate(2024, 5, day, DateUnit.DAY, false, 0), title, null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        }
        app.entryRepository.updateMoments("t-share", SortOrder.DESCENDING)
        runBlocking { app.timelineSyncer.connect(false) }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        val controller = SupportApp.controller(host)
        ActionClickHandler(controller, 28).provideValue()
        DiagApp.idleUntil { host.printTree().contains("修改可见内容") }
        assertTrue(host.printTree(), host.click("修改可见内容"))
        DiagApp.idleUntil { host.printTree().contains("到达") }
        assertTrue(host.printTree(), host.click("正序 · 最早在上"))
        assertTrue(host.printTree(), host.click("保存"))
        DiagApp.idleUntil { host.printTree().contains("已更新") }
        controller.operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("\"到达\"") }
        val page = host.printTree()
        assertTrue(page, page.indexOf("\"出发\"") in 0 until page.indexOf("\"到达\""))
    }

    // P22 newest first: of two moments of one date the later-recorded stands on top, as on the owner's P07.
    @Test
    fun momentsOfOneDayAreReversedOnANewestFirstLink() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000159")
        val day = FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0)
        for ((n, title) in listOf(1 to "出发", 2 to "到达")) {
            app.entryRepository.saveMoment(Moment("m-$n", "t-share", null, day, title, null, null, false, false, null, 0, n.toLong(), 1L, 0x7E0), emptyList(), null, null)
        }
        app.entryRepository.updateMoments("t-share", SortOrder.DESCENDING)
        runBlocking { app.timelineSyncer.connect(false) }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("\"出发\"") }
        val page = host.printTree()
        assertTrue(page, page.indexOf("\"到达\"") in 0 until page.indexOf("\"出发\""))
    }

    // P22: of two moments of one date the earlier-recorded stands first, as on P07 and P21, though the later-recorded one
    // reached the server first (recorded offline, or on the other phone).
    @Test
    fun momentsOfOneDayStandInTheOrderRecordedNotTheOrderTheyReachedTheServer() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13801113306")
        val day = FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0)
        for ((n, title) in listOf(2 to "到达", 1 to "出发")) {
            app.entryRepository.saveMoment(Moment("m-$n", "t-share", null, day, title, null, null, false, false, null, 0, n.toLong(), 1L, 0x7E0), emptyList(), null, null)
            runBlocking { app.timelineSyncer.connect(false) }
        }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("\"出发\"") }
        val page = host.printTree()
        assertTrue(page, page.indexOf("\"出发\"") in 0 until page.indexOf("\"到达\""))
    }

    // A year-only moment ties with the year's first day (the first commit's rule for dates), so recorded order decides,
    // and P22 shows the two in the order P21's 修改可见内容 lists them.
    @Test
    fun aYearOnlyMomentTiesWithTheYearsFirstDayOnP21AndP22() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000177")
        app.entryRepository.saveMoment(Moment("m-1", "t-share", null, FuzzyDate(2024, 1, 1, DateUnit.DAY, false, 0), "元旦", null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        app.entryRepository.saveMoment(Moment("m-2", "t-share", null, FuzzyDate(2024, null, null, DateUnit.YEAR, false, 0), "这一年", null, null, false, false, null, 0, 2L, 1L, 0x7E0), emptyList(), null, null)
        runBlocking { app.timelineSyncer.connect(false) }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        val controller = SupportApp.controller(host)
        ActionClickHandler(controller, 28).provideValue()
        DiagApp.idleUntil { host.printTree().contains("修改可见内容") }
        assertTrue(host.printTree(), host.click("修改可见内容"))
        DiagApp.idleUntil { host.printTree().contains("这一年") }
        val chooser = host.printTree()
        assertTrue(chooser, chooser.indexOf("元旦") in 0 until chooser.indexOf("这一年"))
        controller.operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("\"元旦\"") }
        val page = host.printTree()
        assertTrue(page, page.indexOf("\"元旦\"") in 0 until page.indexOf("\"这一年\""))
    }

    // P22 keeps date order around a phase: a moment in no phase after the phase stands after it, as on the owner's P07.
    @Test
    fun aMomentInNoPhaseAfterAPhaseStaysAfterItOnP22() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000178")
        app.entryRepository.mergePhases(wiki.zyue.timeline.shared.model.Phase("p-a", "t-share", "装修", "", FuzzyDate(2024, 3, 1, DateUnit.DAY, false, 0),
            FuzzyDate(2024, 4, 30, DateUnit.DAY, false, 0), 0, 0, 1L, null, null), null)
        for ((n, phase, month) in listOf(Triple(1, null, 1), Triple(2, "p-a", 3), Triple(3, null, 12))) {
            app.entryRepository.saveMoment(Moment("m-$n", "t-share", phase, FuzzyDate(2024, month, 1, DateUnit.DAY, false, 0), listOf("看房", "开槽", "入住")[n - 1],
                null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        }
        runBlocking { app.timelineSyncer.connect(false) }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("\"入住\"") }
        val page = host.printTree()
        val rows = listOf("\"看房\"", "\"装修\"", "\"开槽\"", "\"入住\"").map { page.indexOf(it) }
        assertTrue(page, rows[0] >= 0 && rows == rows.sorted())
    }

    // P22: a phase whose moments stand on both sides of a moment in no phase heads both its runs; the two headers
    // were one key of the page's lazy list, which the library refuses (the page crashed).
    @Test
    fun aPhaseInTwoRunsIsShownTwiceOnP22() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800270003")
        app.entryRepository.mergePhases(wiki.zyue.timeline.shared.model.Phase("p-a", "t-share", "装修", "", FuzzyDate(2024, 3, 1, DateUnit.DAY, false, 0),
            FuzzyDate(2024, 4, 30, DateUnit.DAY, false, 0), 0, 0, 1L, null, null), null)
        for ((n, phase, day) in listOf(Triple(1, "p-a", 3), Triple(2, null, 4), Triple(3, "p-a", 5))) {
            app.entryRepository.saveMoment(Moment("m-$n", "t-share", phase, FuzzyDate(2024, 4, day, DateUnit.DAY, false, 0), listOf("开槽", "看房", "刷漆")[n - 1],
                null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        }
        runBlocking { app.timelineSyncer.connect(false) }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("\"刷漆\"") }
        val page = host.printTree()
        val rows = listOf("\"装修\"", "\"开槽\"", "\"看房\"", "\"装修\"", "\"刷漆\"").fold(listOf(-1)) { at, row -> at + page.indexOf(row, at.last() + 1) }
        assertTrue(page, rows.drop(1).all { it >= 0 })
    }

    // P22: a link made with P18's default order on a timeline that follows the owner's 倒序 shows newest first, as P18 listed it.
    @Test
    fun aLinkWithoutItsOwnOrderFollowsTheOwnersNewestFirst() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000165")
        for ((n, title) in listOf(2 to "出发", 3 to "到达")) {
            val day = FuzzyDate(2024, 5, n, DateUnit.DAY, false, 0)
            app.entryRepository.saveMoment(Moment("m-$n", "t-share", null, day, title, null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        }
        app.settingsRepository.updateSettings { UserSettings.copy(it as UserSettings, null, null, null, 0, 0, null, null, SortOrder.DESCENDING, null, null, false, null, null, 0L, 0xFFFF and 0x80.inv()) }
        runBlocking { app.timelineSyncer.connect(false) }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction((created as CreateOutcome.ItemCreated).link.link.token))
        DiagApp.idleUntil { host.printTree().contains("\"出发\"") }
        val page = host.printTree()
        assertTrue(page, page.indexOf("\"到达\"") in 0 until page.indexOf("\"出发\""))
    }

    // P21: a 吊销 the server refuses says so in its words, as the key list's 吊销 does (it told nothing), and leaves the
    // link as it was (it escaped the page's scope).
    @Test
    fun aRefusedRevokeIsTold() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800139703")
        runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        ActionClickHandler(SupportApp.controller(host), 28).provideValue()
        DiagApp.idleUntil { host.printTree().contains("修改可见内容") }
        rule.server.failPath("/shares", 503)
        try {
            assertTrue(host.click("吊销"))
            idle()
            assertTrue(host.printTree(), host.click("吊销"))
            DiagApp.idleUntil { host.printTree().contains("服务暂时不可用") }
            assertTrue(host.printTree(), host.printTree().contains("服务暂时不可用"))
        } finally {
            rule.server.failPath("/shares", 0)
        }
        assertTrue(DiagApp.recordedCrashes().toString(), DiagApp.recordedCrashes().isEmpty())
        assertTrue(app.shareRepository.observeState().value.single().link.revokedAt == null)
    }

    // P21's 修改可见内容: a save the server refuses says so in its words, as the key list's 吊销 does (it told nothing),
    // and leaves the link as it was (it escaped the page's scope).
    @Test
    fun aRefusedVisibilityChangeIsTold() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800139704")
        val day = FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0)
        app.entryRepository.saveMoment(Moment("m-told", "t-share", null, day, "出发", null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        runBlocking { app.timelineSyncer.connect(false) }
        runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        ActionClickHandler(SupportApp.controller(host), 28).provideValue()
        DiagApp.idleUntil { host.printTree().contains("修改可见内容") }
        assertTrue(host.printTree(), host.click("修改可见内容"))
        DiagApp.idleUntil { host.printTree().contains("出发") }
        assertTrue(host.printTree(), host.click("出发"))
        rule.server.failPath("/shares", 503)
        try {
            assertTrue(host.printTree(), host.click("保存"))
            DiagApp.idleUntil { host.printTree().contains("服务暂时不可用") }
            assertTrue(host.printTree(), host.printTree().contains("服务暂时不可用"))
        } finally {
            rule.server.failPath("/shares", 0)
        }
        assertTrue(DiagApp.recordedCrashes().toString(), DiagApp.recordedCrashes().isEmpty())
        assertTrue(app.shareRepository.observeState().value.single().link.excludedMomentIds.isEmpty())
    }

    // P21: a 吊销 whose reloaded list is no list (status 200, another body) says 吊销失败; it recorded a crash and told nothing.
    @Test
    fun anAnswerThatIsNoLinkListSaysRevokeFailed() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800139902")
        runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        ActionClickHandler(SupportApp.controller(host), 28).provideValue()
        DiagApp.idleUntil { host.printTree().contains("修改可见内容") }
        rule.server.failPath("/shares", 200)
        try {
            assertTrue(host.click("吊销"))
            idle()
            assertTrue(host.printTree(), host.click("吊销"))
            DiagApp.idleUntil { host.printTree().contains("吊销失败，请稍后再试") }
            assertTrue(host.printTree(), host.printTree().contains("吊销失败，请稍后再试"))
        } finally {
            rule.server.failPath("/shares", 0)
        }
        assertTrue(DiagApp.recordedCrashes().toString(), DiagApp.recordedCrashes().isEmpty())
    }

    // P21's 修改可见内容: an answer that is no link (status 200, another body) says 保存失败; it recorded a crash and told nothing.
    @Test
    fun anAnswerThatIsNoLinkSaysSaveFailed() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800139903")
        val day = FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0)
        app.entryRepository.saveMoment(Moment("m-shape", "t-share", null, day, "出发", null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        runBlocking { app.timelineSyncer.connect(false) }
        runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) }
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        ActionClickHandler(SupportApp.controller(host), 28).provideValue()
        DiagApp.idleUntil { host.printTree().contains("修改可见内容") }
        assertTrue(host.printTree(), host.click("修改可见内容"))
        DiagApp.idleUntil { host.printTree().contains("出发") }
        assertTrue(host.printTree(), host.click("出发"))
        rule.server.failPath("/shares", 200)
        try {
            assertTrue(host.printTree(), host.click("保存"))
            DiagApp.idleUntil { host.printTree().contains("保存失败，请稍后再试") }
            assertTrue(host.printTree(), host.printTree().contains("保存失败，请稍后再试"))
        } finally {
            rule.server.failPath("/shares", 0)
        }
        assertTrue(DiagApp.recordedCrashes().toString(), DiagApp.recordedCrashes().isEmpty())
    }

    // P22's refresh (↻) loads the page again without sending the wrong code once more: the attempts it left stay.
    @Test
    fun refreshAfterAWrongCodeKeepsTheAttemptsLeft() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000137")
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, "2468", 7, null) }
        val token = (created as CreateOutcome.ItemCreated).link.link.token
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction(token))
        DiagApp.idleUntil { host.printTree().contains("请输入分享人告诉你的访问码") }
        assertTrue(host.type("访问码", "1357"))
        assertTrue(host.click("查看"))
        DiagApp.idleUntil { host.printTree().contains("访问码错误，还可以试 9 次") }
        assertTrue(host.printTree(), host.printTree().contains("访问码错误，还可以试 9 次"))
        // ↻, the top bar's second button (after ←).
        assertTrue(host.printTree(), host.click("这是一条私人分享 > #2"))
        idle()
        assertEquals(9, (runBlocking { app.shareRepository.fetchSharePage(token, null) } as ShareNeedsCode).remaining)
    }

    // P22: as the first commit's openShare, ten wrong codes lock the link even for a visitor who gave the right one before.
    @Test
    fun tenWrongCodesLockALinkAlreadyOpened() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000268")
        app.entryRepository.saveMoment(Moment("m-v", "t-share", null, FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0), "出发去海边", null, null, false, false, null, 0, 1L, 1L, 0x7E0), emptyList(), null, null)
        runBlocking { app.timelineSyncer.connect(false) }
        val created = runBlocking { app.shareRepository.createShare("t-share", emptySet(), emptySet(), true, true, "2468", 7, null) }
        val token = (created as CreateOutcome.ItemCreated).link.link.token
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        SupportApp.controller(host).operationQueue.navigate(RedeemCodeAction(token))
        DiagApp.idleUntil { host.printTree().contains("请输入分享人告诉你的访问码") }
        assertTrue(host.printTree(), host.type("访问码", "2468") && host.click("查看"))
        DiagApp.idleUntil { host.printTree().contains("\"出发去海边\"") }
        assertTrue(host.printTree(), host.printTree().contains("\"出发去海边\""))
        // Someone else, on another phone, tries ten wrong codes.
        repeat(10) {
            val call = java.net.URL(rule.server.baseUrl() + "/s/$token/data").openConnection() as java.net.HttpURLConnection
            call.requestMethod = "POST"
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write("{\"code\":\"1357\"}".toByteArray()) }
            call.responseCode
        }
        // ↻ on the open page: the link is locked for everyone.
        assertTrue(host.printTree(), host.click(app.shareRepository.shareUrl(token).substringAfter("://") + " > #2"))
        DiagApp.idleUntil { host.printTree().contains("访问码错误次数过多") }
        assertTrue(host.printTree(), host.printTree().contains("访问码错误次数过多") && !host.printTree().contains("\"出发去海边\""))
    }

    // Offline (the app's sync could not reach the server), P17's 生成链接 says a network is needed and takes no tap.
    @Test
    fun offlineTheLinkCardNeedsANetwork() {
        val app = ShareLinksTest.signedInWithTimeline(rule.server, "13800000139")
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        // The server stops answering and a sync finds it so: a status set by hand would be undone by the app's own cycles.
        rule.server.stop()
        try {
            app.timelineSyncer.syncTrigger.fire()
            DiagApp.idleUntil { !app.timelineSyncer.statusFlow.value.online }
            SupportApp.controller(host).operationQueue.navigate(ShareEntry("t-share"))
            idle()
            assertTrue(host.printTree(), host.printTree().contains("需要联网") && !host.click("生成链接"))
        } finally {
            // The next test's application starts against a server that answers.
            rule.server = DiagApp.startServer()
        }
    }

    // 生成链接 refused by the server (the timeline is not on it yet) tells the server's reason, not that a network is needed.
    @Test
    fun aRefusedLinkShowsTheServersMessage() {
        val app = SupportApp.signIn(rule.server, "13800000138")
        // The sync fails, so the timeline stays on the phone only.
        rule.server.failPath("/sync", 503)
        try {
            app.entryRepository.mergeTimelines(
                Timeline("t-local", "旅行", null, null, FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, null, null, 0, false, false, 0, 1L, 1L, 0xFEC), null)
            val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
            idle()
            SupportApp.controller(host).operationQueue.navigate(ShareLinkKey("t-local"))
            idle()
            assertTrue(host.printTree(), host.click("生成链接"))
            DiagApp.idleUntil { host.printTree().contains("时间线还没有同步到服务器") }
            assertTrue(host.printTree(), host.printTree().contains("时间线还没有同步到服务器"))
        } finally {
            rule.server.failPath("/sync", 0)
        }
    }
}
