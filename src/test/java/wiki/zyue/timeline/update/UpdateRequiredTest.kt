package wiki.zyue.timeline.update

import android.content.Intent
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import unnamed.ForceKind
import unnamed.LifecycleDispatcher2
import unnamed.NetworkType
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.update.UpdateApp.NEWER
import wiki.zyue.timeline.update.UpdateApp.container

/** P47: the server's minimum version above the app's forces the update, from the client config or a 426 on any call. */
@RunWith(RobolectricTestRunner::class)
class UpdateRequiredTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @After
    fun stop() {
        rule.server.setMinVersion("android", null)
        rule.server.failPath("/config", 0)
    }

    @Test
    fun configMinimumAboveTheAppForcesTheUpdate() {
        // A minimum equal to the running version lets the app run.
        rule.server.setMinVersion("android", "2026.11.29.2.release")
        assertEquals(false, runBlocking { container().updateChecker.checkLatest() }.decision == ForceKind.FORCED)
        rule.server.setMinVersion("android", NEWER)
        val info = runBlocking { container().updateChecker.checkLatest() }
        assertEquals(listOf(ForceKind.FORCED, NEWER), listOf(info.decision, info.minRequired))
    }

    @Test
    fun signInRefusedAsTooOldForcesTheUpdateWithoutTheConfig() {
        rule.server.setMinVersion("android", NEWER)
        rule.server.failPath("/config", 503)
        val app = container()
        // The update checker starts listening for a refusal on the container's background threads.
        UpdateApp.idleUntil { app.apiClient.minVersionEvents.subscriptionCount.value > 0 }
        runBlocking {
            app.sessionRepository.sendCode("13800138000")
            try {
                app.sessionRepository.verifyCode("13800138000", rule.server.lastCode("13800138000"))
            } catch (e: Exception) {
            }
        }
        UpdateApp.idleUntil { app.updateChecker.state.value.decision == ForceKind.FORCED }
        assertEquals(listOf(ForceKind.FORCED, NEWER), listOf(app.updateChecker.state.value.decision, app.updateChecker.state.value.minRequired))
    }

    @Test
    fun theForcedUpdatePageShowsAtStart() {
        rule.server.setMinVersion("android", NEWER)
        DiagApp.restart()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHostView.find(activity.window.decorView)
        UpdateApp.idleUntil { host.printTree().contains("需要更新") }
        // Past the splash's timer: the signed-out start does not leave it for sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(host.printTree(), listOf(true, false),
            listOf("当前版本 2026.11.29.2.release 仍低于最低可运行版本 $NEWER", "获取验证码").map { host.printTree().contains(it) })
        // P47 is the only page: Android's back leaves the app, not for a page under it.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(host.printTree(), true, activity.isFinishing)
    }

    @Test
    fun theForcedUpdatePageAtTheNextStartOffersTheRelease() {
        rule.open()
        rule.server.publishRelease("android", NEWER, listOf("修好了提醒"))
        rule.server.setMinVersion("android", NEWER)
        DiagApp.restart()
        val host = rule.open()
        UpdateApp.idleUntil { host.printTree().contains("立即更新") }
        assertEquals(host.printTree(), true, host.printTree().contains("立即更新（约 0.1 MB）"))
    }

    // The package refused (没有通过安全校验): P47's 去下载页手动下载 opens the release's download address, the one way left.
    @Test
    fun theForcedUpdatePagesDownloadPageOpensTheRelease() {
        val app = RuntimeEnvironment.getApplication()
        val foreground = LifecycleDispatcher2(0).also { app.registerActivityLifecycleCallbacks(it) }
        try {
            rule.server.publishRelease("android", NEWER, listOf("修好了提醒"))
            rule.server.setMinVersion("android", NEWER)
            DiagApp.restart()
            val host = rule.open()
            UpdateApp.network(UpdateApp.updater(), NetworkType.METERED)
            UpdateApp.idleUntil { host.printTree().contains("立即更新（约 0.1 MB）") }
            host.click("立即更新（约 0.1 MB）")
            UpdateApp.idleUntil { host.printTree().contains("去下载页手动下载") }
            host.click("去下载页手动下载")
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(host.printTree(), listOf(Intent.ACTION_VIEW, true),
                listOf(opened?.action, opened?.dataString?.endsWith("/files/updates/android/$NEWER/timeline-$NEWER.apk")))
        } finally {
            app.unregisterActivityLifecycleCallbacks(foreground)
        }
    }

    /** The account disabled while P47 shows: the session's end is not told over it (the first commit skips a ban while P47 is in the stack). */
    @Test
    fun theForcedUpdatePageStaysWhenTheAccountIsDisabled() {
        DiagApp.signInOnPage(rule.open(), rule.server, "13801116703")
        rule.server.setMinVersion("android", NEWER)
        DiagApp.restart()
        val host = rule.open()
        UpdateApp.idleUntil { host.printTree().contains("需要更新") }
        rule.server.disableAccount("13801116703", "TERMS_VIOLATION", null)
        runBlocking { container().timelineSyncer.perform(null) }
        UpdateApp.idleUntil { container().sessionRepository.disabledStatus.value != null }
        assertEquals(true, container().sessionRepository.disabledStatus.value != null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(host.printTree(), listOf(true, false), listOf("需要更新", "账号已停用").map { host.printTree().contains(it) })
    }
}
