package wiki.zyue.timeline.support

import apiserver.ApiServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CategoryEnum
import unnamed.FeedbackDraft
import unnamed.FilePicker
import unnamed.InvalidSubmission
import unnamed.ListState
import unnamed.NodeKeys
import unnamed.ScreenshotPick
import unnamed.Sent

/** Write feedback (issue 19, P50): a picked screenshot is uploaded and the feedback submitted; empty text is refused. */
@RunWith(RobolectricTestRunner::class)
class WriteFeedbackTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SupportApp.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun stopGraph() {
        NodeKeys.koin = null
    }

    @Test
    fun pickedScreenshotGoesOutWithTheFeedback() = runBlocking {
        val support = SupportApp.signIn(server, "13800000011").supportRepository
        val png = File.createTempFile("shot", ".png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        FilePicker.chosen.add(listOf(png.path))
        val pick = support.fetchPage(3) as ScreenshotPick
        val draft = FeedbackDraft(CategoryEnum.PROBLEM, "导出的压缩包打不开", "", false, pick.images)

        val sent = support.saveRecord(draft) {} as Sent
        support.fetchProfile()
        val item = (support.getState().value as ListState).items.single()
        assertEquals(sent.number, item.number)
        assertEquals(1, item.screenshots)
    }

    @Test
    fun emptyTextIsRefusedBeforeAnythingIsSent() = runBlocking {
        val support = SupportApp.signIn(server, "13800000012").supportRepository
        val refused = support.saveRecord(FeedbackDraft(CategoryEnum.PROBLEM, "   ", "", false, emptyList<Any>())) {}
        assertEquals(listOf("至少写 5 个字"), (refused as InvalidSubmission).problems)
        assertTrue(server.log.none { it.startsWith("feedback ") && it.contains("13800000012") })
    }
}
