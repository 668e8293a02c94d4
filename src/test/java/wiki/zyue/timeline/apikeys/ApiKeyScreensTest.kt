package wiki.zyue.timeline.apikeys

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccessLevel
import unnamed.ActionClickHandler
import unnamed.ApiKeyStatus
import unnamed.ComposeHostView
import unnamed.DateUnit
import unnamed.MomentSelected
import unnamed.PlanTier
import unnamed.TimelineIdEvent
import unnamed.TimelineUtils2
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.support.SupportApp

/** API keys (issue 16): P27 from the 我的 page's API Key row, P28 creating, P29 the key once, revoking. */
@RunWith(RobolectricTestRunner::class)
class ApiKeyScreensTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @After fun stopGraph() {
        rule.server.openApiEnabled = true
    }

    private lateinit var host: ComposeHostView
    private lateinit var activity: MainActivity

    private fun idle() { for (i in 0 until 4) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) } }

    /** Signs in (a member when code is given, by a redeem code this test registers) and starts the app on home. */
    private fun start(phone: String, code: String?) {
        val container = SupportApp.signIn(rule.server, phone)
        if (code != null) {
            rule.server.registerRedeemCode(code, 30, "STANDARD", "MONTHLY")
            runBlocking { container.mediaRepository.redeem(code) }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = ComposeHostView.find(activity.window.decorView)
        idle()
    }

    /** As start, then opens P27. */
    private fun openKeys(phone: String, code: String?) {
        start(phone, code)
        ActionClickHandler(SupportApp.controller(host), 29).c()
        idle()
    }

    /** A member's P27 (as openKeys), with a timeline 学车 under the given id sent to the server; a read-write key's secret, as an assistant is given. */
    private fun keyWithTimeline(phone: String, code: String, timelineId: String): String {
        openKeys(phone, code)
        val app = SupportApp.container()
        app.entryRepository.mergeTimelines(Timeline(timelineId, "学车", null, null, FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, null, null, 0,
            false, false, 0, 0L, 1L, 0xFEC), null)
        DiagApp.idleUntil { app.entryRepository.pendingIds().isEmpty() }
        return runBlocking { app.apiKeyRepository.createKey("Claude", AccessLevel.READ_WRITE, emptyList(), false, null) }.secret
    }

    /** Posts a moment to the open API as an assistant would, with the key's secret; the answer's status. */
    private fun postMoment(secret: String, timelineId: String, body: String): Int {
        val call = java.net.URL(rule.server.baseUrl() + "/open/v1/timelines/$timelineId/moments").openConnection() as java.net.HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Authorization", "Bearer $secret")
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.write(body.toByteArray())
        return call.responseCode
    }

    /** P07 of the timeline, once the phone has pulled the assistant's 科二过了. */
    private fun openWithSentMoment(timelineId: String) {
        SupportApp.controller(host).operationQueue.navigate(TimelineIdEvent(timelineId))
        SupportApp.container().timelineSyncer.syncTrigger.fire()
        DiagApp.idleUntil { host.printTree().contains("科二过了") }
    }

    private fun tap(label: String) { assertTrue(host.printTree(), host.click(label)); idle() }

    private fun shows(text: String) {
        DiagApp.idleUntil { host.printTree().contains(text) }
        assertTrue(host.printTree(), host.printTree().contains(text))
    }

    @Test
    fun freeAccountSeesTheFreeState() {
        openKeys("13800000171", null)
        shows("开通会员后使用")
    }

    /** P27 once the membership has ended (the guide's F17: API Key 已暂停，续费后自动恢复): the key stays listed, paused. */
    @Test
    fun aKeyStaysListedPausedOnceTheMembershipEnds() {
        openKeys("13800550002", "SKEYENDSAAAA")
        runBlocking { SupportApp.container().apiKeyRepository.createKey("Claude", AccessLevel.READ_ONLY, emptyList(), false, null) }
        rule.server.endMembership("13800550002")
        // The next start reads the account again.
        val app = DiagApp.restart()
        DiagApp.idleUntil { app.mediaRepository.tierState.value == PlanTier.FREE }
        host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        ActionClickHandler(SupportApp.controller(host), 29).c()
        DiagApp.idleUntil { host.printTree().contains("已暂停（会员已到期）") }
        shows("\"Claude\"")
        shows("已暂停（会员已到期）")
        shows("调用会返回 403 MEMBERSHIP_REQUIRED，重新开通会员后自动恢复。")
        shows("开通会员后使用")
    }

    /** P27: a key revoked earlier lists below one still in use made after it. */
    @Test
    fun aRevokedKeyListsBelowAKeyInUse() {
        openKeys("13800139202", "SKEYRANKAAAA")
        val keys = SupportApp.container().apiKeyRepository
        runBlocking {
            keys.revokeKey(keys.createKey("Claude", AccessLevel.READ_ONLY, emptyList(), false, null).key.id)
            keys.createKey("Cursor", AccessLevel.READ_ONLY, emptyList(), false, null)
        }
        idle()
        shows("\"Cursor\"")
        assertTrue(host.printTree(), host.printTree().indexOf("\"Cursor\"") < host.printTree().indexOf("\"Claude\""))
    }

    @Test
    fun memberCreatesSeesOnceAndRevokes() {
        openKeys("13800000172", "SKEYAAAAAAAA")
        // An earlier key, listed above the new one, which stays.
        val earlier = runBlocking { SupportApp.container().apiKeyRepository.createKey("Zed", AccessLevel.READ_ONLY, emptyList(), false, null) }.key
        // The form's 返回 leads back to the list.
        tap("新建 API Key")
        tap("返回")
        shows("[新建 API Key]")
        tap("新建 API Key")
        // The form: no name, no creating; a name is cut to 20 characters as it is typed.
        assertFalse(host.printTree(), host.click("创建"))
        assertTrue(host.type("名称", "一二三四五六七八九十一二三四五六七八九十多余"))
        idle()
        shows("<名称: 一二三四五六七八九十一二三四五六七八九十>")
        assertTrue(host.type("名称", "Claude"))
        idle()
        tap("可写（能新建、修改时刻）")
        // A create the server refuses shows the server's reason, and the form stays.
        rule.server.openApiEnabled = false
        tap("创建")
        shows("开放接入暂时关闭")
        rule.server.openApiEnabled = true
        tap("创建")
        // P29: the secret whole, once; copying puts it on the clipboard.
        DiagApp.idleUntil { host.printTree().contains("tl_live_") }
        val secret = Regex("\"(tl_live_[A-Za-z0-9_-]+)\"").find(host.printTree())!!.groupValues[1]
        tap("复制密钥")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(secret, clipboard.primaryClip!!.getItemAt(0).text.toString())
        shows("已复制密钥")
        // Back on P27 the key is listed by its prefix only, and revoking it marks it so.
        tap("完成")
        shows(secret.take(12) + "••••••••")
        shows("可写 · 全部时间线")
        shows(earlier.prefix + "••••••••")
        // Its row's 吊销 (the third button, after ← and the earlier key's) asks first, naming the key; 吊销 in the dialog revokes it.
        tap("API Key > #3")
        shows("吊销“Claude”？")
        shows("吊销后使用这个 Key 的 AI 助手和脚本会立即失去访问权限。")
        tap("吊销")
        shows("\"已吊销\"")
        // Only the earlier key's row still offers 吊销.
        assertEquals(host.printTree(), 1, host.printTree().split("[吊销]").size - 1)
        assertEquals(listOf(earlier.id), SupportApp.container().apiKeyRepository.itemsState.value.filter { it.key.status != ApiKeyStatus.REVOKED }.map { it.key.id })
    }

    /** P27 opened from 我的's API Key row: 完成 on P29 leads to the list, and back from it to 我的, not home. */
    @Test
    fun backFromTheListAfterDoneReturnsToMe() {
        start("13801119400", "SKEYMEBACKAA")
        tap("我的")
        tap("API Key")
        tap("新建 API Key")
        assertTrue(host.type("名称", "Claude"))
        idle()
        tap("创建")
        shows("[完成]")
        tap("完成")
        shows("[新建 API Key]")
        activity.onBackPressed()
        idle()
        shows("[退出登录]")
    }

    /** 吊销 whose answers are no key list (status 200, another body) says 吊销失败; it recorded a crash and told nothing. */
    @Test
    fun anAnswerThatIsNoKeyListSaysRevokeFailed() {
        openKeys("13800139701", "SKEYSHAPEBBB")
        runBlocking { SupportApp.container().apiKeyRepository.createKey("Claude", AccessLevel.READ_ONLY, emptyList(), false, null) }
        idle()
        rule.server.failPath("/api-keys", 200)
        try {
            tap("API Key > #2")
            tap("吊销")
            shows("吊销失败，请稍后再试")
        } finally {
            rule.server.failPath("/api-keys", 0)
        }
        assertTrue(DiagApp.recordedCrashes().toString(), DiagApp.recordedCrashes().isEmpty())
    }

    /** An answer that is no created key (status 200, another body) says 创建失败 and leaves 创建 on; it recorded a crash and kept the form busy. */
    @Test
    fun anAnswerThatIsNoKeyLeavesCreateOn() {
        openKeys("13800139312", "SKEYSHAPEAAA")
        tap("新建 API Key")
        assertTrue(host.type("名称", "Claude"))
        idle()
        rule.server.failPath("/api-keys", 200)
        try {
            tap("创建")
            shows("创建失败，请稍后再试")
        } finally {
            rule.server.failPath("/api-keys", 0)
        }
        assertTrue(DiagApp.recordedCrashes().toString(), DiagApp.recordedCrashes().isEmpty())
        tap("创建")
        shows("API Key 已创建")
    }

    @Test
    fun keyKeptToTheTickedTimelineWithPrivateMomentsAndAnExpiry() {
        openKeys("13800000175", "SKEYCCCCCCCC")
        val day = FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0)
        for ((id, title) in listOf("t-1" to "学车", "t-2" to "考研之路")) {
            SupportApp.container().entryRepository.mergeTimelines(Timeline(id, title, null, null, day, null, null, null, 0, false, false, 0, 0L, 1L, 0xFEC), null)
        }
        tap("新建 API Key")
        assertTrue(host.type("名称", "Claude"))
        // Unticking 全部时间线 lists the timelines; a tick taken back leaves only 学车.
        tap("全部时间线")
        tap("学车")
        tap("考研之路")
        tap("考研之路")
        tap("包含私密时刻")
        tap("30 天")
        val before = System.currentTimeMillis()
        tap("创建")
        // Android's back leaves P29 for the list, as 完成 does.
        activity.onBackPressed()
        idle()
        shows("只读 · 《学车》 · 含私密")
        // The key as the stand-in lists it back.
        val key = SupportApp.container().apiKeyRepository.itemsState.value.single().key
        assertEquals(listOf("t-1"), key.timelineIds)
        assertTrue(key.includesPrivate)
        assertTrue(key.expiresAt!! - before in 30 * 86_400_000L..30 * 86_400_000L + 60_000L)
        // Its row reads the day it runs out, 30 days on (not the day it was made).
        shows(TimelineUtils2.formatDate(null, key.expiresAt!!) + " 到期")
    }

    /** With 全部时间线 off (只允许下面勾选的时间线) and none ticked, 创建 made a key for every timeline: it waits for a tick. */
    @Test
    fun noTimelineTickedMakesNoKeyForAllTimelines() {
        openKeys("13800000196", "SKEYGGGGGGGG")
        SupportApp.container().entryRepository.mergeTimelines(Timeline("t-1", "学车", null, null,
            FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, null, null, 0, false, false, 0, 0L, 1L, 0xFEC), null)
        tap("新建 API Key")
        assertTrue(host.type("名称", "Claude"))
        tap("全部时间线")
        shows("只允许下面勾选的时间线")
        host.click("创建")
        idle()
        assertFalse(host.printTree(), host.printTree().contains("API Key 已创建"))
        assertTrue(SupportApp.container().apiKeyRepository.itemsState.value.isEmpty())
        tap("学车")
        tap("创建")
        shows("API Key 已创建")
    }

    /** An archived timeline (hidden on home, as 设置 has it by default) was missing from P28's list, so no key could be kept to it. */
    @Test
    fun anArchivedTimelineCanBeTicked() {
        openKeys("13801119022", "SKEYARCHAAAA")
        SupportApp.container().entryRepository.mergeTimelines(Timeline("t-1", "学车", null, null,
            FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, null, null, 0, false, true, 0, 0L, 1L, 0xBEC), null)
        tap("新建 API Key")
        assertTrue(host.type("名称", "Claude"))
        tap("全部时间线")
        tap("学车")
        tap("创建")
        activity.onBackPressed()
        idle()
        shows("只读 · 《学车》")
    }

    /** An AI assistant's calls with a key today are counted on its row (今日 N / 1000 次). */
    @Test
    fun aKeysCallsTodayAreCountedOnItsRow() {
        openKeys("13800000176", "SKEYDDDDDDDD")
        tap("新建 API Key")
        assertTrue(host.type("名称", "Claude"))
        tap("创建")
        DiagApp.idleUntil { host.printTree().contains("tl_live_") }
        val secret = Regex("\"(tl_live_[A-Za-z0-9_-]+)\"").find(host.printTree())!!.groupValues[1]
        tap("完成")
        shows("今日 0 / 1000 次")
        // The assistant lists the timelines twice with the key.
        repeat(2) {
            val call = java.net.URL(rule.server.baseUrl() + "/open/v1/timelines").openConnection() as java.net.HttpURLConnection
            call.setRequestProperty("Authorization", "Bearer $secret")
            assertEquals(200, call.responseCode)
        }
        // P27 opened again lists the key with its two calls.
        tap("返回")
        ActionClickHandler(SupportApp.controller(host), 29).c()
        idle()
        shows("今日 2 / 1000 次")
    }

    /** P30 tells 每个 Key 每天最多 1000 次: the call after the 1000th of the day is refused, and P27's row stays at 1000 / 1000. */
    @Test
    fun aKeysCallsPastTheDailyLimitAreRefused() {
        openKeys("13801050001", "SKEYDAYCAPZZ")
        val secret = runBlocking { SupportApp.container().apiKeyRepository.createKey("Claude", AccessLevel.READ_ONLY, emptyList(), false, null) }.secret
        fun call(): Int {
            val call = java.net.URL(rule.server.baseUrl() + "/open/v1/timelines").openConnection() as java.net.HttpURLConnection
            call.setRequestProperty("Authorization", "Bearer $secret")
            return call.responseCode
        }
        assertEquals(1000, (1..1000).count { call() == 200 })
        assertEquals(429, call())
        tap("返回")
        ActionClickHandler(SupportApp.controller(host), 29).c()
        idle()
        shows("今日 1000 / 1000 次")
    }

    /** An assistant's moment whose time lacks its precision (the guide's form has one) was taken, and the phone's sync stopped at it: moments written after it never arrived. */
    @Test
    fun aMomentWithATimeThePhoneCantReadIsRefusedAndLaterOnesArrive() {
        val secret = keyWithTimeline("13800000197", "SKEYHHHHHHHH", "t-9")
        fun post(body: String) = postMoment(secret, "t-9", body)
        val refused = post("{\"title\":\"坏日期\",\"time\":{\"year\":2025,\"month\":11}}")
        // A day's precision with no day: the shared library's FuzzyDate asks each field its precision names, and no other.
        val dayless = post("{\"title\":\"缺日\",\"time\":{\"precision\":\"DAY\",\"year\":2025,\"month\":11}}")
        // January counted from 0, as a script's date gives it: P07 showed 2025年0月15日 and tapping the date on P10 crashed the app.
        val monthZero = post("{\"title\":\"零月\",\"time\":{\"precision\":\"DAY\",\"year\":2025,\"month\":0,\"day\":15}}")
        assertEquals(201, post("{\"title\":\"科二过了\",\"time\":{\"precision\":\"DAY\",\"year\":2025,\"month\":11,\"day\":22}}"))
        openWithSentMoment("t-9")
        shows("科二过了 | 2025年11月22日 | 来自 Claude")
        assertEquals(400, refused)
        assertEquals(400, dayless)
        assertEquals(400, monthZero)
    }

    /** An assistant's moment whose place is a bare name (not the guide's {"name": ...}), whose body is no text or whose mark is not true or false was taken, and the phone's sync stopped at it. */
    @Test
    fun aMomentWithAPlaceBodyOrMarkThePhoneCantReadIsRefusedAndLaterOnesArrive() {
        val secret = keyWithTimeline("13800350001", "SKEYPACEAAAA", "t-8")
        fun post(body: String) = postMoment(secret, "t-8", body)
        val refused = post("{\"title\":\"练车\",\"location\":\"北京\"}")
        val numberBody = post("{\"title\":\"练车\",\"body\":5}")
        val wordMark = post("{\"title\":\"练车\",\"isMilestone\":\"yes\"}")
        assertEquals(201, post("{\"title\":\"科二过了\",\"location\":{\"name\":\"驾校\"}}"))
        openWithSentMoment("t-8")
        shows("科二过了")
        assertEquals(listOf(400, 400, 400), listOf(refused, numberBody, wordMark))
    }

    /** An assistant's moment sent with no phase (as the guide's curl sends it) went into none, though its day is the last of a phase's span: P07 showed it with no phase, where the app's own form (and the first commit's demo of this call) puts it in the phase holding its time. */
    @Test
    fun aMomentSentWithNoPhaseGoesIntoThePhaseHoldingItsTime() {
        val secret = keyWithTimeline("13801113750", "SKEYPHASEAAA", "t-7")
        val app = SupportApp.container()
        app.entryRepository.mergePhases(wiki.zyue.timeline.shared.model.Phase("p-7", "t-7", "科目二", "", FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2025, 11, 1),
            FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2025, 11, 22), 0, 0, System.currentTimeMillis(), null, null), null)
        DiagApp.idleUntil { app.entryRepository.pendingIds().isEmpty() }
        assertEquals(201, postMoment(secret, "t-7", "{\"title\":\"科二过了\",\"time\":{\"precision\":\"DAY\",\"year\":2025,\"month\":11,\"day\":22}}"))
        openWithSentMoment("t-7")
        shows("科二过了 | 2025年11月22日 | 科目二 | 来自 Claude")
    }

    /** An assistant's moment whose place has a latitude and no longitude (the shared library's Location takes either alone): 编辑 crashed the app; P10 opens with its place's name. */
    @Test
    fun aMomentWhosePlaceHasOneCoordinateOpensInTheForm() {
        val secret = keyWithTimeline("13801115947", "SKEYPARTAAAA", "t-6")
        val app = SupportApp.container()
        assertEquals(201, postMoment(secret, "t-6", "{\"title\":\"科二过了\",\"location\":{\"name\":\"驾校\",\"latitude\":39.9}}"))
        app.timelineSyncer.syncTrigger.fire()
        DiagApp.idleUntil { app.entryRepository.liveMoments("t-6").isNotEmpty() }
        SupportApp.controller(host).operationQueue.navigate(MomentSelected(app.entryRepository.liveMoments("t-6").single().id))
        shows("[编辑]")
        tap("编辑")
        shows("<地点: 驾校>")
    }

    /** An assistant's moment whose place came with a field the shared library's Location doesn't have (its address): the phone's pull failed on it for good, so it and every later change never arrived. */
    @Test
    fun aMomentWhosePlaceHasAnAddressArrives() {
        val secret = keyWithTimeline("13801116001", "SKEYADDRAAAA", "t-5")
        assertEquals(201, postMoment(secret, "t-5", "{\"title\":\"科二过了\",\"location\":{\"name\":\"驾校\",\"address\":\"北京市海淀区\"}}"))
        openWithSentMoment("t-5")
        shows("科二过了")
        // Sent with no time, it is dated when it was sent, to the minute, as the first commit's demo of this call dates it.
        assertTrue(host.printTree(), Regex("科二过了 \\| [^|]* \\d\\d:\\d\\d \\| 来自 Claude").containsMatchIn(host.printTree()))
    }

    /** The app restarts between one account's sign-out and another's sign-in: P27 lists none of the last account's keys, though the list doesn't load. */
    @Test
    fun theLastAccountsKeysStayGoneAfterARestart() {
        openKeys("13800000177", "SKEYEEEEEEEE")
        val container = SupportApp.container()
        val last = runBlocking { container.apiKeyRepository.createKey("Claude", AccessLevel.READ_ONLY, emptyList(), false, null) }.key
        runBlocking { container.sessionRepository.signOut(true) }
        DiagApp.restart()
        rule.server.failPath("/api-keys", 503)
        try {
            openKeys("13800000178", "SKEYFFFFFFFF")
            shows("[新建 API Key]")
            assertFalse(host.printTree(), host.printTree().contains(last.prefix))
        } finally {
            rule.server.failPath("/api-keys", 0)
        }
    }

    @Test
    fun guideShowsTheServerAndDownloadsTheSkill() {
        openKeys("13800000174", null)
        tap("接入说明")
        shows("claude mcp add --transport http timeline " + rule.server.baseUrl() + "/mcp")
        tap("下载 Skill 说明包（timeline-skill.zip）")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(rule.server.baseUrl() + "/open/skill.zip", opened.dataString)
    }

    @Test
    fun fiveKeysReachTheLimitAndAClosedServerSaysSo() {
        openKeys("13800000173", "SKEYBBBBBBBB")
        val keys = SupportApp.container().apiKeyRepository
        runBlocking { for (n in 1..5) keys.createKey("k$n", AccessLevel.READ_ONLY, emptyList(), false, null) }
        idle()
        shows("已达 5 个上限")
        assertTrue(host.printTree(), !host.printTree().contains("新建 API Key"))
        // A revoked key no longer counts: 新建 API Key is offered again.
        runBlocking { keys.revokeKey(keys.itemsState.value.first().key.id) }
        idle()
        shows("新建 API Key")
        rule.server.openApiEnabled = false
        runBlocking { keys.refresh() }
        idle()
        shows("开放接入暂时关闭")
    }
}
