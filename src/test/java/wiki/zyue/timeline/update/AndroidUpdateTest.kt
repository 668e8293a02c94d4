package wiki.zyue.timeline.update

import java.io.File
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import unnamed.ActionSupplier
import unnamed.AndroidInstaller
import unnamed.AndroidUpdateModel
import unnamed.CommandRunner
import unnamed.ComposeHostView
import wiki.zyue.timeline.MainActivity
import unnamed.AvailableUpdateState
import unnamed.DownloadError
import unnamed.StatusDownloadFailed
import unnamed.DownloadingUpdateState
import unnamed.NetworkState
import unnamed.NetworkType
import unnamed.PendingDownload
import unnamed.SecurityCheck
import unnamed.StatusPaused
import unnamed.StatusRejected
import unnamed.StatusResumable
import unnamed.StatusVerified
import unnamed.StatusVerifying
import wiki.zyue.timeline.client.data.update.AndroidUpdateRecord
import wiki.zyue.timeline.client.data.update.AndroidUpdater
import wiki.zyue.timeline.client.data.update.ApkPartMeta
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.update.UpdateApp.NEWER
import wiki.zyue.timeline.update.UpdateApp.idleUntil

/**
 * P48 on Android: no download on a mobile network until the user asks, the package in parts, paused
 * and resumed, 安全校验中, and the stand-in's update rejected (its manifest is signed by no key of the app's).
 */
@RunWith(RobolectricTestRunner::class)
class AndroidUpdateTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    /** The app's screen, with NEWER offered on a mobile network. */
    private fun offeredOnScreen(): Pair<ComposeHostView, AndroidUpdater> {
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        return host to offered()
    }

    /** The updater, with NEWER offered on a mobile network. */
    private fun offered(): AndroidUpdater {
        val updater = UpdateApp.updater()
        UpdateApp.network(updater, NetworkType.METERED)
        offer()
        idleUntil { updater.stateView.value is AvailableUpdateState }
        return updater
    }

    private fun offer() {
        // The container's own first check has answered: an answer coming late (or its 3 s timeout) republishes the
        // check's state, and the loop then makes the offer anew, maybe while the test taps.
        idleUntil { UpdateApp.container().updateChecker.hasFetched }
        rule.server.publishRelease("android", NEWER, listOf("修好了提醒"))
        runBlocking { UpdateApp.container().updateChecker.checkLatest() }
        // The updater's loop on IO takes up each state the checker published, each time making the offer anew: it has
        // settled before a test taps (a tap between two of them finds its offer replaced and claims nothing).
        wiki.zyue.timeline.diag.DiagApp.idle()
    }

    @Test
    fun onAMobileNetworkItWaitsForTheUserThenDownloadsAndFailsVerification() {
        val updater = offered()
        assertFalse(updater.paths.getUpdateFile(NEWER).exists())
        // With no network the tapped download waits, paused for being offline.
        UpdateApp.network(updater, NetworkType.NONE)
        AndroidUpdateModel(updater).start()
        idleUntil { updater.stateView.value.let { it is StatusPaused || it is StatusRejected } }
        assertEquals("${updater.stateView.value?.javaClass?.simpleName}", NetworkState.OFFLINE, (updater.stateView.value as? StatusPaused)?.network)
        UpdateApp.network(updater, NetworkType.METERED)

        val seen = UpdateApp.record(updater)
        AndroidUpdateModel(updater).start()
        idleUntil { updater.stateView.value is StatusRejected }
        // Downloaded, then 安全校验中 (a collector may miss states that follow each other quickly).
        assertTrue(seen.toString(), seen.any { it is DownloadingUpdateState } && seen.any { it is StatusVerifying })
        assertEquals(SecurityCheck.PACKAGE_CHECK, (updater.stateView.value as StatusRejected).check)
        // The package that failed is deleted.
        assertFalse(updater.paths.getUpdateFile(NEWER).exists())
    }

    @Test
    fun theOfferOnScreenDownloadsOnTapAndShowsTheFailedVerification() {
        val host = offeredOnScreen().first
        // 有新版本 as the first commit's action opens it.
        ActionSupplier(UpdateApp.controller(host), 17).provideValue()
        idleUntil { host.printTree().contains("有新版本 $NEWER") }
        assertTrue(host.printTree(), host.printTree().contains("移动网络"))
        val button = Regex("\\[(立即更新[^\\]|]*)").find(host.printTree())!!.groupValues[1]
        assertTrue(host.printTree(), host.click(button))
        idleUntil { host.printTree().contains("没有通过安全校验") }
        assertTrue(host.printTree(), host.printTree().contains("没有通过安全校验"))
    }

    // 安全校验中 lists the checks: those passed say 通过, the running one 核对中, the rest nothing.
    @Test
    fun theVerifyingPanelNamesEachCheckAsPassedOrRunning() {
        val (host, updater) = offeredOnScreen()
        ActionSupplier(UpdateApp.controller(host), 17).provideValue()
        idleUntil { host.printTree().contains("有新版本 $NEWER") }
        updater.publishState(StatusVerifying(1))
        idleUntil { host.printTree().contains("正在做安全校验") }
        val tree = host.printTree()
        assertTrue(tree, tree.contains("核对文件完整性 · 通过") && tree.contains("核对签名 · 核对中") && tree.contains("\"核对包名和版本\""))
    }

    @Test
    fun theAboutPageShowsTheUpdateOnOfferAndOpensIt() {
        val host = offeredOnScreen().first
        // 关于 as the first commit's action opens it.
        CommandRunner(UpdateApp.controller(host), 23).provideValue()
        idleUntil { host.printTree().contains("[有新版本]") }
        assertTrue(host.printTree(), host.click("有新版本"))
        idleUntil { host.printTree().contains("有新版本 $NEWER") }
        assertTrue(host.printTree(), host.printTree().contains("有新版本 $NEWER"))
        // 稍后提醒 leaves the offer for 关于.
        assertTrue(host.printTree(), host.click("稍后提醒"))
        idleUntil { !host.printTree().contains("有新版本 $NEWER") }
        assertTrue(host.printTree(), !host.printTree().contains("有新版本 $NEWER") && host.printTree().contains("[有新版本]"))
    }

    // 已暂停 · 等 Wi-Fi offers P48's 继续下载 (现在继续还要用约 … 流量): with P48 left, 关于's 有新版本 still leads back to it.
    @Test
    fun aPausedDownloadIsStillOfferedOnTheAboutPage() {
        val (host, updater) = offeredOnScreen()
        ActionSupplier(UpdateApp.controller(host), 17).provideValue()
        idleUntil { host.printTree().contains("有新版本 $NEWER") }
        UpdateApp.network(updater, NetworkType.NONE)
        host.click(Regex("\\[(立即更新[^\\]|]*)").find(host.printTree())!!.groupValues[1])
        idleUntil { host.printTree().contains("[继续下载]") }
        host.click("稍后提醒")
        CommandRunner(UpdateApp.controller(host), 23).provideValue()
        idleUntil { host.printTree().contains("[有新版本]") }
        assertEquals(host.printTree(), listOf(true, true), listOf(updater.stateView.value is StatusPaused, host.printTree().contains("[有新版本]")))
    }

    // A package verified before a newer release came out: 关于 names the package's own version, the one 安装 installs.
    @Test
    fun theAboutPageNamesTheDownloadedVersionWhenANewerOneIsOut() {
        val (host, updater) = offeredOnScreen()
        // Downloaded and verified as verify ends (the stand-in's manifests pass no check of the app's).
        File(updater.paths.getUpdateFile(NEWER).apply { mkdirs() }, "t.apk").writeBytes(ByteArray(4096))
        updater.saveRecord(AndroidUpdateRecord(NEWER, null, "m", "k", "t.apk", 4096L, "s", "verified", 0L, null, null, null))
        updater.publishState(StatusVerified)
        rule.server.publishRelease("android", "2026.12.02.1.release", listOf("修好了同步"))
        runBlocking { UpdateApp.container().updateChecker.checkLatest() }
        CommandRunner(UpdateApp.controller(host), 23).provideValue()
        idleUntil { host.printTree().contains("[安装]") }
        assertTrue(host.printTree(), host.printTree().contains("新版本 $NEWER 已下载"))
    }

    @Test
    fun anAutomaticDownloadPausesOnAMobileNetworkAndResumesItsPartOnWifi() {
        val updater = UpdateApp.updater()
        UpdateApp.network(updater, NetworkType.METERED)
        val base = rule.server.baseUrl() + "/files/updates/android/$NEWER/"
        rule.server.publishRelease("android", NEWER, listOf("修好了提醒"))
        // A part an earlier run left, under the same manifest.
        val part = updater.paths.createPartialDownload(NEWER, "timeline-$NEWER.apk")
        part.partFile.parentFile.mkdirs()
        part.partFile.writeBytes(URL(base + "timeline-$NEWER.apk").readBytes().copyOf(20000))
        val manifestSha = MessageDigest.getInstance("SHA-256").digest(URL(base + "manifest.json").readBytes()).joinToString("") { "%02x".format(it) }
        part.writeMeta(ApkPartMeta(65536L, null, null, manifestSha))
        runBlocking { UpdateApp.container().updateChecker.checkLatest() }
        // The app's start check may have offered the release (served since an earlier test) before the part was there, and
        // an unchanged offer is not looked at again: the updater's next refresh finds the part.
        updater.source.refresh()
        idleUntil { updater.stateView.value is StatusPaused }
        val paused = updater.stateView.value as StatusPaused
        assertEquals(listOf(20000L, 65536L, NetworkState.METERED), listOf(paused.downloaded, paused.total, paused.network))

        val seen = UpdateApp.record(updater)
        UpdateApp.network(updater, NetworkType.UNMETERED)
        idleUntil { updater.stateView.value is StatusRejected }
        // Resumed after the part's 20000 bytes, not from the start.
        val downloaded = seen.filterIsInstance<DownloadingUpdateState>().map { it.downloaded }
        assertTrue("$downloaded", downloaded.isNotEmpty() && downloaded.all { it > 20000L })
    }

    // 取消下载 stops a download going on by itself over Wi-Fi: Wi-Fi lost and back, it waits for the user's 继续下载, which goes on.
    @Test
    fun aDownloadCancelledOnWifiWaitsForTheUserWhenWifiComesBack() {
        val updater = offered()
        // The user's 取消下载 (AndroidInstaller.cancel) as the download on Wi-Fi gets its first part.
        CoroutineScope(Dispatchers.Unconfined).launch { updater.stateView.first { it is DownloadingUpdateState }; AndroidInstaller(updater).cancel() }
        UpdateApp.network(updater, NetworkType.UNMETERED)
        idleUntil { updater.stateView.value is StatusResumable }
        UpdateApp.network(updater, NetworkType.NONE)
        wiki.zyue.timeline.diag.DiagApp.idle()
        UpdateApp.network(updater, NetworkType.UNMETERED)
        repeat(3) { wiki.zyue.timeline.diag.DiagApp.idle() }
        assertTrue("${updater.stateView.value}", updater.stateView.value is StatusResumable)
        AndroidUpdateModel(updater).start()
        idleUntil { updater.stateView.value is StatusRejected }
        assertTrue("${updater.stateView.value}", updater.stateView.value is StatusRejected)
    }

    @Test
    fun aPartOfAnotherManifestStartsOverAndAServerErrorFailsTheDownload() {
        val updater = offered()
        val part = updater.paths.createPartialDownload(NEWER, "timeline-$NEWER.apk")
        part.partFile.parentFile.mkdirs()
        part.partFile.writeBytes(ByteArray(30000))
        part.writeMeta(ApkPartMeta(65536L, null, null, "another manifest"))
        rule.server.failPath("/files/updates/android/$NEWER/timeline-", 503)
        val seen = UpdateApp.record(updater)
        AndroidUpdateModel(updater).start()
        idleUntil { updater.stateView.value is StatusDownloadFailed }
        rule.server.failPath("/files/updates/android/$NEWER/timeline-", 0)
        assertEquals(DownloadError.SERVER, (updater.stateView.value as StatusDownloadFailed).error)
        // The old part was dropped, not resumed.
        assertEquals(0L, part.fileSize())
        assertTrue(seen.none { it is DownloadingUpdateState })
    }

    // A manifest answered 200 that is no manifest (a Wi-Fi login page, say) fails the download like a broken connection.
    @Test
    fun aManifestThatIsNoManifestFailsTheDownload() {
        val updater = offered()
        @Suppress("UNCHECKED_CAST")
        val files = apiserver.ApiServer::class.java.getDeclaredField("files").apply { isAccessible = true }.get(rule.server) as MutableMap<String, ByteArray>
        val manifest = files.put("updates/android/$NEWER/manifest.json", "<html>登录 Wi-Fi</html>".toByteArray())!!
        try {
            AndroidUpdateModel(updater).start()
            idleUntil { updater.stateView.value is StatusDownloadFailed }
            assertEquals("${updater.stateView.value}", DownloadError.NETWORK, (updater.stateView.value as? StatusDownloadFailed)?.error)
        } finally {
            files["updates/android/$NEWER/manifest.json"] = manifest
        }
    }

    // 跳过这个版本 says 有更新的版本时再提醒: on Wi-Fi the skipped version is not downloaded on its own either.
    @Test
    fun aSkippedVersionIsNotDownloadedOnWifi() {
        val updater = UpdateApp.updater()
        val checker = UpdateApp.container().updateChecker
        idleUntil { checker.hasFetched }
        checker.skipVersion(NEWER)
        val seen = UpdateApp.record(updater)
        UpdateApp.network(updater, NetworkType.UNMETERED)
        rule.server.publishRelease("android", NEWER, listOf("修好了提醒"))
        runBlocking { checker.checkLatest() }
        wiki.zyue.timeline.diag.DiagApp.idle()
        assertTrue("$seen", seen.none { it is PendingDownload || it is DownloadingUpdateState || it is StatusRejected })
    }
}
