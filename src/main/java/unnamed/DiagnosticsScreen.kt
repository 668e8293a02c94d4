/*
 * Composable screens for a diagnostics bundle, all reading their source through
 * DiagnosticsSourceProvider.sourceFor and its cache state. DiagnosticsScreen loads a summary once
 * through loadSummary, turns it into six labelled rows with fallback text while the summary is
 * loading or has failed, and opens a preview sheet on each previewRequests emission.
 * DiagnosticsPreview shows the pending request from the cache and navigates back once that request
 * clears, unless a submission is under way. DiagnosticsEffects opens the request screen whenever
 * the cache holds a pending request, and runs diagnostics cleanup once.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.util.concurrent.CancellationException
import kotlin.Unit
import wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest
import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary

val privacyCategories = listOf(
    "时间线、阶段、时刻的标题和正文、地点",
    "照片和视频",
    "手机号、登录凭据、验证码",
    "本机数据库",
)

@Composable
fun DiagnosticsPreview() {
    val viewModel = LocalAppViewModel.current
    val repository = DiagnosticsSourceProvider.sourceFor(viewModel)
    // The cast throws ClassCastException if the cache holds any other type.
    val pendingRequest: PendingDiagnosticsRequest? = (repository.cache.collectAsState().value as RequestStateHolder).pendingRequest
    val preview = remember { mutableStateOf<DiagnosticsSummaryState?>(null) }
    val progress = remember { mutableStateOf<Int?>(null) }
    val submitted = remember { mutableStateOf(false) }

    // Keyed on Unit, so the summary loads once per entry into composition and not on
    // recomposition; it stays null if loading fails.
    LaunchedEffect(Unit) {
        preview.value = loadSummary(repository)
    }
    val onClose = { viewModel.navigateBack() }
    // Re-runs whenever pendingRequest switches between null and non-null. It closes only while
    // nothing is in progress or submitted, so a request that clears after a submission leaves the
    // screen open.
    LaunchedEffect(pendingRequest == null) {
        if (pendingRequest == null && progress.value == null && !submitted.value) {
            onClose()
        }
    }
    // While busy, both the system back handler and onBackPressed ignore back presses.
    val busy = progress.value != null || submitted.value
    val onBackPressed = {
        if (!busy) {
            viewModel.navigateBack()
        }
    }
    // The handler is active only while the top of the operation queue is DiagnosticsRequestRoute.
    BackEventHandler(viewModel.operationQueue.current() == DiagnosticsRequestRoute, onBackPressed)
    AppSurface(null, null) {
        PendingRequestContent(
            viewModel,
            pendingRequest,
            repository,
            onClose,
            busy,
            preview,
            progress,
            onBackPressed,
            submitted,
        )
    }
}

@Composable
fun DiagnosticsScreen() {
    val viewModel = LocalAppViewModel.current
    val repository = DiagnosticsSourceProvider.sourceFor(viewModel)
    val mainViewModel = viewModel.appState
    val requestState = repository.cache.collectAsState()
    // The signed-in user as the account pages read it (the container's session where one runs): 一键提交 only when signed in.
    val monitoredState = AppRoot.observeUser(mainViewModel).collectAsState()
    val clipboard = Composer.current().consume(CompositionErrors.CLIPBOARD_KEY) as ClipboardProvider
    val statusMessage = remember { mutableStateOf<String?>(null) }
    val exporting = remember { mutableStateOf(false) }
    val showPreview = remember { mutableStateOf(false) }
    val preview = remember { mutableStateOf<DiagnosticsSummaryState?>(null) }
    val previewFailed = remember { mutableStateOf(false) }

    // previewFailed becomes true for any null result, including exceptions that loadSummary
    // swallowed.
    LaunchedEffect(Unit) {
        val loaded = loadSummary(repository)
        preview.value = loaded
        previewFailed.value = loaded == null
    }
    // This collection runs for as long as the screen is composed, and every emission reopens the
    // sheet.
    LaunchedEffect(Unit) {
        viewModel.previewRequests.collect { showPreview.value = true }
    }

    val summaryValue = preview.value
    val loadFailed = previewFailed.value
    val formatter = mainViewModel.clock
    // Shown for every entry while the summary is missing
    val generalCache = if (loadFailed) "暂时统计不出来" else "正在统计…"
    val summary: DiagnosticsSummary? = summaryValue?.summary

    // Only non-null parts are joined: a model "A", a null OS and app version "2" give "A · 时间线 2".
    // If all three are null the result is empty, and deviceText falls back to generalCache.
    val userSetting = summary?.let { state ->
        listOfNotNull(state.deviceModel, state.osVersion, state.appVersion?.let { "时间线 $it" })
            .joinToString(" · ")
    }

    val diagnosticsPart = findEntry(summaryValue, LogType.LOGS)

    // Non-fatal entries plus the CRASH part's item count, or 0 without that part: 2 non-fatals and
    // a crash part of 3 items give 5.
    val problemCount = summary?.let { state ->
        state.nonFatals.size + (findEntry(summaryValue, LogType.CRASH)?.items ?: 0)
    }

    // The pending-changes text is always present, so this never joins to an empty string.
    val timestampMatch = summary?.let { state ->
        listOfNotNull(
            if (state.pendingChanges > 0) "${state.pendingChanges} 条改动待同步" else "没有待同步的改动",
            if (state.unsyncableChanges > 0) "${state.unsyncableChanges} 条无法同步" else null,
            state.lastSyncAt?.let { "上次成功 ${TimelineUtils2.formatRelativeTime(formatter, it)}" },
        ).joinToString(" · ")
    }

    // Empty when nothing is waiting or failed, in which case the fixed no-uploads text is used.
    val timeZoneIndex = summary?.let { state ->
        listOfNotNull(
            if (state.uploadsWaiting > 0) "${state.uploadsWaiting} 张等待上传" else null,
            if (state.uploadsFailed > 0) "${state.uploadsFailed} 张上传失败" else null,
        ).joinToString(" · ").ifEmpty {
            "没有等待上传的照片"
        }
    }

    val deviceText = userSetting?.ifEmpty { null } ?: generalCache

    // Branch order matters: a missing summary wins, then a LOGS part with non-zero items, and a
    // part with 0 items counts as no logs.
    val logPart = when {
        summary == null -> generalCache
        diagnosticsPart != null && diagnosticsPart.items != 0 ->
            "最近 ${diagnosticsPart.items} 天 · ${DiagnosticsSourceProvider.formatFileSize(diagnosticsPart.bytes)}"
        else -> "暂无日志"
    }

    val errorText = problemCount?.let { if (it == 0) "没有" else "$it 条" } ?: generalCache

    val exceptionTag = summary?.let { "${it.failedRequests.size} 个（用来在服务端找到对应的请求）" } ?: generalCache

    val displayItems = listOf(
        DiagnosticsPart("设备与版本", deviceText, AppIcons.framesSolid()),
        DiagnosticsPart("运行日志", logPart, AppIcons.drawablePropertyKeyframes()),
        DiagnosticsPart("错误与崩溃记录", errorText, AppIcons.statsIcon()),
        DiagnosticsPart("同步状态", timestampMatch ?: generalCache, AppIcons.selectorSubscriptionRounded()),
        DiagnosticsPart("照片上传队列", timeZoneIndex ?: generalCache, AppIcons.timeSolid()),
        DiagnosticsPart("最近的请求编号", exceptionTag, AppIcons.fileIcon()),
    )

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        AppScreen("诊断信息", { viewModel.navigateBack() }) {
            DiagnosticsContent(
                requestState,
                clipboard,
                viewModel,
                showPreview,
                displayItems,
                repository,
                monitoredState,
                statusMessage,
                exporting,
            )
        }
        // Dismissing the sheet only resets showPreview; the loaded preview is kept.
        AppBottomSheet(showPreview.value, { showPreview.value = false }) {
            PreviewSheetContent(preview, previewFailed)
        }
    }
}

@Composable
fun DiagnosticsEffects() {
    val viewModel = LocalAppViewModel.current
    val repository = DiagnosticsSourceProvider.sourceFor(viewModel)
    // Every cache emission that carries a pending request calls showDiagnosticsRequest again, not
    // only the first one.
    LaunchedEffect(repository) {
        repository.cache.collect { state ->
            if ((state as RequestStateHolder).pendingRequest != null) {
                viewModel.showDiagnosticsRequest()
            }
        }
    }
    LaunchedEffect(Unit) {
        viewModel.cleanUpDiagnostics()
    }
}

/**
 * Returns the first part of that kind, or null when the state or its parts are null or nothing
 * matches.
 */
fun findEntry(state: DiagnosticsSummaryState?, type: LogType): BundlePart? {
    return state?.parts?.firstOrNull {
        it.kind == type
    }
}

/**
 * CancellationException is rethrown so that leaving composition cancels the load instead of
 * logging it. Any other exception, including a ClassCastException from the cast, is logged and
 * yields null.
 */
suspend fun loadSummary(repository: TimelineRepository4): DiagnosticsSummaryState? {
    return try {
        repository.refresh() as DiagnosticsSummaryState?
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        NonFatalErrors.log(ErrorCategory.OTHER, "DiagnosticsScreen.preview", error)
        null
    }
}
