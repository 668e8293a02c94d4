package wiki.zyue.timeline.moments

import android.content.Intent
import android.os.Looper
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.FilePicker
import unnamed.MediaType
import unnamed.MomentItem
import unnamed.UiNode
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** Issue 11's video on P10 (the form's 视频, for members) to P13 视频全屏, and P13 顶图全屏 from a timeline's cover. */
@RunWith(RobolectricTestRunner::class)
class MediaViewerTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Signed in, a timeline made on 新建时间线 (its cover picked when [cover]), and its page open. */
    /** Starts the app on the second phone the account just signed in on, and opens item [n] of moment [title] in 那年夏天 full screen. */
    private fun openOnSecondPhone(title: String, n: Int): ComposeHostView {
        val second = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        DiagApp.idleUntil { second.printTree().contains("那年夏天") }
        assertTrue(second.printTree(), second.click("那年夏天"))
        DiagApp.idleUntil { second.printTree().contains(title) }
        assertTrue(second.printTree(), second.click(title))
        idle()
        assertTrue(second.printTree(), second.click("$title > #$n"))
        return second
    }

    private fun openTimeline(phone: String, cover: Boolean): Pair<ComposeHostView, unnamed.AppContainer> {
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        val app = DiagApp.signIn(rule.server, phone)
        DiagApp.idleUntil { host.printTree().contains("人生总览") }
        CommandRunner(DiagApp.controller(host), 14).provideValue()
        idle()
        assertTrue(host.type("标题", "那年夏天"))
        if (cover) {
            FilePicker.chosen.add(listOf(File.createTempFile("cover", ".png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.path))
            assertTrue(host.click("从相册选择"))
            // The import writes the upload row before it hands the cover to the form, on the IO threads.
            DiagApp.idleUntil { app.localStore.queries().allUploads().executeAsList().isNotEmpty() }
            repeat(4) { Thread.sleep(300); idle() }
        }
        assertTrue(host.click("保存"))
        idle()
        assertTrue(host.printTree(), host.click("那年夏天"))
        idle()
        return host to app
    }

    /** The timeline's page for a member (the redeem code makes one), then its 记录时刻 form. */
    private fun openMemberMomentForm(phone: String, code: String): Pair<ComposeHostView, unnamed.AppContainer> {
        val (host, app) = openTimeline(phone, false)
        rule.server.registerRedeemCode(code, 30, "STANDARD", "MONTHLY")
        runBlocking { app.mediaRepository.redeem(code); app.mediaRepository.refreshEntitlements() }
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        return host to app
    }

    @Test
    fun memberVideoOpensFullScreen() {
        val (host, app) = openMemberMomentForm("13800138081", "MEMBVDBBBBBB")
        assertTrue(host.type("标题", "旅行"))
        // A photo first, so the video is the second cell.
        FilePicker.chosen.add(listOf(File.createTempFile("photo", ".png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.path))
        assertTrue(host.click("加照片"))
        DiagApp.idleUntil { host.printTree().contains("已加 1 张") }
        val clip = File.createTempFile("clip", ".mp4").also { it.writeBytes(ByteArray(4096) { k -> k.toByte() }) }.path
        // A frame the platform reads from it, its poster.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip, 17, "yes")
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(clip, 0L, android.graphics.Bitmap.createBitmap(64, 36, android.graphics.Bitmap.Config.ARGB_8888))
        FilePicker.chosen.add(listOf(clip))
        assertTrue(host.click("视频"))
        DiagApp.idleUntil { host.printTree().contains("已加 2 张") }
        // Kept from the server for now, so the page below is shown from this phone's own files.
        rule.server.failPath("/sync", 503)
        assertTrue(host.click("保存"))
        idle()
        val timelineId = (app.entryRepository.getUserFlow().value as List<*>).map { (it as unnamed.TimelineSummary).timeline }.single().id
        // The moment is saved on the container's background threads.
        DiagApp.idleUntil { (app.entryRepository.getMomentsFlow(timelineId).value as List<*>).isNotEmpty() }
        val item = (app.entryRepository.getMomentsFlow(timelineId).value as List<*>).single() as MomentItem
        assertEquals(MediaType.VIDEO, (item.media.last() as unnamed.MediaItem).media.type)
        assertTrue(host.printTree(), host.click("旅行"))
        idle()
        assertTrue(host.printTree(), host.click("旅行 > #2"))
        DiagApp.idleUntil { host.printTree().contains("视频全屏") }
        // Its poster, kept on import, shows before the upload.
        DiagApp.idleUntil { host.printTree().contains("(image 图片)") }
        rule.server.failPath("/sync", 0)
        app.timelineSyncer.syncTrigger.fire()
        assertTrue(host.printTree(), host.printTree().contains("视频全屏") && host.printTree().contains("(image 图片)"))
        // Its play button (the one clickable with nothing in it) hands the kept file to a player app through the media provider.
        fun play(node: UiNode): UiNode? = if (node.onClick != null && node.children.isEmpty() && node.label == null && node.text == null) node else node.children.firstNotNullOfOrNull(::play)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        while (started.nextStartedActivity != null) continue
        play(host.root)!!.onClick.run()
        DiagApp.idleUntil { started.peekNextStartedActivity() != null }
        val view = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        val played = RuntimeEnvironment.getApplication().contentResolver.openInputStream(view.data!!)!!.use { it.readBytes() }
        assertEquals(ByteArray(4096) { k -> k.toByte() }.toList(), played.toList())

        // On a second phone the video shows its poster from the server (through the media cache), and plays from the server.
        DiagApp.idleUntil { rule.server.rows("13800138081", "MEDIA").count { it["storageKey"] != null } == 2 }
        DiagApp.install(2).also { DiagApp.signIn(rule.server, "13800138081") }
        val second = openOnSecondPhone("旅行", 2)
        val cached = File(RuntimeEnvironment.getApplication().filesDir, "media/cache")
        DiagApp.idleUntil { play(second.root) != null && second.printTree().contains("(image 图片)") }
        val videoId = (item.media.last() as unnamed.MediaItem).media.id
        assertEquals(listOf("${videoId}_poster"), cached.list().orEmpty().toList())
        while (started.nextStartedActivity != null) continue
        play(second.root)!!.onClick.run()
        DiagApp.idleUntil { started.peekNextStartedActivity() != null }
        val synced = java.net.URL(started.nextStartedActivity.data!!.toString()).readBytes()
        assertEquals(ByteArray(4096) { k -> k.toByte() }.toList(), synced.toList())
    }

    /** The media cache past its 1 GiB drops its files in path order only until it is back under: the photo just seen full screen on a second phone stays. */
    @Test
    fun aPhotoSeenOnASecondPhoneStaysCachedWhenTheCacheIsTrimmed() {
        val (host, _) = openTimeline("13801119460", false)
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        FilePicker.chosen.add(listOf(File.createTempFile("photo", ".png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.path))
        assertTrue(host.type("标题", "报名") && host.click("加照片"))
        DiagApp.idleUntil { host.printTree().contains("已加 1 张") }
        assertTrue(host.click("保存"))
        DiagApp.idleUntil { rule.server.rows("13801119460", "MEDIA").any { it["storageKey"] != null } }
        DiagApp.install(2).also { DiagApp.signIn(rule.server, "13801119460") }
        // An earlier download of 1 GiB (a sparse file) that comes first in path order.
        val cached = File(RuntimeEnvironment.getApplication().filesDir, "media/cache").apply { mkdirs() }
        java.io.RandomAccessFile(File(cached, "!earlier_original"), "rw").use { it.setLength(1L shl 30) }
        val second = openOnSecondPhone("报名", 1)
        DiagApp.idleUntil { second.printTree().contains("(image 图片)") }
        val id = rule.server.rows("13801119460", "MEDIA").single()["id"]
        assertEquals(listOf("${id}_original"), cached.list().orEmpty().toList())
    }

    /** P10's 视频 on a phone: the platform's probe reads the clip's size, length and first frame, its poster, so no 电脑上读不到视频画面. */
    @Test
    fun aPickedVideosSizeLengthAndFrameAreRead() {
        val (host, app) = openMemberMomentForm("13801118510", "MEMBVDCCCCCC")
        val clip = File.createTempFile("clip", ".mp4").also { it.writeBytes(ByteArray(4096)) }.path
        for ((key, value) in listOf(17 to "yes", 9 to "3000", 18 to "640", 19 to "360")) org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip, key, value)
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(clip, 0L, android.graphics.Bitmap.createBitmap(64, 36, android.graphics.Bitmap.Config.ARGB_8888))
        FilePicker.chosen.add(listOf(clip))
        assertTrue(host.type("标题", "旅行") && host.click("视频"))
        DiagApp.idleUntil { host.printTree().contains("已加 1 张") }
        assertTrue(host.printTree(), host.printTree().contains("已加 1 张") && !host.printTree().contains("电脑上读不到视频画面"))
        assertTrue(host.click("保存"))
        val timelineId = (app.entryRepository.getUserFlow().value as List<*>).map { (it as unnamed.TimelineSummary).timeline }.single().id
        DiagApp.idleUntil { (app.entryRepository.getMomentsFlow(timelineId).value as List<*>).isNotEmpty() }
        val video = ((app.entryRepository.getMomentsFlow(timelineId).value as List<*>).single() as MomentItem).media.single() as unnamed.MediaItem
        assertTrue(video.media.toString(), video.media.width == 640 && video.media.height == 360 && video.media.durationMs == 3000L)
        // Its frame goes up as its poster, which a video is shown by.
        DiagApp.idleUntil { rule.server.rows("13801118510", "MEDIA").any { it["posterKey"] != null } }
        assertTrue(rule.server.rows("13801118510", "MEDIA").toString(), rule.server.rows("13801118510", "MEDIA").single()["posterKey"] != null)
        // On a second phone the timeline's hero shows the video (its only media), and 顶图全屏 shows its poster.
        DiagApp.install(2).also { DiagApp.signIn(rule.server, "13801118510") }
        val second = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        DiagApp.idleUntil { second.printTree().contains("那年夏天") }
        assertTrue(second.printTree(), second.click("那年夏天"))
        DiagApp.idleUntil { second.printTree().contains("(image)") }
        assertCoverOpensFullScreen(second)
        assertEquals(listOf("${video.media.id}_poster"), File(RuntimeEnvironment.getApplication().filesDir, "media/cache").list().orEmpty().toList())
    }

    /** With no cover picked, the page's hero shows the moment's photo (the summary's fallback), and 顶图全屏 opens that photo. */
    @Test
    fun aMomentsPhotoShownAsCoverOpensFullScreen() {
        val (host, _) = openTimeline("13800300011", false)
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        assertTrue(host.type("标题", "出发"))
        FilePicker.chosen.add(listOf(File.createTempFile("photo", ".png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.path))
        assertTrue(host.click("加照片"))
        DiagApp.idleUntil { host.printTree().contains("已加 1 张") }
        assertTrue(host.click("保存"))
        fun cover(node: UiNode): UiNode? = if (node.onClick != null && node.kind == "image") node else node.children.firstNotNullOfOrNull(::cover)
        DiagApp.idleUntil { host.printTree().contains("出发") && cover(host.root) != null }
        assertCoverOpensFullScreen(host)
    }

    /** The hero's cover takes the click (TimelineActionTask 5); it has no label or tag of its own. */
    private fun assertCoverOpensFullScreen(host: ComposeHostView) {
        fun cover(node: UiNode): UiNode? = if (node.onClick != null && node.kind == "image") node else node.children.firstNotNullOfOrNull(::cover)
        cover(host.root)!!.onClick.run()
        DiagApp.idleUntil { host.printTree().contains("(image 图片)") }
        assertTrue(host.printTree(), host.printTree().contains("顶图全屏") && host.printTree().contains("(image 图片)"))
    }

    @Test
    fun archivedTimelineCoverOpensFullScreen() {
        val (host, app) = openTimeline("13800138083", true)
        // The picked cover opens full screen (顶图全屏), and opens so still once the timeline is archived.
        assertCoverOpensFullScreen(host)
        (host.context as android.app.Activity).onBackPressed()
        idle()
        // Archived on its menu (P08), so home no longer lists it; its page still shows the cover.
        assertTrue(host.printTree(), host.click("timeline-more") && host.click("归档"))
        idle()
        assertTrue((app.entryRepository.getUserFlow().value as List<*>).map { (it as unnamed.TimelineSummary).timeline }.single().archived)
        DiagApp.controller(host).operationQueue.navigateBack()
        idle()
        assertCoverOpensFullScreen(host)
    }
}
