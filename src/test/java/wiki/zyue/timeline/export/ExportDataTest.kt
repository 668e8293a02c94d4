package wiki.zyue.timeline.export

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.webkit.MimeTypeMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContainer
import unnamed.DateUnit
import unnamed.EntryKind
import unnamed.ListItem2
import unnamed.MediaType
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.api.sync.EntityType
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.support.SupportApp
import java.io.File
import java.util.zip.ZipFile

/** P33 导出数据 (issue 17): the container's ExportRepository writes the account's data to the export folder and shares it. */
@RunWith(RobolectricTestRunner::class)
class ExportDataTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    /** A timeline with a moment and its photo, made through the container's repositories. */
    private fun signedInWithATimeline(phone: String): AppContainer {
        val container = SupportApp.signIn(rule.server, phone)
        val day = FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0)
        val entries = container.entryRepository
        entries.mergeTimelines(Timeline("t-1", "旅行", null, null, day, null, null, null, 0, false, false, 0, 0L, 1L, 0xFEC), null)
        val moment = Moment("m-1", "t-1", null, day, "出发", "出发了", null, false, false, null, 0, 1L, 1L, 0x7C0)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = Media("p-1", "m-1", null, MediaType.IMAGE, null, 4, 3, 3L, "image/jpeg", null, null, 0, null, null, 1L, null, null)
        entries.saveMoment(moment, listOf(media), null, null)
        // What the picker leaves for the upload: the original's local file.
        entries.timelineQueries().replaceUpload("p-1", photo.path, null, null)
        return container
    }

    @Test
    fun exportWritesTheTimelineWithItsMediaAndSharesTheFile() = runBlocking {
        val container = signedInWithATimeline("13800000331")
        // A second moment, private and in the trash, with a photo of its own: all of it goes in too.
        val second = Moment("m-2", "t-1", null, FuzzyDate(2024, 5, 2, DateUnit.DAY, false, 0), "到达", null, null, false, true, null, 0, 1L, 1L, 0x6E0)
        container.entryRepository.saveMoment(second, listOf(Media("p-2", "m-2", null, MediaType.IMAGE, null, 4, 3, 2L, "image/jpeg", null, null, 0, null, null, 1L, null, null)), null, null)
        container.entryRepository.timelineQueries().replaceUpload("p-2",
            File(RuntimeEnvironment.getApplication().cacheDir, "photo2.jpg").apply { writeBytes(byteArrayOf(4, 5)) }.path, null, null)
        container.entryRepository.deleteMoment("m-2")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val path = container.exportRepository.export(true)!!
        val file = File(path.toString())
        assertEquals(File(container.exportPath!!), file.parentFile)
        ZipFile(file).use { zip ->
            val json = zip.getInputStream(zip.getEntry("timelines.json")).readBytes().decodeToString()
            assertTrue(json, json.contains("旅行") && json.contains("出发") && json.contains("p-1") && json.contains("到达"))
            assertEquals(listOf<Byte>(4, 5), zip.getInputStream(zip.getEntry("media/p-2.jpg")).readBytes().toList())
            val photoEntry = zip.entries().toList().single { it.name.startsWith("media/p-1.") }
            // The photo is named by its id and the extension of its MIME type.
            assertEquals("media/p-1.jpg", photoEntry.name)
            assertEquals(listOf<Byte>(1, 2, 3), zip.getInputStream(photoEntry).readBytes().toList())
        }

        container.exportRepository.share(path)
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // A content URI of the app's provider, which the receiving app reads the export through.
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        assertEquals(file.readBytes().toList(), resolver.openInputStream(uri)!!.use { it.readBytes() }.toList())
        // A photo that can't be had (its file gone from the phone, the server's media unreachable) is left out, and README.txt lists it.
        File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").delete()
        rule.server.failPath("/media", 503)
        try {
            ZipFile(File(container.exportRepository.export(true).toString())).use { zip ->
                assertEquals(null, zip.getEntry("media/p-1.jpg"))
                val readme = zip.getInputStream(zip.getEntry("README.txt")).readBytes().decodeToString()
                assertTrue(readme, readme.contains("以下 1 个照片 / 视频没有导出") && readme.contains("- media/p-1.jpg（时刻：出发，2024年5月1日）"))
            }
        } finally {
            rule.server.failPath("/media", 0)
        }
    }

    @Test
    fun anExportWithoutMediaLeavesThePhotosOutAndSaysSo() = runBlocking {
        val container = signedInWithATimeline("13800000332")
        // An earlier day's export is replaced: the folder keeps only the newest.
        val stale = File(container.exportRepository.exportRoot.toString(), "timeline-20200101.zip").apply { parentFile.mkdirs(); writeText("old") }
        val file = File(container.exportRepository.export(false).toString())
        assertFalse(stale.exists())
        ZipFile(file).use { zip ->
            assertEquals(listOf("timelines.json", "README.txt"), zip.entries().toList().map { it.name })
            val readme = zip.getInputStream(zip.getEntry("README.txt")).readBytes().decodeToString()
            assertTrue(readme, readme.contains("没有包含照片和视频（共 1 个）"))
        }
        // The export page shows the file's name once it is written.
        assertEquals(file.name, container.exportRepository.exportStateFlow.value.fileName)
    }

    // With nothing on the device to take the file, the share copies its path and the page says so.
    @Test
    fun withNoShareTargetTheFileIsCopiedAndThePageSaysSo() {
        val container = signedInWithATimeline("13800000334")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val host = rule.open()
        for (label in listOf("我的", "导出数据")) {
            assertTrue(host.printTree(), host.click(label))
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        try {
            assertTrue(host.printTree(), host.click("生成 ZIP"))
            // The page's next pass shows 生成 ZIP disabled (no control of its own) unless the export is already done: one export, one share.
            shadowOf(Looper.getMainLooper()).idle()
            val tree = host.printTree()
            assertTrue(tree, !tree.contains("[生成 ZIP]") || container.exportRepository.exportStateFlow.value.fileName != null)
            DiagApp.idleUntil { host.printTree().contains("已复制文件") }
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        }
        assertTrue(host.printTree(), host.printTree().contains("已复制文件，可以粘贴到微信或文件夹"))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.endsWith(".zip"))
        // The page's switch for photos and videos is on, so the photo goes along.
        ZipFile(copied).use { zip ->
            assertTrue(zip.entries().toList().map { e -> e.name }.toString(), zip.getEntry("media/p-1.jpg") != null)
            // README.txt calls timelines.json 可读的 JSON: as the first commit's options kind 12, it is indented two spaces a level.
            val json = zip.getInputStream(zip.getEntry("timelines.json")).readBytes().decodeToString()
            assertTrue(json, json.startsWith("{\n  \"format\": \"timeline-export\",\n  \"version\": 1,"))
        }
    }

    @Test
    fun theExportPageCountsHomesAndTheArchivedTimelines() {
        val container = signedInWithATimeline("13800000333")
        container.entryRepository.mergeTimelines(Timeline("t-2", "旧事", null, null, FuzzyDate(2020, 1, 1, DateUnit.DAY, false, 0), null,
            null, null, 0, false, true, 0, 0L, 1L, 0xFEC), null)
        val host = rule.open()
        for (label in listOf("我的", "导出数据")) {
            assertTrue(host.printTree(), host.click(label))
            shadowOf(Looper.getMainLooper()).idle()
        }
        DiagApp.idleUntil { host.printTree().contains("全部 2 条时间线（含已归档）") }
        assertTrue(host.printTree(), host.printTree().contains("全部 2 条时间线（含已归档）"))
    }

    // 回收站's 彻底删除 of a synced moment takes its earlier versions along (the first commit's CallableTask 13), so the next
    // export carries none of its text.
    @Test
    fun aPurgedMomentsEarlierVersionIsNotExported() {
        val container = signedInWithATimeline("13801117762")
        val entries = container.entryRepository
        DiagApp.idleUntil { entries.pendingIds().isEmpty() && rule.server.rows("13801117762", "MOMENT").isNotEmpty() }
        val saved = entries.db.get<Moment>(EntityType.MOMENT, "m-1")!!
        val photos = entries.db.listByMoment<Media>(EntityType.MEDIA, "m-1")
        entries.saveMoment(Moment("m-1", "t-1", null, saved.time, "改了的标题", null, null, false, false, null, 0, 1L, 2L, 0x7E0), photos, saved, photos)
        DiagApp.idleUntil { entries.db.getAll<Any>(EntityType.MOMENT_VERSION).isNotEmpty() }
        assertEquals(1, entries.db.getAll<Any>(EntityType.MOMENT_VERSION).size)
        entries.deleteMoment("m-1")
        DiagApp.idleUntil { entries.pendingIds().isEmpty() }
        val json = runBlocking {
            entries.purge(ListItem2("m-1", EntryKind.MOMENT, "改了的标题", "旅行", 0L, 30))
            ZipFile(File(container.exportRepository.export(false).toString())).use { String(it.getInputStream(it.getEntry("timelines.json")).readBytes()) }
        }
        assertFalse(json, json.contains("出发"))
    }
}
