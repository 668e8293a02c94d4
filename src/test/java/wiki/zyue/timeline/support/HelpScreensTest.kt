package wiki.zyue.timeline.support

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CategoryEnum
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.DeclineRequest
import unnamed.FeedbackDraft
import unnamed.ListState
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** The help pages from the app's start, over the container's support repository and the API stand-in (issue 19, P49, P52, P53). */
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    // Lets network and database work on other threads finish and post back to the main thread.
    private fun idle() = repeat(4) {
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** Starts the app signed in as phone and opens 帮助与反馈 as the Me page's row does (CommandRunner 7). */
    private fun openHelp(phone: String): ComposeHostView {
        val host = start(phone)
        CommandRunner(SupportApp.controller(host), 7).provideValue()
        idle()
        return host
    }

    /** Starts the app signed in as phone (a sign-in here, then the activity). */
    private fun start(phone: String): ComposeHostView {
        SupportApp.signIn(rule.server, phone)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHostView.find(activity.window.decorView)
        idle()
        return host
    }

    /** Signs [phone] in with a staff request for diagnostics waiting and starts the app on the request (P54); gives the request's id too. */
    private fun startWithStaffRequest(phone: String): Pair<ComposeHostView, String> {
        SupportApp.signIn(rule.server, phone)
        val requestId = rule.server.requestDiagnostics(phone, "请发一份诊断信息")
        val host = start(phone)
        DiagApp.idleUntil { host.printTree().contains("客服请求查看诊断信息") }
        return host to requestId
    }

    @Test
    fun aSignInPollsTheStaffReplyWhichShowsAsNewUntilRead() {
        DiagApp.signInWithStaffReply(rule.server, "13800000051")
        // Signing in again (openHelp) polls the replies for the account.
        val host = openHelp("13800000051")
        DiagApp.idleUntil { host.printTree().contains("1 条新回复") }
        assertTrue(host.printTree(), host.printTree().contains("[我的反馈 | 处理进度与客服回复 | 1 条新回复]"))
        assertTrue(host.click("我的反馈"))
        DiagApp.idleUntil { host.printTree().contains("客服已回复") }
        assertTrue(host.printTree(), host.printTree().contains("新回复") && host.printTree().contains("客服已回复"))
        assertTrue(host.click("遇到问题"))
        idle()
        // The thread opens with what the user wrote, then the reply.
        DiagApp.idleUntil { host.printTree().contains("\"导出的压缩包打不开\"") }
        assertTrue(host.printTree(), host.printTree().contains("\"反馈详情\"") && host.printTree().contains("\"导出的压缩包打不开\""))
        assertTrue(host.click("返回"))
        DiagApp.idleUntil { !host.printTree().contains("新回复") }
        assertTrue(host.printTree(), !host.printTree().contains("新回复"))
        assertTrue(host.click("返回"))
        DiagApp.idleUntil { !host.printTree().contains("新回复") }
        assertTrue(host.printTree(), host.printTree().contains("[我的反馈 | 处理进度与客服回复]"))
        assertTrue(host.click("收不到验证码怎么办？"))
        assertTrue(host.printTree(), host.printTree().contains("60 秒后可以重新获取"))
    }

    @Test
    fun myFeedbackSendsWhatWaitedOfflineAndListsIt() {
        val support = SupportApp.signIn(rule.server, "13800000054").supportRepository
        rule.server.failPath("/feedback", 503)
        runBlocking { support.saveRecord(FeedbackDraft(CategoryEnum.PROBLEM, "离线时写的反馈，联网后再发", "", false, emptyList<Any>())) {} }
        rule.server.failPath("/feedback", 0)
        val host = openHelp("13800000054")
        assertTrue(host.click("我的反馈"))
        DiagApp.idleUntil { rule.server.log.any { it.startsWith("feedback ") && it.contains("13800000054") } }
        val number = rule.server.log.single { it.startsWith("feedback ") && it.contains("13800000054") }.split(' ')[1]
        DiagApp.idleUntil { host.printTree().contains(number) }
        assertTrue(host.printTree(), host.printTree().contains(number))
    }

    /** Signs phone in with one feedback sent (its category, text), and opens its 反馈详情 from 我的反馈 by the category's row label. */
    private fun openThread(phone: String, category: CategoryEnum, text: String, row: String): ComposeHostView {
        val support = SupportApp.signIn(rule.server, phone).supportRepository
        runBlocking { support.saveRecord(FeedbackDraft(category, text, "", false, emptyList<Any>())) {} }
        val host = openHelp(phone)
        assertTrue(host.click("我的反馈"))
        idle()
        assertTrue(host.click(row))
        return host
    }

    // 反馈详情 gives the feedback's time as its first message and 我的反馈 do (2026年5月1日 14:30), not in another form.
    @Test
    fun aThreadsTimeIsWrittenAsItsFirstMessages() {
        val host = openThread("13800000091", CategoryEnum.SUGGESTION, "希望能按年份折叠时间线", "功能建议")
        DiagApp.idleUntil { Regex("\"(\\d+年\\d+月\\d+日 \\d\\d:\\d\\d)\"").findAll(host.printTree()).count() == 2 }
        val tree = host.printTree()
        val times = Regex("\"(\\d+年\\d+月\\d+日 \\d\\d:\\d\\d)\"").findAll(tree).map { it.groupValues[1] }.toList()
        assertEquals(tree, 2, times.size)
        assertEquals(times[1], times[0])
    }

    // 反馈详情's 补充说明 (its hint: 可以继续补充说明) goes onto the thread with 发送, and the thread shows it.
    @Test
    fun aSupplementIsAddedToTheThread() {
        val host = openThread("13801118561", CategoryEnum.PROBLEM, "导出的压缩包打不开", "遇到问题")
        DiagApp.idleUntil { host.printTree().contains("\"导出的压缩包打不开\"") }
        assertTrue(host.printTree(), host.type("补充说明", "只导出一条时间线也打不开"))
        assertTrue(host.click("发送"))
        DiagApp.idleUntil { host.printTree().contains("\"只导出一条时间线也打不开\"") }
        assertTrue(host.printTree(), host.printTree().contains("\"只导出一条时间线也打不开\""))
    }

    // A feedback still waiting on this device is taken back with its 撤回.
    @Test
    fun feedbackWaitingOnThisDeviceIsWithdrawn() {
        val support = SupportApp.signIn(rule.server, "13800000058").supportRepository
        rule.server.failPath("/feedback", 503)
        runBlocking { support.saveRecord(FeedbackDraft(CategoryEnum.PROBLEM, "离线时写的反馈，后来不想发了", "", false, emptyList<Any>())) {} }
        val host = openHelp("13800000058")
        try {
            assertTrue(host.click("我的反馈"))
            idle()
            assertTrue(host.click("撤回"))
            idle()
        } finally {
            rule.server.failPath("/feedback", 0)
        }
        assertTrue(host.printTree(), !host.printTree().contains("离线时写的反馈，后来不想发了"))
    }

    // One the server refused for good says why and goes with its 删除.
    @Test
    fun feedbackThatFailedToSendSaysWhyAndIsDeleted() {
        val support = SupportApp.signIn(rule.server, "13800000059").supportRepository
        rule.server.failPath("/feedback", 503)
        runBlocking { support.saveRecord(FeedbackDraft(CategoryEnum.PROBLEM, "这条反馈会被服务端拒绝", "", false, emptyList<Any>())) {} }
        rule.server.failPath("/feedback", 400)
        runBlocking { support.setVisible(true) }
        rule.server.failPath("/feedback", 0)
        val host = openHelp("13800000059")
        assertTrue(host.click("我的反馈"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("发送失败：服务端拒绝了这条反馈"))
        assertTrue(host.click("删除"))
        idle()
        assertTrue(host.printTree(), !host.printTree().contains("这条反馈会被服务端拒绝"))
    }

    // The app restarts between one account's sign-out and another's sign-in: the next account's 我的反馈 lists none of
    // the last one's feedback, though its own list doesn't load.
    @Test
    fun theLastAccountsFeedbackStaysGoneAfterARestart() {
        val app = SupportApp.signIn(rule.server, "13800000061")
        runBlocking {
            app.supportRepository.saveRecord(FeedbackDraft(CategoryEnum.SUGGESTION, "希望能按年份折叠时间线", "", false, emptyList<Any>())) {}
            app.supportRepository.fetchProfile()
            app.sessionRepository.signOut(true)
        }
        val number = rule.server.log.single { it.startsWith("feedback ") && it.contains("13800000061") }.split(' ')[1]
        DiagApp.restart()
        rule.server.failPath("/feedback", 503)
        try {
            val host = openHelp("13800000062")
            assertTrue(host.click("我的反馈"))
            idle()
            assertFalse(host.printTree(), host.printTree().contains(number))
        } finally {
            rule.server.failPath("/feedback", 0)
        }
    }

    // A thread the server no longer has says so instead of staying blank.
    @Test
    fun aWithdrawnThreadSaysSo() {
        val support = SupportApp.signIn(rule.server, "13800000057").supportRepository
        runBlocking { support.saveRecord(FeedbackDraft(CategoryEnum.SUGGESTION, "希望能按年份折叠时间线", "", false, emptyList<Any>())) {} }
        val host = openHelp("13800000057")
        assertTrue(host.click("我的反馈"))
        idle()
        val id = (support.getState().value as ListState).items.single().id
        rule.server.failPath("/feedback/$id", 404)
        assertTrue(host.click("功能建议"))
        DiagApp.idleUntil { host.printTree().contains("这条反馈不存在") }
        assertTrue(host.printTree(), host.printTree().contains("这条反馈不存在"))
    }

    @Test
    fun contactUsShowsTheServersContact() {
        val host = openHelp("13800000052")
        assertTrue(host.click("联系我们"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("\"support@localhost\""))
        // The account's own id, which support looks it up by.
        val userId = SupportApp.container().apiClient.session!!.userId.replace("-", "").takeLast(8).lowercase()
        assertTrue(host.printTree(), host.printTree().contains("你的用户编号 $userId"))
        // 复制 beside the WeChat id copies the id.
        assertTrue(host.click("复制"))
        idle()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("timeline-local", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun diagnosticsAreSubmittedFromTheirPage() {
        val host = openHelp("13800000053")
        assertTrue(host.click("诊断信息"))
        idle()
        assertTrue(host.click("一键提交给客服"))
        DiagApp.idleUntil { "已提交，编号" in host.printTree() }
        val number = rule.server.log.single { it.startsWith("diagnostics ") && it.endsWith("13800000053") }.split(' ')[1]
        assertTrue(host.printTree(), host.printTree().contains("已提交，编号 $number"))
    }

    /**
     * 一键提交给客服 answered once the account signed out on this phone and another account signed in is not told as that
     * account's: the other account's 诊断信息 shows no 已提交，编号 of a submission it never made.
     */
    @Test
    fun aSubmissionAnsweredAfterAnotherSignInIsNotToldAsItsOwn() {
        val host = openHelp("13801116682")
        assertTrue(host.click("诊断信息"))
        idle()
        assertTrue(host.click("一键提交给客服"))
        // The submission's answer waits for the main thread while the account signs out and another signs in.
        DiagApp.idleUntil { rule.server.log.any { it.startsWith("diagnostics ") && it.endsWith("13801116682") } }
        Thread.sleep(1500)
        runBlocking { SupportApp.container().sessionRepository.signOut(true) }
        SupportApp.signIn(rule.server, "13801116683")
        idle()
        CommandRunner(SupportApp.controller(host), 7).provideValue()
        idle()
        assertTrue(host.printTree(), host.click("诊断信息"))
        idle()
        assertFalse(host.printTree(), host.printTree().contains("已提交，编号"))
    }

    // 查看会发送什么 lists the log's latest lines (redacted), as the 运行日志 row counts them, not 还没有日志, headed as the
    // first commit's body says (DispatchLambda2 5) and telling what the log keeps; each line tells its event (启动), as the
    // first commit's line does (TimelineHelpers.formatLogRecord).
    @Test
    fun thePreviewShowsTheLatestLogLines() {
        val host = openHelp("13800470001")
        assertTrue(host.click("诊断信息"))
        idle()
        assertTrue(host.click("查看会发送什么"))
        idle()
        val tree = host.printTree()
        assertTrue(tree, tree.contains("运行日志（预览最近 12 行）"))
        assertTrue(tree, tree.contains("不记你写的内容。"))
        assertTrue(tree, tree.contains(" INFO APP_START 启动 version=") && !tree.contains("还没有日志"))
    }

    @Test
    fun aSecondTapWhileExportingStartsNoSecondExport() {
        val host = openHelp("13800710001")
        assertTrue(host.click("诊断信息"))
        idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(host.click("导出到文件"))
        // A second tap while the export runs (the button says 正在导出…) starts no second export: one share sheet.
        host.click("正在导出…")
        DiagApp.idleUntil { app.peekNextStartedActivity() != null }
        idle()
        val chooser = app.nextStartedActivity
        assertTrue(chooser != null)
        assertEquals(null, app.nextStartedActivity)
        // As the first commit's JSON options kind 4, the exported summary is pretty-printed, each field on its own line.
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val zip = ZipInputStream(RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!)
        val summary = zip.use { generateSequence { it.nextEntry }.first { e -> e.name == "summary.json" }.let { _ -> it.readBytes().decodeToString() } }
        assertTrue(summary, summary.startsWith("{\n    \"generatedAt\": "))
    }

    @Test
    fun staffRequestForDiagnosticsIsShownAndAnswered() {
        // The sign-in polls; the request opens on home.
        val host = startWithStaffRequest("13800000056").first
        // A request about no feedback names none; it is answered under its own id.
        assertTrue(host.printTree(), host.printTree().contains("客服请求查看诊断信息") && !host.printTree().contains("关于你的反馈"))
        assertTrue(host.click("同意并上传"))
        DiagApp.idleUntil { "已提交，编号" in host.printTree() }
        val number = rule.server.log.single { it.startsWith("diagnostics ") && it.endsWith("13800000056") }.split(' ')[1]
        assertTrue(host.printTree(), host.printTree().contains("已提交，编号 $number"))
        // Answered on the server too: the next poll brings no request back.
        runBlocking { SupportApp.container().supportRepository.setFlag(true) }
        idle()
        assertFalse(host.printTree(), host.printTree().contains("客服请求查看诊断信息"))
    }

    /** P54's 查看会发送什么 opens 诊断信息 (P53) over the request, which is there again back from it. */
    @Test
    fun aStaffRequestsPreviewOpensTheDiagnosticsPage() {
        val host = startWithStaffRequest("13801118262").first
        assertTrue(host.click("查看会发送什么"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("设备与版本") && !host.printTree().contains("客服请求查看诊断信息"))
        assertTrue(host.click("返回"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("客服请求查看诊断信息"))
    }

    /** A staff request a poll brings while 新建时间线 is open waits for home (P54: 回到首页时弹出); the form stays as typed. */
    @Test
    fun aStaffRequestWaitsForHome() {
        val host = start("13801119401")
        DiagApp.idleUntil { host.printTree().contains("新建第一条时间线") }
        assertTrue(host.click("新建第一条时间线"))
        idle()
        assertTrue(host.type("标题", "那年夏天"))
        rule.server.requestDiagnostics("13801119401", "请发一份诊断信息")
        runBlocking { SupportApp.container().supportRepository.setFlag(true) }
        idle()
        assertTrue(host.printTree(), host.printTree().contains("那年夏天") && !host.printTree().contains("客服请求查看诊断信息"))
        (host.context as android.app.Activity).onBackPressed()
        DiagApp.idleUntil { host.printTree().contains("客服请求查看诊断信息") }
        assertTrue(host.printTree(), host.printTree().contains("客服请求查看诊断信息"))
    }

    @Test
    fun aStaffRequestClosedElsewhereClosesItsPage() {
        val (host, requestId) = startWithStaffRequest("13800000070")
        assertTrue(host.printTree(), host.printTree().contains("客服请求查看诊断信息"))
        // The account's other phone turns the request down; the next poll finds none pending.
        val support = SupportApp.container().supportRepository
        runBlocking {
            DeclineRequest(support, requestId, null).invoke()
            support.setFlag(true)
        }
        idle()
        // The request's page closes, back to home, and 诊断信息 (P53) doesn't open in its place.
        assertFalse(host.printTree(), host.printTree().contains("客服请求查看诊断信息"))
        assertFalse(host.printTree(), host.printTree().contains("诊断信息"))
    }
}
