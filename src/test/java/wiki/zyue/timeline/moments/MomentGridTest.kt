package wiki.zyue.timeline.moments

import android.os.Looper
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FilePicker
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** Issue 10's grid view on P07: a moment's photos show as a grid under it on its timeline's page, and a cell opens P13 there. */
@RunWith(RobolectricTestRunner::class)
class MomentGridTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun photosShowAsAGridWhoseFifthCellOpensPhotoFive() {
        val (host, _) = rule.withTimeline("13800138091", "大学四年")
        assertTrue(host.printTree(), host.click("大学四年"))
        idle()
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        assertTrue(host.type("标题", "加入摄影社"))
        FilePicker.chosen.add((1..6).map { k ->
            File.createTempFile("photo$k", ".png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.path
        })
        assertTrue(host.click("加照片"))
        DiagApp.idleUntil { host.printTree().contains("已加 6 张照片") }
        assertTrue(host.click("保存"))
        idle()
        // Back on the timeline's page (the moment is saved on the container's background threads), the moment's row
        // holds six cells, one a photo.
        fun cells() = host.printTree().substringAfter("[加入摄影社 | ").substringBefore("[记录时刻]").lines().count { it.trim() == "[]" }
        DiagApp.idleUntil { "[加入摄影社 | " in host.printTree() && cells() == 6 }
        assertTrue(host.printTree(), cells() == 6)
        assertTrue(host.printTree(), host.click("加入摄影社 > #5"))
        DiagApp.idleUntil { host.printTree().contains("照片全屏") }
        assertTrue(host.printTree(), host.printTree().contains("\"5 / 6\""))
    }
}
