package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlin.Unit

/*
 * P48 有新版本 on Android: the offer of the container's update check in the first commit's update
 * dialog body (SettingsScreenLambda2, its last case), whose Android update panel
 * (TimelineUtils2.androidUpdatePanel) follows the running AndroidUpdater.
 */

private fun updateChecker(): UpdateChecker? = NodeKeys.koin?.let {
    ((it.dispatcher.pending as ScopeRegistry).get(ClassReferences.of(AppContainer::class.java), null) as AppContainer?)?.updateChecker
}

/** P48: the version on offer, its notes and the Android update panel (download, 安全校验, install). */
@Composable
fun UpdateAvailableScreen(root: RootScreenState?) {
    val controller = LocalAppViewModel.current
    val checker = updateChecker()!!
    val info = checker.state.collectAsState().value
    // The page asks the server again, so it offers what is on the server now.
    LaunchedEffect(Unit) { checker.refreshConfig() }
    val environment = remember { AppEnvironment(UpdateChannel.ANDROID, AppEnvironment.Settings(null), root?.updater, null) }
    val release = ClientUpdateInfo(info.currentVersion, info.minRequired, info.latest ?: info.currentVersion, null, info.downloadUrl,
        info.releaseNotes ?: emptyList<Any?>())
    CompositionLocalProvider(AppLocals.environment.provides(environment)) {
        val composer = Composer.current()
        val panel = TimelineUtils2.rememberAndroidUpdate(composer)
        SettingsScreenLambda2(release, null, UpdateChannel.ANDROID, controller, null, panel, -1).invoke(ScaleModifierHelper.INSTANCE, composer, 1)
    }
}
