package wiki.zyue.timeline.sharing

import android.content.ContentUris
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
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
import org.robolectric.annotation.GraphicsMode
import unnamed.AppContainer
import unnamed.ComposeHostView
import unnamed.ShareEntry
import unnamed.SortOrder
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import unnamed.DateUnit
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment

/** 分享入口 (P17) → 选择分享内容 (P18) → 分享图预览 (P19): the share image is drawn into a real bitmap, saved in share-images and handed to the share sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareImageTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    /** Moments 出发去海边1..count, one day apart when [daily], else on one day. */
    private fun withMoments(phone: String, count: Int, daily: Boolean = false): AppContainer = ShareLinksTest.signedInWithTimeline(rule.server, phone).also { app ->
        for (i in 1..count) {
            val day = FuzzyDate(2024, 5, if (daily) i + 1 else 2, DateUnit.DAY, false, 0)
            app.entryRepository.saveMoment(Moment("m$i", "t-share", null, day, "出发去海边$i", null, null, false, false, null, i, 1L, 1L, 0x7E0),
                emptyList(), null, null)
        }
    }

    /** P17's 生成图片 opens the choice (P18), which starts with every moment chosen. */
    private fun openPicker(count: Int): ComposeHostView {
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        DiagApp.idleUntil { host.printTree().contains("旅行") }
        DiagApp.controller(host).operationQueue.navigate(ShareEntry("t-share"))
        DiagApp.idleUntil { host.printTree().contains("生成图片") }
        assertTrue(host.printTree(), host.click("生成图片"))
        DiagApp.idleUntil { host.printTree().contains("预览长图（$count 个时刻）") }
        return host
    }

    private fun openPreview(count: Int): ComposeHostView = openPicker(count).also { host ->
        assertTrue(host.printTree(), host.click("预览长图（$count 个时刻）"))
        DiagApp.idleUntil { host.printTree().contains("出发去海边1") }
    }

    // A timeline shown newest first is listed so on P18 and in the image; a moment tapped there stays out of the image.
    @Test
    fun choiceFollowsTheTimelinesOrderAndLeavesOutAnUntickedMoment() {
        withMoments("13800000143", 3, daily = true).entryRepository.updateMoments("t-share", SortOrder.DESCENDING)
        val host = openPicker(3)
        val listed = host.printTree()
        assertTrue(listed, listed.indexOf("出发去海边2") in 0 until listed.indexOf("出发去海边1"))
        assertTrue(host.click("出发去海边3"))
        assertTrue(host.printTree(), host.click("预览长图（2 个时刻）"))
        DiagApp.idleUntil { host.printTree().contains("出发去海边1") && !host.printTree().contains("出发去海边3") }
        val shown = host.printTree()
        assertTrue(shown, shown.indexOf("出发去海边2") in 0 until shown.indexOf("出发去海边1") && !shown.contains("出发去海边3"))
    }

    // A private moment starts out of the image (私密默认不带); tapped on P18, it is let in.
    @Test
    fun aPrivateMomentTappedOnTheChoiceIsInTheImage() {
        withMoments("13801112753", 1).entryRepository.saveMoment(Moment("m-private", "t-share", null, FuzzyDate(2024, 5, 3, DateUnit.DAY, false, 0),
            "私下的事", null, null, false, true, null, 2, 1L, 1L, 0x6E0), emptyList(), null, null)
        val host = openPicker(1)
        DiagApp.idleUntil { host.printTree().contains("私下的事") }
        assertTrue(host.printTree(), host.click("私下的事"))
        assertTrue(host.printTree(), host.click("预览长图（2 个时刻）"))
        DiagApp.idleUntil { host.printTree().contains("共 2 个时刻") }
        assertTrue(host.printTree(), host.printTree().contains("出发去海边1") && host.printTree().contains("私下的事"))
    }

    // A moment left out on P18 and made private since (here or on another phone) is ticked again by a tap, as its row shows.
    @Test
    fun aMomentLeftOutThenMadePrivateIsTickedAgainByATap() {
        val app = withMoments("13801116443", 2)
        val host = openPicker(2)
        assertTrue(host.click("出发去海边2"))
        DiagApp.idleUntil { host.printTree().contains("预览长图（1 个时刻）") }
        app.entryRepository.saveMoment(Moment("m2", "t-share", null, FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0), "出发去海边2", null, null,
            false, true, null, 2, 1L, 2L, 0x6E0), emptyList(), null, null)
        DiagApp.idle()
        assertTrue(host.printTree(), host.click("出发去海边2"))
        DiagApp.idleUntil { host.printTree().contains("预览长图（2 个时刻）") }
        assertTrue(host.printTree(), host.printTree().contains("[✓ 出发去海边2]") && host.click("预览长图（2 个时刻）"))
        DiagApp.idleUntil { host.printTree().contains("共 2 个时刻") }
        assertTrue(host.printTree(), host.printTree().contains("出发去海边2"))
    }

    // P18's 顺序 starts as the timeline's order (倒序 here); 正序 picked there lists the moments oldest first, and the image too.
    @Test
    fun theOrderPickedOnTheChoiceOrdersTheImage() {
        withMoments("13800980011", 2, daily = true).entryRepository.updateMoments("t-share", SortOrder.DESCENDING)
        val host = openPicker(2)
        assertTrue(host.printTree(), host.printTree().contains("顺序") && host.printTree().contains("✓ 倒序 · 最新在上"))
        assertTrue(host.printTree(), host.click("正序 · 最早在上"))
        DiagApp.idleUntil { host.printTree().contains("✓ 正序 · 最早在上") }
        val listed = host.printTree()
        assertTrue(listed, listed.indexOf("出发去海边1") in 0 until listed.indexOf("出发去海边2"))
        assertTrue(host.click("预览长图（2 个时刻）"))
        DiagApp.idleUntil { host.printTree().contains("出发去海边1 | 2024年5月3日 | 出发去海边2") }
        // Each moment's date stands above its title, as the saved image draws it.
        assertTrue(host.printTree(), host.printTree().contains("2024年5月2日 | 出发去海边1 | 2024年5月3日 | 出发去海边2"))
    }

    // As on the timeline's page, the image has a year's row where its moments' year changes.
    @Test
    fun theImageHasAYearRowWhereTheYearChanges() {
        withMoments("13801113901", 1).entryRepository.saveMoment(Moment("m-next", "t-share", null, FuzzyDate(2025, 1, 3, DateUnit.DAY, false, 0),
            "新年回来", null, null, false, false, null, 2, 1L, 1L, 0x7E0), emptyList(), null, null)
        val host = openPreview(2)
        DiagApp.idleUntil { host.printTree().contains("新年回来") }
        assertTrue(host.printTree(), host.printTree().contains("2024 | 2024年5月2日 | 出发去海边1 | 2025 | 2025年1月3日 | 新年回来"))
    }

    // The image's span of a timeline still going on reads as on its page (P07): from its start to 至今, not its start day alone;
    // with no description (描述（可选） left empty) no headline line stands under it, as P07 shows none.
    @Test
    fun anOngoingTimelinesSpanRunsToNow() {
        withMoments("13801118324", 1)
        val host = openPreview(1)
        assertTrue(host.printTree(), host.printTree().contains("旅行 | 2024年5月1日 — 至今 | 2024 |"))
    }

    @Test
    fun imageIsDrawnSavedAndHandedToTheShareSheet() {
        val app = withMoments("13800000141", 2)
        val host = openPreview(2)
        assertTrue(host.printTree(), host.click("发给朋友"))
        val started = shadowOf(RuntimeEnvironment.getApplication())
        DiagApp.idleUntil { started.peekNextStartedActivity() != null }
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val file = File(app.shareImagesPath!!).listFiles()!!.single()
        assertEquals("content", uri.scheme)
        val bytes = RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertEquals(file.readBytes().toList(), bytes.toList())
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!
        assertEquals(1080, image.width)
        // The hero's title is drawn in dark ink on the white page.
        val dark = (0 until image.width step 2).any { x -> (0 until 200 step 2).any { y -> image.getPixel(x, y) and 0xFF < 0x80 } }
        assertTrue(dark)
        // So are the moments' titles below it (the same ink; the dates and the footer are grey).
        assertTrue((0 until image.width step 2).any { x -> (300 until image.height step 2).any { y -> image.getPixel(x, y) and 0xFF < 0x40 } })
    }

    // 保存到相册 puts the image into the pictures collection (Pictures/Timeline) and says so.
    @Test
    fun savedToTheAlbum() {
        val app = withMoments("13800000144", 1)
        val host = openPreview(1)
        val album = ByteArrayOutputStream()
        // The resolver numbers the first entry it inserts 1; its bytes land in album.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)
        assertTrue(host.click("保存到相册"))
        DiagApp.idleUntil { host.printTree().contains("已保存到相册") }
        assertTrue(host.printTree(), host.printTree().contains("已保存到相册"))
        val saved = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("Pictures/Timeline", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The entry holds the drawn image.
        assertTrue(File(app.shareImagesPath!!).listFiles()!!.single().readBytes().contentEquals(album.toByteArray()))
    }

    @Test
    fun tooLongForOneImageAtAnyWidthIsToldAndNothingIsSaved() {
        val app = withMoments("13800000142", 800)
        val host = openPreview(800)
        assertTrue(host.click("保存到相册"))
        DiagApp.idleUntil { host.printTree().contains("内容太长") }
        assertTrue(host.printTree(), host.printTree().contains("内容太长，一张图放不下，请返回少选一些时刻"))
        // Save and send are off then (the catalogue's 保存与发送不可用): neither is a control that takes a tap.
        assertFalse(host.printTree(), host.printTree().contains("[保存到相册]") || host.printTree().contains("[发给朋友]"))
        assertEquals(0, File(app.shareImagesPath!!).listFiles()?.size ?: 0)
    }
}
