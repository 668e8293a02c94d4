package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.Unit
import kotlinx.coroutines.launch
import wiki.zyue.timeline.shared.api.config.ClientReleaseSummary

/*
 * P48 有新版本 on Android: the offer of the container's update check in the first commit's update
 * dialog body (SettingsScreenLambda2, its last case), whose Android update panel
 * (TimelineUtils2.androidUpdatePanel) follows the running AndroidUpdater.
 * P47 需要更新 and P56 更新日志 have no page body in the first commit: they are the plainest pages over its
 * strings and state (the forced panel is androidUpdatePanel with its export hint). P55 已更新到新版本 is the
 * first commit's body AppContentLambda 13 on a route of its own.
 */

private fun container(): AppContainer = (NodeKeys.koin!!.dispatcher.pending as ScopeRegistry)
    .get(ClassReferences.of(AppContainer::class.java), null) as AppContainer

/** P48: the version on offer, its notes and the Android update panel (download, 安全校验, install). */
@Composable
fun UpdateAvailableScreen(root: RootScreenState?) {
    val controller = LocalAppViewModel.current
    val checker = container().updateChecker
    val info = checker.state.collectAsState().value
    // The page asks the server again, so it offers what is on the server now.
    LaunchedEffect(Unit) { checker.refreshConfig() }
    val environment = remember { AppEnvironment(UpdateChannel.ANDROID, AppEnvironment.Settings(DemoAndroidUpdate.setting()), root?.updater, null) }
    val release = ClientUpdateInfo(info.currentVersion, info.minRequired, info.latest ?: info.currentVersion, null, info.downloadUrl,
        info.releaseNotes ?: emptyList<Any?>())
    CompositionLocalProvider(AppLocals.environment.provides(environment)) {
        val composer = Composer.current()
        val panel = TimelineUtils2.rememberAndroidUpdate(composer)
        SettingsScreenLambda2(release, null, UpdateChannel.ANDROID, controller, null, panel, -1).invoke(ScaleModifierHelper.INSTANCE, composer, 1)
    }
}

/**
 * The root's update notices. A forced decision (the server's minimum above this version, from its config or
 * a 426 on any call) replaces the stack with P47, as UpdateCheckTask 2 does after a check; on home after an
 * update, the running version's notes show once (P55).
 */
@Composable
fun UpdateNotices(controller: MembershipSyncController, app: AppContainer) {
    val navigator = controller.operationQueue
    val decision = app.updateChecker.state.collectAsState().value.decision
    LaunchedEffect(decision) {
        if (decision == ForceKind.FORCED && navigator.current() != UpdateRequired.INSTANCE) navigator.resetTo(UpdateRequired.INSTANCE)
    }
    val home = navigator.current() == MainRoute.INSTANCE
    LaunchedEffect(home) {
        val release = if (home) app.releaseChecker.findLatestRelease() else null
        if (release != null) {
            app.releaseChecker.markVersionSeen(release.version)
            navigator.navigate(UpdatedNotice(release))
        }
    }
}

/** P47: this version is below the server's minimum; only the update (the forced Android panel) or an export is left. */
@Composable
fun UpdateRequiredScreen(root: RootScreenState?) {
    val controller = LocalAppViewModel.current
    // The app state's update source: the container's check, or in the prototype the demo's.
    val info = controller.appState.updateSource.state.collectAsState().value
    val environment = remember { AppEnvironment(UpdateChannel.ANDROID, AppEnvironment.Settings(DemoAndroidUpdate.setting()), root?.updater, null) }
    val release = ClientUpdateInfo(info.currentVersion, info.minRequired, info.latest ?: info.minRequired ?: info.currentVersion, null,
        info.downloadUrl, info.releaseNotes ?: emptyList<Any?>())
    CompositionLocalProvider(AppLocals.environment.provides(environment)) {
        val composer = Composer.current()
        TextPresenter.emitText("需要更新", null, composer)
        TextPresenter.emitText("当前版本 " + info.currentVersion + " 仍低于最低可运行版本 " + info.minRequired, null, composer)
        val panel = TimelineUtils2.rememberAndroidUpdate(composer)
        if (panel != null) {
            TimelineUtils2.androidUpdatePanel(panel, release, true, { RefreshTask(controller, null, release, 4).provideValue(); Unit }, null,
                null, composer, 384)
        }
        ComposeUtils2.actionButton("导出本机数据", ActionDispatcher3(controller, 6), null, true, null, 0L, 0L, composer, 0, 0)
    }
}

/** P55: the route of the notice after an update, with the running release's notes. */
data class UpdatedNotice(@JvmField val release: ClientReleaseInfo) : TrackingKey {
    override fun getKey(): String = "P55"
}

/** P55 已更新到新版本: the first commit's notice body (知道了 closes it, 查看历次更新日志 opens P56). */
@Composable
fun UpdatedNoticeScreen(route: UpdatedNotice) {
    val release = route.release
    val date = release.publishedAt?.let { TimelineUtils2.formatDate(null, it) }
    @Suppress("UNCHECKED_CAST")
    AppContentLambda(ReleaseInfo(date, (release.releaseNotes ?: emptyList<String>()) as List<Any?>), LocalAppViewModel.current,
        release.version, release.previousVersion, 13).invoke(ScaleModifierHelper.INSTANCE, Composer.current(), 1)
}

/** P56 更新日志: the releases the server lists, newest first, 20 at a time; a failed page can be loaded again. */
@Composable
fun ReleaseHistoryScreen() {
    val controller = LocalAppViewModel.current
    val checker = container().releaseChecker
    val history = checker.updateState.collectAsState().value
    val scope = rememberCoroutineScope()
    // Whether the last load was an older page (加载更早的版本) rather than the newest: the retry repeats that one.
    val older = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { checker.fetchReleaseHistory() }
    ComposeUtils2.ScreenScaffold("更新日志", ValueProvider { controller.operationQueue.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? ->
            val composer = c as Composer
            for (item in history.items as List<ClientReleaseSummary>) {
                TextPresenter.emitText(item.version + (item.publishedAt?.let { " · " + TimelineUtils2.formatDate(null, it) } ?: ""), null, composer)
                for (note in item.releaseNotes ?: emptyList<Any?>()) TimelineUtils2.bulletLine(note.toString(), composer, 0)
            }
            if (history.error) {
                ComposeUtils2.textButton("加载失败，点此重试", ValueProvider {
                    scope.launch { if (older.value) checker.loadReleaseDetails() else checker.fetchReleaseHistory() }
                }, null, 0L, true, composer, 0, 0)
            } else if (history.hasMore && !history.loading) {
                ComposeUtils2.textButton("加载更早的版本", ValueProvider { older.value = true; scope.launch { checker.loadReleaseDetails() } }, null, 0L, true,
                    composer, 0, 0)
            }
            Unit
        }, Composer.current(), 0, 0)
}

/**
 * P35: the about page's version row follows the Android update (its row is in no first-commit file): 正在下载 N%,
 * or the new version downloaded with 安装 (DialogActionHandler 22's label; also once its install was cancelled or failed,
 * the package kept verified), or 有新版本 (23's), which opens P48 (also while a download is paused or failed, for P48's
 * 继续下载); then 更新日志.
 */
@Composable
fun AboutUpdateRow(root: RootScreenState?) {
    val controller = LocalAppViewModel.current
    val environment = remember { AppEnvironment(UpdateChannel.ANDROID, AppEnvironment.Settings(DemoAndroidUpdate.setting()), root?.updater, null) }
    CompositionLocalProvider(AppLocals.environment.provides(environment)) {
        val composer = Composer.current()
        val panel = TimelineUtils2.rememberAndroidUpdate(composer)
        when (val state = panel?.status()) {
            is UiDownloading -> TextPresenter.emitText("正在下载 " + TimelineUtils2.percentOf(state.downloaded, state.total) + "%", null, composer)
            UiVerified, UiInstallCancelled, is UiInstallFailed -> {
                // The verified package's own version, the one 安装 installs.
                TextPresenter.emitText("新版本 ${root?.updater?.loadRecord()?.version} 已下载", null, composer)
                ComposeUtils2.textButton("安装", ValueProvider { InstallClick(environment, panel, false, 0).invoke() }, null, 0L, true, composer, 0, 0)
            }
            is UiReady, is UiPaused, is UiDownloadFailed -> ComposeUtils2.textButton("有新版本", ActionSupplier(controller, 17), null, 0L, true, composer, 0, 0)
            else -> {}
        }
        // 关于 → 更新日志 (P56), the first commit's ActionSupplier 15.
        ComposeUtils2.textButton("更新日志", ActionSupplier(controller, 15), null, 0L, true, composer, 0, 0)
    }
}
