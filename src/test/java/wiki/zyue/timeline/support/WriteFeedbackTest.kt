package wiki.zyue.timeline.support

import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CategoryEnum
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.FeedbackDraft
import unnamed.FeedbackSuccess
import unnamed.FilePicker
import unnamed.InvalidSubmission
import unnamed.LimitReached
import unnamed.ListState
import unnamed.ScreenshotPick
import unnamed.Sent
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.api.support.FeedbackDetail

/** Write feedback (issue 19, P50): a picked screenshot is uploaded and the feedback submitted; empty text is refused; offline it waits in the outbox. */
@RunWith(RobolectricTestRunner::class)
class WriteFeedbackTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    /** Runs [steps] while a thread holds the stand-in's lock, so no call is answered until they end. */
    private fun whileTheServerIsHeld(steps: () -> Unit) {
        val held = java.util.concurrent.CountDownLatch(1)
        val release = java.util.concurrent.CountDownLatch(1)
        Thread { synchronized(rule.server) { held.countDown(); release.await() } }.start()
        held.await()
        try {
            steps()
        } finally {
            release.countDown()
        }
    }

    /** A screenshot as a picked file: a small PNG; returns its path. */
    private fun shot() = File.createTempFile("shot", ".png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.path

    @Test
    fun pickedScreenshotGoesOutWithTheFeedback() = runBlocking {
        val support = SupportApp.signIn(rule.server, "13800000011").supportRepository
        FilePicker.chosen.add(listOf(shot()))
        val pick = support.fetchPage(3) as ScreenshotPick
        val draft = FeedbackDraft(CategoryEnum.PROBLEM, "导出的压缩包打不开", "", false, pick.images)

        val sent = support.saveRecord(draft) {} as Sent
        support.fetchProfile()
        val item = (support.getState().value as ListState).items.single()
        assertEquals(sent.number, item.number)
        assertEquals(1, item.screenshots)
    }

    /** A picked screenshot that can't be read (gone by the time it is read) is one skipped; the one read is kept. */
    @Test
    fun aScreenshotThatCannotBeReadIsSkippedAndTheOtherKept() = runBlocking {
        val support = SupportApp.signIn(rule.server, "13801116961").supportRepository
        FilePicker.chosen.add(listOf(shot(), File(shot()).apply { delete() }.path))
        val pick = support.fetchPage(3) as ScreenshotPick
        assertEquals(1, pick.rejected)
        assertEquals(1, pick.images.size)
    }

    @Test
    fun emptyTextIsRefusedBeforeAnythingIsSent() = runBlocking {
        val support = SupportApp.signIn(rule.server, "13800000012").supportRepository
        // Four characters, the spaces around them not counted, are too few.
        val refused = support.saveRecord(FeedbackDraft(CategoryEnum.PROBLEM, " 四个字了 ", "", false, emptyList<Any>())) {}
        assertEquals(listOf("至少写 5 个字"), (refused as InvalidSubmission).problems)
        assertTrue(rule.server.log.none { it.startsWith("feedback ") && it.contains("13800000012") })
    }

    private val description = "在哪个页面、做了什么、看到了什么？越具体越容易查到原因"

    /** Starts the app signed in as phone and opens 意见反馈 from 帮助与反馈 (the Me page's row, CommandRunner 7). */
    private fun openFeedbackPage(phone: String): ComposeHostView {
        SupportApp.signIn(rule.server, phone)
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        DiagApp.idleUntil { host.printTree().contains("我的") }
        CommandRunner(SupportApp.controller(host), 7).provideValue()
        DiagApp.idleUntil { host.printTree().contains("意见反馈") }
        assertTrue(host.printTree(), host.click("意见反馈"))
        return host
    }

    @Test
    fun feedbackWrittenOnItsPageIsSubmitted() {
        val host = openFeedbackPage("13800000013")
        assertTrue(host.click("提交"))
        DiagApp.idleUntil { host.printTree().contains("至少写 5 个字") }
        assertTrue(host.printTree(), host.printTree().contains("至少写 5 个字"))
        // The counter counts as the check behind 提交 does: an emoji is one.
        assertTrue(host.type(description, "\uD83D\uDE00".repeat(1001)))
        assertTrue(host.printTree(), host.printTree().contains("1001 / 2000") && !host.printTree().contains("最多 2000 字"))

        assertTrue(host.type("\uD83D\uDE00".repeat(1001), "时间线导出的压缩包打不开"))
        assertTrue(host.type("手机号、微信或邮箱", "微信 sample_user"))
        // Two screenshots, picked one after the other (附带截图, then +), both go out.
        FilePicker.chosen.add(listOf(shot()))
        assertTrue(host.click("附带截图"))
        DiagApp.idleUntil { host.printTree().contains("截图可能包含") }
        FilePicker.chosen.add(listOf(shot()))
        assertTrue(host.printTree(), host.click("+"))
        DiagApp.idleUntil { host.printTree().split("Attachment(").size == 3 }
        assertTrue(host.click("提交"))
        DiagApp.idleUntil { host.printTree().contains("反馈编号") }
        val number = rule.server.log.single { it.startsWith("feedback ") && it.contains("13800000013") }.split(' ')[1]
        // The sent page, with nothing left of the form.
        assertTrue(host.printTree(), host.printTree().contains(number) && !host.printTree().contains("\"类型\""))
        // The contact goes out from its own field.
        val support = SupportApp.container().supportRepository
        runBlocking { support.fetchProfile() }
        val detail = runBlocking { support.lookup((support.getState().value as ListState).items.single().id) as FeedbackSuccess<*> }.value as FeedbackDetail
        assertEquals("微信 sample_user", detail.contact)
        assertEquals(2, (support.getState().value as ListState).items.single().screenshots)
    }

    /** Left with 返回 before 提交, what was written is on the page again when 意见反馈 opens next. */
    @Test
    fun feedbackLeftUnsentIsThereWhenThePageOpensAgain() {
        val host = openFeedbackPage("13800330001")
        assertTrue(host.click("功能建议"))
        assertTrue(host.type(description, "希望能按年份折叠时间线"))
        assertTrue(host.type("手机号、微信或邮箱", "微信 sample_user"))
        assertTrue(host.click("返回"))
        DiagApp.idleUntil { host.printTree().contains("[意见反馈 |") }
        assertTrue(host.click("意见反馈"))
        DiagApp.idleUntil { host.printTree().contains("\"类型\"") }
        val tree = host.printTree()
        assertTrue(tree, tree.contains("<$description: 希望能按年份折叠时间线>") && tree.contains("<手机号、微信或邮箱: 微信 sample_user>"))
        assertTrue(tree, tree.contains("[✓ 功能建议]"))
    }

    /** Left with 返回 while 提交 is still on its way, the feedback goes out and its text is not kept as unsent. */
    @Test
    fun feedbackLeftWhileItIsSentIsNotKeptAsUnsent() {
        val host = openFeedbackPage("13801069011")
        assertTrue(host.type(description, "返回时还在提交的反馈"))
        whileTheServerIsHeld {
            assertTrue(host.click("提交"))
            DiagApp.idleUntil { host.printTree().contains("正在提交") }
            assertTrue(host.printTree(), host.click("返回"))
            DiagApp.idleUntil { host.printTree().contains("[意见反馈 |") }
        }
        DiagApp.idleUntil { rule.server.log.any { it.startsWith("feedback ") && it.contains("13801069011") } }
        assertTrue(rule.server.log.any { it.startsWith("feedback ") && it.contains("13801069011") })
        // The answer reaches the app before the page is opened again.
        val answered = System.currentTimeMillis() + 1000
        DiagApp.idleUntil { System.currentTimeMillis() > answered }
        assertTrue(host.click("意见反馈"))
        DiagApp.idleUntil { host.printTree().contains("\"类型\"") }
        assertTrue(host.printTree(), host.printTree().contains("<$description: >"))
    }

    /** Opened again while the feedback left with 返回 is still on its way, 意见反馈 doesn't offer its text as unsent. */
    @Test
    fun feedbackReopenedWhileItIsSentIsNotOfferedAgain() {
        val host = openFeedbackPage("13801116722")
        assertTrue(host.type(description, "再打开时还在提交的反馈"))
        whileTheServerIsHeld {
            assertTrue(host.click("提交"))
            DiagApp.idleUntil { host.printTree().contains("正在提交") }
            assertTrue(host.printTree(), host.click("返回"))
            DiagApp.idleUntil { host.printTree().contains("[意见反馈 |") }
            assertTrue(host.click("意见反馈"))
            DiagApp.idleUntil { host.printTree().contains("\"类型\"") }
        }
        DiagApp.idleUntil { rule.server.log.any { it.startsWith("feedback ") && it.contains("13801116722") } }
        val answered = System.currentTimeMillis() + 1000
        DiagApp.idleUntil { System.currentTimeMillis() > answered }
        assertTrue(host.printTree(), host.printTree().contains("<$description: >"))
    }

    @Test
    fun otherIsOneOfTheFeedbackTypes() {
        val host = openFeedbackPage("13800000015")
        assertTrue(host.printTree(), host.click("其他"))
        assertTrue(host.type(description, "想问问能不能把时间线导出成 PDF"))
        assertTrue(host.click("提交"))
        DiagApp.idleUntil { host.printTree().contains("反馈编号") }
        val support = SupportApp.container().supportRepository
        runBlocking { support.fetchProfile() }
        assertEquals(CategoryEnum.OTHER, (support.getState().value as ListState).items.single().type)
    }

    /** Signed in again while its 申请注销 is pending, the account is read-only: 提交 says so (the server refuses), nothing is sent. */
    @Test
    fun feedbackDuringAPendingDeletionIsRefused() {
        val phone = "13800240021"
        val session = SupportApp.signIn(rule.server, phone).sessionRepository
        runBlocking {
            session.requestDeletionCode()
            session.confirmAccountDeletion(rule.server.lastCode(phone))
        }
        val host = openFeedbackPage(phone)
        host.type(description, "注销前还想问一个问题")
        host.click("提交")
        DiagApp.idleUntil { host.printTree().contains("账号正在注销中") || host.printTree().contains("反馈编号") }
        assertTrue(host.printTree(), host.printTree().contains("账号正在注销中，只能查看、撤销注销或导出数据"))
        assertTrue(rule.server.log.none { it.startsWith("feedback ") && it.contains(phone) })
    }

    /** Too many for today (429): the page says so, with 联系我们, and nothing is kept to send later. */
    @Test
    fun feedbackOverTheDailyLimitIsTold() {
        val host = openFeedbackPage("13800000016")
        rule.server.failPath("/feedback", 429)
        host.type(description, "今天已经反馈了很多次了")
        host.click("提交")
        DiagApp.idleUntil { host.printTree().contains("今天提交得太多了") }
        rule.server.failPath("/feedback", 0)
        assertTrue(host.printTree(), host.printTree().contains("今天提交得太多了"))
        assertEquals(0, SupportApp.container().supportRepository.attemptCount())
    }

    /** A kept feedback's row on 我的反馈 previews its first 80 characters and "…", and an emoji at the cut is not halved; sent, it previews so still. */
    @Test
    fun keptFeedbacksPreviewKeepsAnEmojiAtTheCutWhole() {
        val host = openFeedbackPage("13800000017")
        rule.server.failPath("/feedback", 503)
        try {
            host.type(description, "导" + "\uD83D\uDE00".repeat(40))
            host.click("提交")
            DiagApp.idleUntil { host.printTree().contains("离线已暂存") }
            host.click("返回")
            host.click("我的反馈")
            DiagApp.idleUntil { host.printTree().contains("导\uD83D\uDE00") }
            // 80 UTF-16 chars end inside the 40th emoji: the preview keeps 39 whole ones.
            assertTrue(host.printTree(), host.printTree().contains("导" + "\uD83D\uDE00".repeat(39) + "…"))
            rule.server.failPath("/feedback", 0)
            host.click("返回")
            host.click("我的反馈")
            val rows = { (SupportApp.container().supportRepository.getState().value as ListState).items }
            DiagApp.idleUntil { rows().singleOrNull()?.number != null }
            assertEquals(listOf("导" + "\uD83D\uDE00".repeat(39) + "…", true), rows().single().let { listOf(it.summary, it.number != null) })
        } finally {
            rule.server.failPath("/feedback", 0)
        }
    }

    /** A kept feedback is counted on 帮助与反馈's 我的反馈 row and on 我的's 帮助与反馈 row until it is sent. */
    @Test
    fun keptFeedbackIsCountedAsWaitingToBeSent() {
        val host = openFeedbackPage("13800260012")
        rule.server.failPath("/feedback", 503)
        try {
            host.type(description, "离线时写的反馈，联网后再发")
            host.click("提交")
            DiagApp.idleUntil { host.printTree().contains("离线已暂存") }
            host.click("返回")
            DiagApp.idleUntil { host.printTree().contains("[我的反馈 | 处理进度与客服回复") }
            assertTrue(host.printTree(), host.printTree().contains("[我的反馈 | 处理进度与客服回复 | 1 条待发送]"))
            host.click("返回")
            DiagApp.idleUntil { host.click("我的") }
            DiagApp.idleUntil { host.printTree().contains("退出登录") }
            assertTrue(host.printTree(), host.printTree().contains("[帮助与反馈 | 1 条待发送]"))
        } finally {
            rule.server.failPath("/feedback", 0)
        }
    }

    /** 我的反馈 left while it sends a kept feedback: the feedback went out, so 帮助与反馈 no longer counts it as waiting to be sent. */
    @Test
    fun keptFeedbackSentAsMyFeedbackIsLeftIsNoLongerWaiting() {
        val host = openFeedbackPage("13801071010")
        rule.server.failPath("/feedback", 503)
        try {
            host.type(description, "离线时写的反馈，联网后再发")
            host.click("提交")
            DiagApp.idleUntil { host.printTree().contains("离线已暂存") }
        } finally {
            rule.server.failPath("/feedback", 0)
        }
        host.click("返回")
        // The stand-in answers nothing until released, so the page is left while its send is on its way.
        whileTheServerIsHeld {
            assertTrue(host.printTree(), host.click("我的反馈"))
            DiagApp.idle()
            assertTrue(host.printTree(), host.click("返回"))
        }
        DiagApp.idleUntil { host.printTree().contains("[我的反馈 | 处理进度与客服回复]") }
        assertTrue(rule.server.log.toString(), rule.server.log.any { it.startsWith("feedback ") && it.contains("13801071010") })
        assertTrue(host.printTree(), host.printTree().contains("[我的反馈 | 处理进度与客服回复]"))
    }

    @Test
    fun feedbackWrittenOfflineIsKeptAndSentLater() {
        val host = openFeedbackPage("13800000014")
        rule.server.failPath("/feedback", 503)
        host.type(description, "离线时写的反馈，联网后再发")
        host.click("提交")
        DiagApp.idleUntil { host.printTree().contains("离线已暂存") }
        assertTrue(host.printTree(), host.printTree().contains("离线已暂存"))
        assertEquals(1, SupportApp.container().supportRepository.attemptCount())
        val kept = (SupportApp.container().supportRepository.getState().value as ListState).items.single().createdAt
        Thread.sleep(1000)

        rule.server.failPath("/feedback", 0)
        host.click("返回")
        host.click("我的反馈")
        DiagApp.idleUntil { rule.server.log.any { it.startsWith("feedback ") && it.contains("13800000014") } }
        val sent = rule.server.log.single { it.startsWith("feedback ") && it.contains("13800000014") }
        // The kept feedback goes out as it was written.
        assertTrue(sent, sent.endsWith(": 离线时写的反馈，联网后再发"))
        val number = sent.split(' ')[1]
        DiagApp.idleUntil { host.printTree().contains(number) }
        assertTrue(host.printTree(), host.printTree().contains(number))
        // Sent, it is dated when it was written (the clientCreatedAt it carries), not when the network came back.
        val row = (SupportApp.container().supportRepository.getState().value as ListState).items.single()
        assertTrue(row.toString(), row.createdAt < kept + 500)

        // The outbox keeps 20 at most: the 21st is refused, not kept.
        rule.server.failPath("/feedback", 503)
        try {
            val support = SupportApp.container().supportRepository
            val results = (1..21).map { runBlocking { support.saveRecord(FeedbackDraft(CategoryEnum.PROBLEM, "离线时写的第 $it 条反馈", "", false, emptyList<Any>())) {} } }
            assertTrue(results.last().toString(), results.last() is LimitReached)
            assertEquals(20, support.attemptCount())
        } finally {
            rule.server.failPath("/feedback", 0)
        }
    }

    /** A session that ends while 意见反馈 is open leaves its unsent text to no one: the next account's page opens empty. */
    @Test
    fun feedbackLeftWhenTheSessionEndsIsNotTheNextAccounts() {
        val host = openFeedbackPage("13800690011")
        assertTrue(host.type(description, "上一个账号没写完的反馈"))
        rule.server.endSessions("13800690011")
        // The sync scheduler's next round (every 15 s) meets the ended session.
        repeat(3) { DiagApp.idleUntil { host.printTree().contains("<手机号: ") } }
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "))
        DiagApp.signInOnPage(host, rule.server, "13800690012")
        CommandRunner(SupportApp.controller(host), 7).provideValue()
        DiagApp.idleUntil { host.printTree().contains("[意见反馈 |") }
        assertTrue(host.click("意见反馈"))
        DiagApp.idleUntil { host.printTree().contains("\"类型\"") }
        assertTrue(host.printTree(), host.printTree().contains("<$description: >"))
    }
}
