package wiki.zyue.timeline.moments

import android.os.Looper
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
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
import unnamed.AppContainer
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.FilePicker
import unnamed.MeasurementRecord
import unnamed.TimelineIdEvent
import unnamed.TimelineSummary
import unnamed.UiNode
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** Picked images: a timeline's cover picked on its form (P06), and photos picked on a moment's form that is left unsaved (P10). */
@RunWith(RobolectricTestRunner::class)
class PickedMediaTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun signedIn(phone: String): Pair<ComposeHostView, AppContainer> {
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        val app = DiagApp.signIn(rule.server, phone)
        DiagApp.idleUntil { host.printTree().contains("人生总览") }
        return host to app
    }

    private fun pick() = FilePicker.chosen.add(listOf(
        File.createTempFile("pick", ".png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.path))

    private fun uploads(app: AppContainer) = app.localStore.queries().allUploads().executeAsList().map { it as MeasurementRecord }

    private fun summaries(app: AppContainer) = (app.entryRepository.getUserFlow().value as List<*>).map { it as TimelineSummary }

    private fun images(node: UiNode): List<UiNode> = (if (node.kind == "image") listOf(node) else emptyList()) + node.children.flatMap { images(it) }

    // P06 with its title typed and a cover picked from the album, imported.
    private fun coverPicked(phone: String): Pair<ComposeHostView, AppContainer> {
        val (host, app) = signedIn(phone)
        CommandRunner(DiagApp.controller(host), 14).provideValue()
        idle()
        assertTrue(host.type("标题", "那年夏天"))
        pick()
        assertTrue(host.printTree(), host.click("从相册选择"))
        DiagApp.idleUntil { uploads(app).isNotEmpty() }
        // The import writes the upload row before it hands the cover to the form, on the IO threads.
        DiagApp.idle()
        return host to app
    }

    @Test
    fun pickedCoverIsSavedAndShown() {
        val (host, app) = coverPicked("13800138071")
        assertTrue(host.click("保存"))
        DiagApp.idleUntil { summaries(app).singleOrNull()?.cover != null }
        val picked = uploads(app).single().mediaId
        val summary = summaries(app).single()
        assertEquals(picked, summary.timeline.coverMediaId)
        assertEquals(picked, summary.cover!!.media.id)
        // The timeline's page shows it at the top: an image that opens it full screen.
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(summary.timeline.id))
        idle()
        assertTrue(host.printTree(), images(host.root).any { it.onClick != null })
        assertFalse(host.printTree(), host.printTree().contains("MediaItem@"))
    }

    /** A cover over the free plan's 5 MB is turned away as 加照片 turns a photo away: with why, not without a word. */
    @Test
    fun aCoverOverThePlansLimitIsToldWhy() {
        val (host, app) = signedIn("13801119100")
        CommandRunner(DiagApp.controller(host), 14).provideValue()
        idle()
        FilePicker.chosen.add(listOf(File.createTempFile("big", ".png").apply { writeBytes(ByteArray(5_242_881)) }.path))
        assertTrue(host.printTree(), host.click("从相册选择"))
        DiagApp.idleUntil { host.printTree().contains("照片超过") }
        assertTrue(host.printTree(), host.printTree().contains("照片超过 5.0 MB，请压缩后再上传") && uploads(app).isEmpty())
    }

    @Test
    fun photosPickedOnAFormLeftUnsavedDoNotHoldSignOutBack() {
        val (host, app) = signedIn("13800138072")
        CommandRunner(DiagApp.controller(host), 13).provideValue()
        idle()
        assertTrue(host.type("标题", "考研之路"))
        assertTrue(host.click("保存"))
        DiagApp.idleUntil { summaries(app).singleOrNull()?.timeline?.serverVersion != null }
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(summaries(app).single().timeline.id))
        idle()
        assertTrue(host.click("记录时刻"))
        idle()
        pick()
        assertTrue(host.click("加照片"))
        DiagApp.idleUntil { host.printTree().contains("已加 1 张照片") }
        val waiting = File(uploads(app).single().localPath)
        assertTrue(host.click("取消"))
        idle()
        assertTrue(uploads(app).toString(), uploads(app).isEmpty() && !waiting.exists())
        // Nothing is left to upload, so sign-out goes through without the warning.
        CommandRunner(DiagApp.controller(host), 18).provideValue()
        idle()
        assertTrue(host.click("退出登录"))
        assertTrue(host.click("退出登录"))
        DiagApp.idleUntil { host.printTree().contains("获取验证码") }
        assertTrue(host.printTree(), host.printTree().contains("获取验证码") && !host.printTree().contains("张照片"))
    }

    /** The form left by 取消 while its pick is still being imported: what the import kept goes too. */
    @Test
    fun photosStillImportingWhenTheFormIsLeftLeaveNothingToUpload() {
        val (host, app) = rule.withTimeline("13800138073", "考研之路")
        assertTrue(host.click("考研之路"))
        idle()
        assertTrue(host.click("记录时刻"))
        idle()
        val end = importHeldOpen(host)
        assertTrue(host.click("取消"))
        idle()
        end.close()
        repeat(5) { Thread.sleep(200); idle() }
        assertTrue(uploads(app).toString(), uploads(app).isEmpty())
        assertTrue(File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "media").walk().none { it.isFile })
    }

    /** 加照片 on the open form with a picked file that is a pipe the test holds open: the import reads the image and waits for its end. */
    private fun importHeldOpen(host: ComposeHostView): java.io.RandomAccessFile {
        val pipe = File(java.nio.file.Files.createTempDirectory("pick").toFile(), "slow.png").apply { ProcessBuilder("mkfifo", path).start().waitFor() }
        val end = java.io.RandomAccessFile(pipe, "rw")
        end.write(java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
        FilePicker.chosen.add(listOf(pipe.path))
        assertTrue(host.click("加照片"))
        fun readers() = File("/proc/self/fd").listFiles().orEmpty().count { runCatching { it.canonicalPath == pipe.canonicalPath }.getOrDefault(false) }
        DiagApp.idleUntil { readers() == 2 }
        assertEquals(2, readers())
        return end
    }

    /**
     * The activity recreated (the system taking it back in the background) while the form's pick is still being imported:
     * the new one starts at home, and what the import kept goes as when the form is left, so sign-out doesn't warn of
     * photos never saved.
     */
    @Test
    fun photosStillImportingWhenTheActivityIsRecreatedLeaveNothingToUpload() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = ComposeHostView.find(activity.get().window.decorView)
        val app = DiagApp.signIn(rule.server, "13801116330")
        DiagApp.idleUntil { host.printTree().contains("人生总览") }
        CommandRunner(DiagApp.controller(host), 13).provideValue()
        idle()
        assertTrue(host.type("标题", "考研之路") && host.click("保存"))
        idle()
        assertTrue(host.click("考研之路"))
        idle()
        assertTrue(host.click("记录时刻"))
        idle()
        val end = importHeldOpen(host)
        activity.recreate()
        idle()
        end.close()
        repeat(5) { Thread.sleep(200); idle() }
        assertTrue(uploads(app).toString(), uploads(app).isEmpty())
        assertTrue(File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "media").walk().none { it.isFile })
    }

    /** A cover picked on P06, then the form left unsaved: its file and upload row go, as a moment form's photos do. */
    @Test
    fun coverPickedOnAFormLeftUnsavedLeavesNothingToUpload() {
        val (host, app) = coverPicked("13800138074")
        DiagApp.controller(host).operationQueue.navigateBack()
        DiagApp.idleUntil { uploads(app).isEmpty() }
        assertTrue(uploads(app).toString(), uploads(app).isEmpty())
    }

    /** A cover picked on P06, then the app ended (the process gone) before 保存: the next start keeps nothing to upload. */
    @Test
    fun coverPickedOnAFormTheAppEndedWithLeavesNothingToUpload() {
        coverPicked("13801118610")
        val app = DiagApp.restart()
        assertTrue(uploads(app).toString(), uploads(app).isEmpty())
        assertTrue(File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "media").walk().none { it.isFile })
    }

    /** P32: a timeline never synced, its cover picked on P06, emptied from 回收站 leaves no photo or change for sign-out to wait on, after a restart too. */
    @Test
    fun aPurgedTimelinesCoverIsNoLongerWaitedOnAfterARestart() {
        rule.server.failPath("/sync", 503)
        try {
            val (host, app) = coverPicked("13800138075")
            assertTrue(host.click("保存"))
            DiagApp.idleUntil { summaries(app).singleOrNull()?.cover != null }
            app.entryRepository.deleteTimeline(summaries(app).single().timeline.id)
            CommandRunner(DiagApp.controller(host), 26).provideValue()
            idle()
            assertTrue(host.printTree(), host.click("彻底删除") && host.click("彻底删除"))
            DiagApp.idleUntil { !host.printTree().contains("那年夏天") }
            DiagApp.restart()
            val again = rule.open()
            CommandRunner(DiagApp.controller(again), 18).provideValue()
            idle()
            assertTrue(again.printTree(), again.click("退出登录") && again.click("退出登录"))
            DiagApp.idleUntil { again.printTree().contains("获取验证码") || again.printTree().contains("现在退出") }
            assertTrue(again.printTree(), again.printTree().contains("获取验证码"))
        } finally {
            rule.server.failPath("/sync", 0)
        }
    }
}
