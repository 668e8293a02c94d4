package wiki.zyue.timeline.moments

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppContainer
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.FilePicker
import unnamed.MeasurementRecord
import unnamed.MediaItem
import unnamed.MediaStatus
import unnamed.MomentItem
import unnamed.SettingsRoute
import unnamed.TimelineIdEvent
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.api.sync.EntityType
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.MomentVersion

/** Issue 11's photos (P10) uploaded to the server, a moment's versions (P14) restored, and issue 9's sign-out warning for photos not uploaded. */
@RunWith(RobolectricTestRunner::class)
class MomentPhotosTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun moments(app: AppContainer, timelineId: String) =
        (app.entryRepository.getMomentsFlow(timelineId).value as List<*>).map { it as MomentItem }

    /** Signed in, a timeline made on 新建时间线, and a moment recorded on its page with [photos] photos picked on the form. */
    private fun recordMoment(phone: String, photos: Int, body: String = ""): Triple<ComposeHostView, AppContainer, String> {
        val (host, app, timelineId) = appWithTimeline(phone)
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(timelineId))
        idle()
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        assertTrue(host.type("标题", "报名"))
        if (body != "") assertTrue(host.type("正文", body))
        if (photos > 0) {
            FilePicker.chosen.add((1..photos).map { k ->
                File.createTempFile("photo$k", ".png").also { ImageIO.write(BufferedImage(64 * k, 48, BufferedImage.TYPE_INT_RGB), "png", it); addExif(it) }.path
            })
            assertTrue(host.printTree(), host.click("加照片"))
            DiagApp.idleUntil { host.printTree().contains("已加 $photos 张照片") }
        }
        assertTrue(host.printTree(), host.click("保存"))
        idle()
        return Triple(host, app, timelineId)
    }

    /** An eXIf chunk (a camera's EXIF, GPS included) after the PNG's header chunk, as a phone's photo carries. */
    private fun addExif(file: File) {
        val png = file.readBytes()
        val data = "MM\u0000*\u0000\u0000\u0000\u0008GPS".toByteArray(Charsets.ISO_8859_1)
        val crc = java.util.zip.CRC32().apply { update("eXIf".toByteArray()); update(data) }.value.toInt()
        val chunk = java.nio.ByteBuffer.allocate(12 + data.size).putInt(data.size).put("eXIf".toByteArray()).put(data).putInt(crc).array()
        file.writeBytes(png.copyOfRange(0, 33) + chunk + png.copyOfRange(33, png.size))
    }

    private fun appWithTimeline(phone: String): Triple<ComposeHostView, AppContainer, String> {
        val (host, app) = rule.withTimeline(phone, "考研之路")
        val timelineId = (app.entryRepository.getUserFlow().value as List<*>).map { (it as unnamed.TimelineSummary).timeline }.single().id
        return Triple(host, app, timelineId)
    }

    @Test
    fun pickedPhotosAreSavedAndUploaded() {
        val (host, app, timelineId) = recordMoment("13800138061", 2)
        fun media() = moments(app, timelineId).single().media.map { it as MediaItem }
        DiagApp.idleUntil { media().size == 2 && media().all { it.media.storageKey != null } }
        val media = media()
        assertTrue(media.toString(), media.map { it.media.width } == listOf(64, 128) && media.all { it.status == MediaStatus.UPLOADED })
        // The server hands the stored photo back.
        val url = kotlinx.coroutines.runBlocking { app.mediaStore.fetchMediaUrl(media[0].media.id, unnamed.MediaSource.ORIGINAL) }
        assertTrue(url.toString(), url != null && ImageIO.read(java.net.URL(url)).width == 64)
        // Its EXIF (the photo's location) stayed on the phone.
        assertTrue(!String(java.net.URL(url).readBytes(), Charsets.ISO_8859_1).contains("eXIf"))
        // Its detail (P12) opens the second photo full screen (P13).
        DiagApp.controller(host).operationQueue.navigate(unnamed.MomentSelected(moments(app, timelineId).single().moment.id))
        idle()
        assertTrue(host.printTree(), host.click("报名 > #2"))
        DiagApp.idleUntil { host.printTree().contains("(image 图片)") }
        assertTrue(host.printTree(), host.printTree().contains("照片全屏") && host.printTree().contains("\"2 / 2\""))
    }

    /** 仅 Wi-Fi 上传照片 (on by default): on mobile data the picked photo waits; turned off in 设置, 立即同步 sends it. */
    @Test
    fun onMobileDataAPhotoWaitsForWifi() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!); it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
        val (host, app, timelineId) = recordMoment("13800138069", 1)
        fun media() = moments(app, timelineId).single().media.map { it as MediaItem }.single()
        DiagApp.idleUntil { media().media.serverVersion != null }
        DiagApp.idle()
        assertTrue("${media().status}", media().status == MediaStatus.PENDING && media().media.storageKey == null)
        DiagApp.controller(host).operationQueue.navigate(SettingsRoute.INSTANCE)
        idle()
        assertTrue(host.printTree(), host.printTree().contains("只对本机生效） | on]"))
        assertTrue(host.click("仅 Wi-Fi 上传照片"))
        idle()
        assertTrue(host.printTree(), host.click("立即同步"))
        DiagApp.idleUntil { media().status == MediaStatus.UPLOADED }
        assertTrue(host.printTree(), media().status == MediaStatus.UPLOADED && media().media.storageKey != null)
    }

    /** Wi-Fi lost while the queue sends its first photo: the second waits for Wi-Fi, as 仅 Wi-Fi 上传照片 says. */
    @Test
    fun wifiLostMidQueueTheNextPhotoWaits() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        fun network(vararg capabilities: Int) {
            val caps = ShadowNetworkCapabilities.newInstance().also { c -> capabilities.forEach { shadowOf(c).addCapability(it) } }
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
        }
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val (_, app, timelineId) = recordMoment("13800139801", 2)
        fun media() = moments(app, timelineId).single().media.map { it as MediaItem }
        DiagApp.idleUntil { media().all { it.media.serverVersion != null } }
        fun uploads() = app.localStore.queries().allUploads().executeAsList().map { (it as MeasurementRecord).state }
        // At the first photo's progress (the store's change, told on the uploading thread) the phone leaves Wi-Fi.
        var left = false
        CoroutineScope(Dispatchers.Unconfined).launch {
            (app.localStore.changes as Flow<*>).collect {
                if (!left && uploads().contains(MediaStatus.UPLOADING.name)) {
                    left = true
                    network(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
        }
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        kotlinx.coroutines.runBlocking { app.mediaUploader.uploadAll() }
        kotlinx.coroutines.runBlocking { app.mediaUploader.uploadAll() }
        assertTrue("${uploads()}", left && uploads() == listOf(MediaStatus.UPLOADED.name, MediaStatus.PENDING.name))
    }

    /** A photo the second phone opened (P13), then 彻底删除 with its timeline on the first phone: its copy on the second phone goes too. */
    @Test
    fun photoPurgedOnOnePhoneGoesFromTheOthersFiles() {
        val (_, first, timelineId) = recordMoment("13800138065", 1)
        val item = moments(first, timelineId).single()
        val mediaId = (item.media.single() as MediaItem).media.id
        DiagApp.idleUntil { moments(first, timelineId).single().media.all { (it as MediaItem).media.storageKey != null } }
        val second = DiagApp.install(2).also { DiagApp.signIn(rule.server, "13800138065") }
        DiagApp.idleUntil { second.localStore.get<Media>(EntityType.MEDIA, mediaId)?.storageKey != null }
        val host = rule.open()
        DiagApp.controller(host).operationQueue.navigate(unnamed.MomentSelected(item.moment.id))
        idle()
        assertTrue(host.printTree(), host.click("报名 > #1"))
        DiagApp.idleUntil { host.printTree().contains("(image 图片)") }
        fun copies() = File(RuntimeEnvironment.getApplication().filesDir, "media").walk().filter { it.isFile && it.name.startsWith(mediaId) }.toList()
        assertTrue(copies().isNotEmpty())
        val again = DiagApp.install(1)
        again.entryRepository.deleteTimeline(timelineId)
        DiagApp.idleUntil { again.entryRepository.pendingIds().isEmpty() }
        kotlinx.coroutines.runBlocking {
            again.entryRepository.purge(again.entryRepository.trashItem(EntityType.TIMELINE, again.localStore.getRaw(EntityType.TIMELINE, timelineId), emptyMap(), 0L))
        }
        val other = DiagApp.install(2)
        DiagApp.idleUntil { other.localStore.getRaw(EntityType.MEDIA, mediaId) == null }
        assertTrue(copies().toString(), other.localStore.getRaw(EntityType.MEDIA, mediaId) == null && copies().isEmpty())
    }

    /** Two photos reordered offline on one phone while the other emptied their timeline from 回收站: saved again, they go up again. */
    @Test
    fun photosReorderedWhileTheOtherPhonePurgedTheirTimelineGoUpAgain() {
        val (_, first, timelineId) = recordMoment("13801118060", 2)
        val moment = moments(first, timelineId).single().moment
        DiagApp.idleUntil { moments(first, timelineId).single().media.all { (it as MediaItem).media.storageKey != null } }
        val photos = moments(first, timelineId).single().media.map { (it as MediaItem).media }
        DiagApp.install(2).also { DiagApp.signIn(rule.server, "13801118060") }
        DiagApp.idleUntil { DiagApp.container().localStore.getRaw(EntityType.MOMENT, moment.id) != null }
        rule.server.failPath("/sync", 503)
        val offline = DiagApp.install(1)
        val saved = offline.localStore.get<Moment>(EntityType.MOMENT, moment.id)
        (offline.entryRepository as unnamed.TimelineRepository).buildPhase(saved, arrayListOf<Any>(photos[1], photos[0]), saved, ArrayList<Any>(photos))
        rule.server.failPath("/sync", 0)
        DiagApp.install(2).entryRepository.also {
            it.deleteTimeline(timelineId)
            DiagApp.idleUntil { it.pendingIds().isEmpty() }
            kotlinx.coroutines.runBlocking { it.purge(it.trashItem(EntityType.TIMELINE, DiagApp.container().localStore.getRaw(EntityType.TIMELINE, timelineId), emptyMap(), 0L)) }
        }
        val again = DiagApp.install(1)
        fun urls() = rule.server.rows("13801118060", "MEDIA").map { kotlinx.coroutines.runBlocking { again.mediaStore.fetchMediaUrl(it["id"] as String, unnamed.MediaSource.ORIGINAL) } }
        DiagApp.idleUntil { kotlinx.coroutines.runBlocking { again.timelineSyncer.connect(false) }; urls().size == 2 && null !in urls() }
        assertTrue(urls().toString(), urls().size == 2 && null !in urls())
    }

    /** 加照片 tapped again while the first pick's five still import: ten on the form, 保存 tells the limit and stays. */
    @Test
    fun tenPhotosFromTwoPicksAreToldNotLost() {
        val (host, app, timelineId) = appWithTimeline("13800750013")
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(timelineId))
        idle()
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        assertTrue(host.type("标题", "报名"))
        for (pick in 1..2) FilePicker.chosen.add((1..5).map { File.createTempFile("photo$pick$it", ".png").also { f -> ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", f) }.path })
        assertTrue(host.click("加照片") && host.click("加照片"))
        DiagApp.idleUntil { host.printTree().contains("已加 10 张照片") }
        assertTrue(host.click("保存"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("每个时刻最多 9 张照片或视频") && host.printTree().contains("<标题: 报名>"))
        assertTrue(moments(app, timelineId).isEmpty())
    }

    @Test
    fun photoOverThePlansLimitIsTurnedAway() {
        val (host, _, timelineId) = appWithTimeline("13800138064")
        DiagApp.controller(host).operationQueue.navigate(unnamed.MomentEdit(5, null, timelineId))
        idle()
        // A free account takes photos up to 5 MB: a bigger file stays out, one of exactly 5 MB goes in.
        val big = File.createTempFile("big", ".png").apply { writeBytes(ByteArray(5_242_881)) }
        val small = File.createTempFile("small", ".png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        small.appendBytes(ByteArray(5_242_880 - small.length().toInt()))
        FilePicker.chosen.add(listOf(big.path, small.path))
        assertTrue(host.printTree(), host.click("加照片"))
        DiagApp.idleUntil { host.printTree().contains("已加 1 张照片") }
        assertTrue(host.printTree(), host.printTree().contains("已加 1 张照片") && host.printTree().contains("照片超过 5.0 MB，请压缩后再上传"))
    }

    /** A phone's portrait photo, stored sideways with an EXIF orientation (rotate 90°), is sized upright, as the single photo's cell (MediaKt.mediaAspectRatio) boxes it. */
    @Test
    fun aPhotoStoredSidewaysIsSizedUpright() {
        val (host, app, timelineId) = appWithTimeline("13801118880")
        DiagApp.controller(host).operationQueue.navigate(unnamed.MomentEdit(5, null, timelineId))
        idle()
        FilePicker.chosen.add(listOf(DiagApp.sidewaysPortrait().path))
        assertTrue(host.type("标题", "报名") && host.click("加照片"))
        DiagApp.idleUntil { host.printTree().contains("已加 1 张照片") }
        assertTrue(host.printTree(), host.click("保存"))
        DiagApp.idleUntil { moments(app, timelineId).isNotEmpty() }
        val photo = (moments(app, timelineId).single().media.single() as MediaItem).media
        assertTrue(photo.toString(), photo.width == 48 && photo.height == 64)
    }

    /** A photo not uploaded holds sign-out back until 强制退出; the photo it let go is not waited on after the same account's next sign-in: its next sign-out goes through. */
    @Test
    fun aPhotoLostToAForcedSignOutHoldsTheNextSignOutNoMore() {
        rule.server.failPath("/media/uploads", 503)
        val host = try {
            val (host, _, _) = recordMoment("13801112625", 1)
            CommandRunner(DiagApp.controller(host), 18).provideValue()
            idle()
            // 我的 tells it on its sync line.
            DiagApp.idleUntil { host.printTree().contains("上传失败") }
            assertTrue(host.printTree(), host.printTree().contains("1 张照片上传失败，点时刻可重试"))
            assertTrue(host.printTree(), host.click("退出登录") && host.click("退出登录"))
            // The page warns instead of signing out: the photo would be lost.
            DiagApp.idleUntil { host.printTree().contains("现在退出") }
            val screen = host.printTree()
            assertTrue(screen, screen.contains("现在退出，这些照片会丢失") && screen.contains("[强制退出]") && !screen.contains("<手机号: "))
            // 强制退出 signs out: the photo this device kept for the upload goes with it.
            assertTrue(host.printTree(), host.click("强制退出"))
            DiagApp.idleUntil { host.printTree().contains("<手机号: ") }
            assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "media").walk().none { it.isFile })
            host
        } finally {
            rule.server.failPath("/media/uploads", 0)
        }
        DiagApp.signInOnPage(host, rule.server, "13801112625")
        CommandRunner(DiagApp.controller(host), 18).provideValue()
        idle()
        assertTrue(host.printTree(), host.click("退出登录") && host.click("退出登录"))
        DiagApp.idleUntil { host.printTree().contains("<手机号: ") || host.printTree().contains("现在退出") }
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "))
    }

    /** P32: a synced timeline with a photo, emptied from 回收站, takes the photo's files (original and thumbnail) off the phone. */
    @Test
    fun aPurgedPhotosFilesLeaveThePhone() {
        val (host, app, timelineId) = recordMoment("13801119461", 1)
        DiagApp.idleUntil { moments(app, timelineId).singleOrNull()?.media?.all { (it as MediaItem).media.storageKey != null } == true }
        val id = (moments(app, timelineId).single().media.single() as MediaItem).media.id
        val kept = { File(RuntimeEnvironment.getApplication().filesDir, "media").walk().filter { it.isFile && it.name.startsWith(id) }.map { it.name }.toList() }
        assertTrue(kept().toString(), kept().size == 2)
        app.entryRepository.deleteTimeline(timelineId)
        DiagApp.idleUntil { app.entryRepository.pendingIds().isEmpty() }
        CommandRunner(DiagApp.controller(host), 26).provideValue()
        idle()
        assertTrue(host.printTree(), host.click("彻底删除") && host.click("彻底删除"))
        DiagApp.idleUntil { !host.printTree().contains("考研之路") }
        assertTrue(kept().toString(), kept().isEmpty())
    }

    /** P32: a timeline never synced, with a photo, emptied from 回收站 leaves no photo for sign-out to wait on, after a restart too. */
    @Test
    fun aPurgedPhotoIsNoLongerWaitedOnAfterARestart() {
        rule.server.failPath("/sync", 503)
        try {
            val (host, app, timelineId) = recordMoment("13800138269", 1)
            app.entryRepository.deleteTimeline(timelineId)
            CommandRunner(DiagApp.controller(host), 26).provideValue()
            idle()
            assertTrue(host.printTree(), host.click("彻底删除") && host.click("彻底删除"))
            DiagApp.idleUntil { !host.printTree().contains("考研之路") }
        } finally {
            rule.server.failPath("/sync", 0)
        }
        DiagApp.restart()
        val host = rule.open()
        CommandRunner(DiagApp.controller(host), 18).provideValue()
        idle()
        assertTrue(host.printTree(), host.click("退出登录") && host.click("退出登录"))
        DiagApp.idleUntil { host.printTree().contains("<手机号: ") || host.printTree().contains("现在退出") }
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "))
    }

    // A session the server ends keeps this device's data (登录已过期，请重新登录（本机数据已保留）): the photo not yet
    // uploaded stays for the upload after the next sign-in.
    @Test
    fun aPhotoNotUploadedStaysWhenTheServerEndsTheSession() {
        rule.server.failPath("/media/uploads", 503)
        try {
            val (_, app, _) = recordMoment("13800138068", 1)
            val media = File(RuntimeEnvironment.getApplication().filesDir, "media")
            DiagApp.idleUntil { media.walk().any { it.isFile } }
            rule.server.endSessions("13800138068")
            runCatching { kotlinx.coroutines.runBlocking { app.sessionRepository.fetchProfile() } }
            DiagApp.idleUntil { app.apiClient.session == null }
            idle()
            assertTrue(app.apiClient.session == null && media.walk().any { it.isFile })
        } finally {
            rule.server.failPath("/media/uploads", 0)
        }
    }

    /** A photo whose upload failed waits for its next try (the queue row's next_at) rather than going up again with each sync. */
    @Test
    fun aFailedPhotoWaitsForItsNextTry() {
        rule.server.failPath("/media/uploads", 503)
        try {
            val (host, app, _) = recordMoment("13801119500", 1)
            fun row() = app.localStore.queries().allUploads().executeAsList().single() as MeasurementRecord
            DiagApp.idleUntil { row().state == MediaStatus.FAILED.name }
            kotlinx.coroutines.runBlocking { app.timelineSyncer.perform(null) }
            assertTrue("${row().state} ${row().attempts}", row().state == MediaStatus.FAILED.name && row().attempts == 1L)
            // 点时刻可重试 (我的's line): tapping the moment sends it again now.
            rule.server.failPath("/media/uploads", 0)
            assertTrue(host.printTree(), host.click("报名"))
            DiagApp.idleUntil { row().state == MediaStatus.UPLOADED.name }
            assertTrue("${row().state} ${row().attempts}", row().state == MediaStatus.UPLOADED.name)
        } finally {
            rule.server.failPath("/media/uploads", 0)
        }
    }

    @Test
    fun editKeepsAVersionThatIsRestored() {
        val (host, app, timelineId) = recordMoment("13800138063", 0)
        DiagApp.idleUntil { moments(app, timelineId).single().moment.serverVersion != null }
        assertTrue(host.printTree(), host.click("报名"))
        idle()
        // An edit giving its blank text words keeps no version (the first commit's saveMoment keeps one only of a text not blank).
        assertTrue(host.click("编辑"))
        idle()
        assertTrue(host.type("正文", "网上报名成功") && host.click("保存"))
        DiagApp.idleUntil { app.entryRepository.pendingIds().isEmpty() }
        kotlinx.coroutines.runBlocking { app.timelineSyncer.connect(false) }
        assertTrue(host.click("编辑"))
        idle()
        val momentId = moments(app, timelineId).single().moment.id
        // So P14 still says there is no earlier version.
        DiagApp.controller(host).operationQueue.navigate(unnamed.MoveHomeAction(momentId))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("没有历史版本"))
        DiagApp.controller(host).operationQueue.navigateBack()
        idle()
        assertTrue(host.type("标题", "报名成功"))
        assertTrue(host.click("保存"))
        fun versions() = (app.entryRepository.getTitleFlow(momentId).value as List<*>).map { it as MomentVersion }
        DiagApp.idleUntil { versions().isNotEmpty() }
        assertTrue(versions().toString(), versions().map { it.title } == listOf("报名"))
        // P14 lists it; 恢复, confirmed, brings the earlier title back.
        DiagApp.controller(host).operationQueue.navigate(unnamed.MoveHomeAction(momentId))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("当前版本") && !host.printTree().contains("没有历史版本"))
        assertTrue(host.printTree(), host.click("恢复"))
        idle()
        assertTrue(host.printTree(), host.click("恢复"))
        DiagApp.idleUntil { moments(app, timelineId).single().moment.title == "报名" }
        assertTrue(moments(app, timelineId).toString(), moments(app, timelineId).single().moment.title == "报名")
    }

    // P14's 恢复 asks over the list, and back closes the ask; confirmed, it tells 已恢复, as the first commit's confirm (CallableTask 5, DispatchLambda 18) does.
    @Test
    fun aRestoredVersionIsToldRestored() {
        val (host, app, timelineId) = recordMoment("13800138169", 0, "网上报名成功")
        DiagApp.idleUntil { moments(app, timelineId).single().moment.serverVersion != null }
        val momentId = moments(app, timelineId).single().moment.id
        assertTrue(host.printTree(), host.click("报名"))
        idle()
        assertTrue(host.printTree(), host.click("编辑"))
        idle()
        assertTrue(host.type("标题", "报名成功"))
        assertTrue(host.click("保存"))
        DiagApp.idleUntil { (app.entryRepository.getTitleFlow(momentId).value as List<*>).isNotEmpty() }
        assertTrue(host.printTree(), host.click("历史版本"))
        idle()
        // 恢复这个版本？ is a dialog over the list, as the first commit's (ActionLambda2 8, DialogActionHandler 18 and 19): back closes it and 历史版本 stays.
        assertTrue(host.printTree(), host.click("恢复"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("恢复这个版本？"))
        (host.context as android.app.Activity).onBackPressed()
        idle()
        assertTrue(host.printTree(), !host.printTree().contains("恢复这个版本？") && host.printTree().contains("被覆盖的版本"))
        assertTrue(host.printTree(), host.click("恢复"))
        idle()
        assertTrue(host.printTree(), host.click("恢复"))
        DiagApp.idleUntil { host.printTree().contains("已恢复") }
        assertTrue(host.printTree(), host.printTree().contains("已恢复") && moments(app, timelineId).single().moment.title == "报名")
    }

    // Two edits keep two versions: P14 lists the one replaced last first.
    @Test
    fun historyListsTheLatestReplacedVersionFirst() {
        val (host, app, timelineId) = recordMoment("13800138066", 0, "网上报名成功")
        DiagApp.idleUntil { moments(app, timelineId).single().moment.serverVersion != null }
        val momentId = moments(app, timelineId).single().moment.id
        assertTrue(host.printTree(), host.click("报名"))
        idle()
        fun versions() = (app.entryRepository.getTitleFlow(momentId).value as List<*>).map { it as MomentVersion }
        for ((n, title) in listOf("报名成功", "报名成功了").withIndex()) {
            assertTrue(host.printTree(), host.click("编辑"))
            idle()
            assertTrue(host.type("标题", title))
            assertTrue(host.click("保存"))
            DiagApp.idleUntil { versions().size == n + 1 }
        }
        DiagApp.controller(host).operationQueue.navigate(unnamed.MoveHomeAction(momentId))
        idle()
        val screen = host.printTree()
        assertTrue(screen, screen.contains("\"报名\"") && screen.indexOf("\"报名成功\"") in 0 until screen.indexOf("\"报名\""))
        // Each row names when its version was replaced as the app's dates read (2026年12月17日 09:53), not as 2026-12-17 09:53.
        val at = java.time.Instant.ofEpochMilli(versions().first().replacedAt).atZone(java.time.ZoneId.systemDefault())
        val shown = "${at.year}年${at.monthValue}月${at.dayOfMonth}日 " + String.format("%02d:%02d", at.hour, at.minute)
        assertTrue(screen, screen.contains(" · $shown"))
    }

    // The same two edits made offline go up in one push once the network is back: P14 still lists the one replaced last first.
    @Test
    fun editsMadeOfflineAreListedLatestFirstOnceSent() {
        val (host, app, timelineId) = recordMoment("13801118980", 0, "网上报名成功")
        DiagApp.idleUntil { moments(app, timelineId).single().moment.serverVersion != null }
        val momentId = moments(app, timelineId).single().moment.id
        assertTrue(host.printTree(), host.click("报名"))
        idle()
        rule.server.failPath("/sync", 503)
        try {
            for (title in listOf("报名成功", "报名成功了")) {
                assertTrue(host.printTree(), host.click("编辑"))
                idle()
                assertTrue(host.type("标题", title))
                assertTrue(host.click("保存"))
                idle()
            }
        } finally {
            rule.server.failPath("/sync", 0)
        }
        kotlinx.coroutines.runBlocking { app.timelineSyncer.connect(false) }
        DiagApp.idleUntil { (app.entryRepository.getTitleFlow(momentId).value as List<*>).size == 2 }
        DiagApp.controller(host).operationQueue.navigate(unnamed.MoveHomeAction(momentId))
        idle()
        val screen = host.printTree()
        assertTrue(screen, screen.contains("\"报名\"") && screen.indexOf("\"报名成功\"") in 0 until screen.indexOf("\"报名\""))
    }
}
