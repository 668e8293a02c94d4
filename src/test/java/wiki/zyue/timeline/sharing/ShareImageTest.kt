package wiki.zyue.timeline.sharing

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import apiserver.ApiServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppContainer
import unnamed.ComposeHostView
import unnamed.NodeKeys
import unnamed.ShareEntry
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.DiagApp
import unnamed.DateUnit
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment

/** 分享入口 (P17) → 分享图预览 (P19): the share image is drawn into a real bitmap, saved in share-images and handed to the share sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareImageTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = DiagApp.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun stopGraph() {
        NodeKeys.koin = null
    }

    private fun withMoments(phone: String, count: Int): AppContainer = ShareLinksTest.signedInWithTimeline(server, phone).also { app ->
        val day = FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0)
        for (i in 1..count) {
            app.entryRepository.saveMoment(Moment("m$i", "t-share", null, day, "出发去海边$i", null, null, false, false, null, i, 1L, 1L, 0x7E0),
                emptyList(), null, null)
        }
    }

    private fun openPreview(): ComposeHostView {
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        DiagApp.idleUntil { host.printTree().contains("旅行") }
        DiagApp.controller(host).operationQueue.navigate(ShareEntry("t-share"))
        DiagApp.idleUntil { host.printTree().contains("生成图片") }
        assertTrue(host.printTree(), host.click("生成图片"))
        DiagApp.idleUntil { host.printTree().contains("出发去海边1") }
        return host
    }

    @Test
    fun imageIsDrawnSavedAndHandedToTheShareSheet() {
        val app = withMoments("13800000141", 2)
        val host = openPreview()
        assertTrue(host.printTree(), host.click("分享"))
        val started = shadowOf(RuntimeEnvironment.getApplication())
        DiagApp.idleUntil { started.peekNextStartedActivity() != null }
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val file = File(uri.path!!)
        assertEquals(File(app.shareImagesPath!!).canonicalFile, file.parentFile!!.canonicalFile)
        val image = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }!!
        assertEquals(1080, image.width)
        // The hero's title is drawn in dark ink on the white page.
        val dark = (0 until image.width step 2).any { x -> (0 until 200 step 2).any { y -> image.getPixel(x, y) and 0xFF < 0x80 } }
        assertTrue(dark)
    }

    @Test
    fun tooLongForOneImageAtAnyWidthIsToldAndNothingIsSaved() {
        val app = withMoments("13800000142", 800)
        val host = openPreview()
        assertTrue(host.click("保存到相册"))
        DiagApp.idleUntil { host.printTree().contains("内容太长") }
        assertTrue(host.printTree(), host.printTree().contains("内容太长，一张图放不下，请返回少选一些时刻"))
        assertEquals(0, File(app.shareImagesPath!!).listFiles()?.size ?: 0)
    }
}
