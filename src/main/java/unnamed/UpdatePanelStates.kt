package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import java.util.UUID
import kotlin.Unit
import wiki.zyue.timeline.client.data.update.AndroidUpdateRecord
import wiki.zyue.timeline.client.data.update.AndroidUpdater

/** What the Android update panel shows; rememberAndroidUpdate maps the updater's status onto it. */
sealed class UpdateUiState

class UiReady(@JvmField val downloaded: Long = 0L) : UpdateUiState()

class UiDownloading(@JvmField val downloaded: Long, @JvmField val total: Long) : UpdateUiState()

class UiPaused(@JvmField val downloaded: Long, @JvmField val total: Long, @JvmField val offline: Boolean) : UpdateUiState()

class UiVerifying(@JvmField val step: Int) : UpdateUiState()

object UiVerified : UpdateUiState()

object UiNeedsPermission : UpdateUiState()

object UiInstalling : UpdateUiState()

object UiInstallCancelled : UpdateUiState()

class UiInstallFailed(@JvmField val failure: InstallFailure) : UpdateUiState()

class UiDownloadFailed(@JvmField val error: DownloadError, @JvmField val downloaded: Long, @JvmField val total: Long?) : UpdateUiState()

class UiRejected(@JvmField val reason: RejectReason) : UpdateUiState()

enum class InstallFailure(@JvmField val message: String) {
    STORAGE("手机空间不够"),
    BLOCKED("系统拦下了安装"),
    CONFLICT("和已装的版本签名不一致"),
    INCOMPATIBLE("这台设备装不了这个版本"),
    OTHER("安装出错"),
}

enum class RejectReason(@JvmField val message: String) {
    SIGNER("安装包签名和本应用不一致，已删除，没有安装。"),
    UNSAFE("安装包没有通过安全校验，已删除，没有安装。"),
}

/** The checks an Android update passes before it may be installed, in order. */
enum class VerifyStep(@JvmField val label: String) {
    CHECKSUM("核对文件完整性"),
    SIGNATURE("核对签名"),
    PACKAGE("核对包名和版本"),
}

/** The checks a desktop installer passes before it runs, in order. */
enum class DesktopVerifyStep(@JvmField val label: String) {
    CHECKSUM("核对校验和"),
    MANIFEST("核对版本清单"),
}

/** The security check that rejected a downloaded package. */
enum class SecurityCheck {
    APK_SIGNER,
    PACKAGE_CHECK,
}

// The updater's states beyond the ones AndroidUpdater publishes (IdleUpdateState ... DownloadingUpdateState).
class StatusResumable(@JvmField val downloadedBytes: Long) : UpdateState

class StatusPaused(@JvmField val downloaded: Long, @JvmField val total: Long, @JvmField val network: NetworkState) : UpdateState

class StatusVerifying(@JvmField val step: Int) : UpdateState

object StatusVerified : UpdateState

object StatusNeedsPermission : UpdateState

object StatusInstalling : UpdateState

object StatusInstallCancelled : UpdateState

class StatusInstallFailed(@JvmField val failure: InstallFailure) : UpdateState

class StatusDownloadFailed(@JvmField val error: DownloadError, @JvmField val downloaded: Long, @JvmField val total: Long?) : UpdateState

class StatusRejected(@JvmField val check: SecurityCheck) : UpdateState

/** What the Android update panel reads and the actions its buttons call. */
interface AndroidUpdateController {
    fun status(): UpdateUiState

    fun totalBytes(): Long?

    fun isMetered(): Boolean

    fun start()

    fun cancel()

    fun install()

    fun openInstallSettings()

    fun dismissPermission()
}

/** The panel's view of the running AndroidUpdater; rememberAndroidUpdate refreshes the three states. */
class AndroidUpdateModel(@JvmField val service: AndroidUpdater) : AndroidUpdateController {
    @JvmField val status: MutableState2 = StateFactory.mutableStateOf(UiReady())
    @JvmField val totalBytes: MutableState2 = StateFactory.mutableStateOf(null)
    @JvmField val metered: MutableState2 = StateFactory.mutableStateOf(false)
    @JvmField val installer = AndroidInstaller(service)

    override fun status(): UpdateUiState = status.value as UpdateUiState

    override fun totalBytes(): Long? = totalBytes.value as Long?

    override fun isMetered(): Boolean = metered.value as Boolean

    // The user's tap: the offer is claimed and downloads, on a metered network too.
    override fun start() {
        // After a failed run the offer is taken up again first.
        if (service.lastRelease == null) service.checkAndDownload()
        installer.start()
        service.resumeDownload()
    }

    override fun cancel() = installer.cancel()

    override fun install() {
        val version = service.loadRecord()?.version ?: return
        service.install(version)
    }

    override fun openInstallSettings() {
        // As the first commit's AndroidInstaller.openSettings, the record waits on the leave: Android ends the app as the
        // leave is given, and a start within the half hour goes on with the install (TimelineTask 15's pendingVersion).
        service.loadRecord()?.let { service.saveRecord(AndroidUpdateRecord.copy(it, "awaiting_permission", service.clock.provideValue() as Long, null, null, null, 3711)) }
        val context = service.installerHost.context
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No settings screen for the leave: the record goes back to verified, as openSettings does.
            service.loadRecord()?.let { service.saveRecord(AndroidUpdateRecord.copy(it, "verified", service.clock.provideValue() as Long, null, null, null, 3711)) }
        }
    }

    // 取消 leaves the package verified (install asked for the leave only for one), its 安装 offered again.
    override fun dismissPermission() = service.publishState(StatusVerified)
}

/** The Android update panel's demo: it walks the states on button presses without downloading. */
object DemoAndroidUpdate : AndroidUpdateController {
    private const val TOTAL = 9856614L
    @JvmField val enabled: MutableState2 = StateFactory.mutableStateOf(false)
    @JvmField var environment: AppEnvironment? = null
    @JvmField val state: MutableState2 = StateFactory.mutableStateOf(UiReady())
    @JvmField val metered: MutableState2 = StateFactory.mutableStateOf(false)

    /** The demo scenario the update pages' environment names while a catalogue scenario has the demo on. */
    fun setting(): String? = if (enabled.value as Boolean) "android" else null

    override fun status(): UpdateUiState = state.value as UpdateUiState

    override fun totalBytes(): Long? = TOTAL

    override fun isMetered(): Boolean = metered.value as Boolean

    override fun start() {
        state.value = UiDownloading(0L, TOTAL)
    }

    override fun cancel() {
        state.value = UiReady()
    }

    override fun install() {
        state.value = UiInstalling
    }

    override fun openInstallSettings() {
        state.value = UiVerified
    }

    override fun dismissPermission() {
        state.value = UiReady()
    }
}

/** A desktop update state with no counterpart among the VerifyResult states. */
class DeskReady(@JvmField val downloaded: Long) : VerifyResult

object DeskVerified : VerifyResult

/** The desktop update panel's demo (Windows, macOS): a fixed-size package, states set by the buttons. */
object DemoDesktopUpdate {
    @JvmField val packageSize = 88080384L
    @JvmField var environment: AppEnvironment? = null
    @JvmField val state: MutableState2 = StateFactory.mutableStateOf(DeskReady(0L))

    fun state(): VerifyResult = state.value as VerifyResult

    fun start() {
        state.value = DownloadingState(0L)
    }

    fun cancel() {
        state.value = DeskReady(0L)
    }

    fun install() {
        state.value = InstallingState()
    }
}

/** The panel buttons the analytics count. */
enum class UpdateClickEvent {
    UPDATE,
    DOWNLOAD_PAGE,
    CANCEL,
    INSTALL,
}

/** A panel button: records event with the export hint, then runs onClick. kind 0 is the Android panel, 1 the desktop one. */
class TrackedClick(
    @JvmField val environment: AppEnvironment,
    @JvmField val event: UpdateClickEvent,
    @JvmField val exportHint: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        environment.track(event, exportHint)
        onClick()
    }
}

/** The install button: kind 0 installs through the Android controller, 1 through the desktop demo. */
class InstallClick(
    @JvmField val environment: AppEnvironment,
    @JvmField val controller: Any,
    @JvmField val exportHint: Boolean,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        environment.track(UpdateClickEvent.INSTALL, exportHint)
        if (kind == 0) (controller as AndroidUpdateController).install() else (controller as DemoDesktopUpdate).install()
    }
}

/** A no-argument lambda: kind 19 makes a fresh id, every other kind does nothing (a disabled button). */
class PlainLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 19) UUID.randomUUID() else Unit
}

object AppLocals {
    /** The running app's environment; the host provides it. */
    @JvmField val environment = ScopeKey(1, { error("AppEnvironment is not provided") })
}
