package wiki.zyue.timeline.update

import android.content.Intent
import android.content.pm.PackageInstaller
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionSupplier
import unnamed.AndroidUpdateModel
import unnamed.AvailableUpdateState
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.ForegroundTracker
import unnamed.InstallFailure
import unnamed.LifecycleDispatcher2
import unnamed.StatusInstallCancelled
import unnamed.StatusInstallFailed
import unnamed.StatusInstalling
import unnamed.StatusNeedsPermission
import unnamed.StatusVerified
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.client.data.update.AndroidUpdateRecord
import wiki.zyue.timeline.client.data.update.AndroidUpdater
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.update.UpdateApp.NEWER
import wiki.zyue.timeline.update.UpdateApp.idleUntil

/** The install step: a verified package goes to PackageInstaller, whose result broadcast gives 已取消安装 or 没有装上. */
@RunWith(RobolectricTestRunner::class)
class AndroidInstallTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun theInstallersResultBroadcastGivesCancelledAndFailed() {
        val app = RuntimeEnvironment.getApplication()
        val updater = UpdateApp.updater()
        val model = AndroidUpdateModel(updater)
        // A package that passed verification (the stand-in's never does: its manifest has no key of the app's).
        fun verified() {
            File(updater.paths.getUpdateFile(NEWER).apply { mkdirs() }, "t.apk").writeBytes(ByteArray(4096))
            updater.saveRecord(AndroidUpdateRecord(NEWER, null, "m", "k", "t.apk", 4096L, "s", "verified", 0L, null, null, null))
        }
        verified()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        model.install()
        assertEquals(StatusNeedsPermission, updater.stateView.value)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        model.install()
        assertEquals(StatusInstalling, updater.stateView.value)
        val first = updater.loadRecord()!!.sessionId!!
        // The user cancels in the system's install prompt.
        app.sendBroadcast(Intent("wiki.zyue.timeline.update.INSTALL_RESULT").setPackage(app.packageName)
            .putExtra(PackageInstaller.EXTRA_SESSION_ID, first).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED))
        idleUntil { updater.stateView.value == StatusInstallCancelled }
        assertEquals(StatusInstallCancelled, updater.stateView.value)

        // 已取消安装's 重新安装 hands the package, still on the phone, to the installer again.
        model.install()
        assertEquals(StatusInstalling, updater.stateView.value)
        val second = updater.loadRecord()!!.sessionId!!
        // The installer refuses it (a package of another signer).
        app.sendBroadcast(Intent("wiki.zyue.timeline.update.INSTALL_RESULT").setPackage(app.packageName)
            .putExtra(PackageInstaller.EXTRA_SESSION_ID, second).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_CONFLICT))
        idleUntil { updater.stateView.value is StatusInstallFailed }
        assertEquals(InstallFailure.CONFLICT, (updater.stateView.value as StatusInstallFailed).failure)
        model.install()
        assertEquals(StatusInstalling, updater.stateView.value)
    }

    // A package the installer can't be handed (its file gone from the phone) fails the install, and the diagnostics log tells where.
    @Test
    fun anInstallTheInstallerCannotTakeIsLogged() {
        val app = RuntimeEnvironment.getApplication()
        UpdateApp.container()
        val updater = UpdateApp.updater()
        updater.saveRecord(AndroidUpdateRecord(NEWER, null, "m", "k", "gone.apk", 4096L, "s", "verified", 0L, null, null, null))
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        AndroidUpdateModel(updater).install()
        assertEquals(InstallFailure.OTHER, (updater.stateView.value as StatusInstallFailed).failure)
        val lines = { File(app.filesDir, "logs").listFiles().orEmpty().flatMap { it.readLines() } }
        idleUntil { lines().any { "AndroidUpdater.install" in it } }
        assertTrue(lines().toString(), lines().any { "AndroidUpdater.install" in it })
    }

    // P48 without the leave to install apps: 去设置, the leave given there, and back in the app the install goes on
    // (打开后回到这里就会继续).
    @Test
    fun backFromTheSettingsWithTheLeaveTheInstallGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        val foreground = LifecycleDispatcher2(0).also { app.registerActivityLifecycleCallbacks(it) }
        try {
            val listening = ForegroundTracker.stateHolder.subscriptionCount.value
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
            val updater = UpdateApp.updater()
            // The updater's loops follow the activity's returns and resumes.
            idleUntil { ForegroundTracker.stateHolder.subscriptionCount.value >= listening + 2 }
            val model = AndroidUpdateModel(updater)
            File(updater.paths.getUpdateFile(NEWER).apply { mkdirs() }, "t.apk").writeBytes(ByteArray(4096))
            updater.saveRecord(AndroidUpdateRecord(NEWER, null, "m", "k", "t.apk", 4096L, "s", "verified", 0L, null, null, null))
            shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
            model.install()
            assertEquals(StatusNeedsPermission, updater.stateView.value)
            activity.pause().stop()
            model.openInstallSettings()
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            activity.start().resume()
            idleUntil { updater.stateView.value == StatusInstalling }
            assertEquals(StatusInstalling, updater.stateView.value)
        } finally {
            app.unregisterActivityLifecycleCallbacks(foreground)
        }
    }

    /** P48 with a verified package: its 安装. */
    private fun offeringTheInstall(): Pair<ComposeHostView, AndroidUpdater> {
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        val updater = UpdateApp.updater()
        idleUntil { updater.updateChecker.hasFetched }
        rule.server.publishRelease("android", NEWER, listOf("修好了提醒"))
        File(updater.paths.getUpdateFile(NEWER).apply { mkdirs() }, "t.apk").writeBytes(ByteArray(4096))
        updater.saveRecord(AndroidUpdateRecord(NEWER, null, "m", "k", "t.apk", 4096L, "s", "verified", 0L, null, null, null))
        runBlocking { updater.updateChecker.checkLatest() }
        idleUntil { updater.stateView.value == StatusVerified }
        ActionSupplier(UpdateApp.controller(host), 17).provideValue()
        idleUntil { host.printTree().contains("[安装]") }
        return host to updater
    }

    /** P48 with a verified package, its 安装 tapped without the leave to install apps: 去设置 and 取消. */
    private fun askingForTheLeave(): Pair<ComposeHostView, AndroidUpdater> {
        val (host, updater) = offeringTheInstall()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(false)
        host.click("安装")
        idleUntil { host.printTree().contains("[去设置]") }
        return host to updater
    }

    // 已取消安装 says 新版本还在手机上，想装的时候再点就行: with P48 left, 关于 still offers that package's 安装.
    @Test
    fun aCancelledInstallIsStillOfferedOnTheAboutPage() {
        val app = RuntimeEnvironment.getApplication()
        val (host, updater) = offeringTheInstall()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        host.click("安装")
        idleUntil { updater.stateView.value == StatusInstalling }
        app.sendBroadcast(Intent("wiki.zyue.timeline.update.INSTALL_RESULT").setPackage(app.packageName)
            .putExtra(PackageInstaller.EXTRA_SESSION_ID, updater.loadRecord()!!.sessionId!!).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED))
        idleUntil { host.printTree().contains("已取消安装") }
        host.click("稍后提醒")
        CommandRunner(UpdateApp.controller(host), 23).provideValue()
        idleUntil { host.printTree().contains("[安装]") }
        assertEquals(host.printTree(), listOf(true, true), listOf("新版本 $NEWER 已下载", "[安装]").map { host.printTree().contains(it) })
    }

    // 取消 leaves the package verified: P48 offers its 安装 again.
    @Test
    fun cancellingTheLeaveToInstallKeepsThePackageReadyToInstall() {
        val (host, updater) = askingForTheLeave()
        host.click("取消")
        idleUntil { host.printTree().contains("[安装]") }
        assertEquals(host.printTree(), StatusVerified, updater.stateView.value)
    }

    // A phone with no settings screen for the leave: 去设置 leaves the package verified (the first commit's
    // AndroidInstaller.openSettings), the app goes on.
    @Test
    fun withNoSettingsScreenForTheLeaveThePackageStaysVerified() {
        val (host, updater) = askingForTheLeave()
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        host.click("去设置")
        assertEquals(host.printTree(), listOf("verified", true), listOf(updater.loadRecord()!!.stage, host.printTree().contains("[去设置]")))
    }

    // Android ends the app when the leave to install apps is given in the settings: started again within the half hour,
    // the install goes on by itself (打开后回到这里就会继续), as the first commit's start resumes an awaiting_permission record.
    @Test
    fun theLeaveGivenWhileTheAppWasEndedGoesOnWithTheInstallAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        val updater = UpdateApp.updater()
        val model = AndroidUpdateModel(updater)
        File(updater.paths.getUpdateFile(NEWER).apply { mkdirs() }, "t.apk").writeBytes(ByteArray(4096))
        updater.saveRecord(AndroidUpdateRecord(NEWER, null, "m", "k", "t.apk", 4096L, "s", "verified", 0L, null, null, null))
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        model.install()
        assertEquals(StatusNeedsPermission, updater.stateView.value)
        model.openInstallSettings()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        DiagApp.restart()
        val next = UpdateApp.updater()
        idleUntil { next.stateView.value == StatusInstalling }
        assertEquals(StatusInstalling, next.stateView.value)
    }

    // The package installed: the next start, on its version, deletes the downloaded package with its record.
    @Test
    fun afterTheUpdateTheDownloadedPackageIsDeleted() {
        val updater = UpdateApp.updater()
        val running = "2026.11.29.2.release"
        val apk = File(updater.paths.getUpdateFile(running).apply { mkdirs() }, "t.apk").apply { writeBytes(ByteArray(4096)) }
        updater.saveRecord(AndroidUpdateRecord(running, null, "m", "k", "t.apk", 4096L, "s", "installing", 0L, 7, null, null))
        DiagApp.restart()
        val next = UpdateApp.updater()
        idleUntil { next.loadRecord() == null }
        assertEquals(null, next.loadRecord())
        assertFalse(apk.exists())
    }

    // A package verified in an earlier run waits at the next start to be installed (新版本已下载好), not downloaded again.
    @Test
    fun aPackageVerifiedBeforeARestartIsOfferedForInstall() {
        rule.server.publishRelease("android", NEWER, listOf("修好了提醒"))
        val updater = UpdateApp.updater()
        File(updater.paths.getUpdateFile(NEWER).apply { mkdirs() }, "t.apk").writeBytes(ByteArray(4096))
        updater.saveRecord(AndroidUpdateRecord(NEWER, null, "m", "k", "t.apk", 4096L, "s", "verified", 0L, null, null, null))
        DiagApp.restart()
        val next = UpdateApp.updater()
        idleUntil { next.updateChecker.hasFetched && next.stateView.value.let { it is AvailableUpdateState || it == StatusVerified } }
        assertEquals(StatusVerified, next.stateView.value)
    }
}
