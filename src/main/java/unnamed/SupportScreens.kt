package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import kotlinx.coroutines.launch
import kotlin.Unit
import wiki.zyue.timeline.shared.api.support.FeedbackDetail

// The support pages whose content the first commit holds without their page functions. Each composes in a
// group of its own, so its remembered values don't meet another page's at the same place in the root.

/**
 * 我的反馈 (P51): on opening, what waits in the outbox is sent and the list is loaded from the server;
 * loadResult stays null while loading, then tells whether the server answered (AppContentLambda 3 shows
 * the list, the empty state or the offline row from it).
 */
@Composable
fun MyFeedbackScreen() = key("MyFeedback") {
    val viewModel = LocalAppViewModel.current
    val repository = DiagnosticsSourceProvider.sourceFor(viewModel)
    val composer = Composer.current()
    val listState = PagerMath.collectAsState(repository.state, composer)
    val loadResult = remember { MutableState2(null) }
    LaunchedEffect(Unit) {
        // The send runs in the controller's scope, as the first commit's feedback jobs do (FeedbackDraftJob), so a page
        // left meanwhile doesn't leave a feedback that went out counted as waiting.
        viewModel.coroutineScope.launch { repository.setVisible(true) }.join()
        loadResult.value = repository.fetchProfile()
    }
    ComposeUtils2.ScreenScaffold("我的反馈", ValueProvider { viewModel.navigateBack() }, null, false, null, null,
        TimelineUtils2.rememberSubcomposition(-1961839921, AppContentLambda(viewModel, repository, listState, loadResult, 3), composer),
        composer, 0, 0)
}

/**
 * 反馈详情 (P51): loads the thread, then marks it read up to its last activity (opening it counts as
 * reading); the thread shows in AppContentLambda 2, and under it 补充说明 with 发送 (ActionTask3 1), which
 * adds the text to the thread; the thread loads again once that is answered.
 */
@Composable
fun FeedbackDetailScreen(feedbackId: String) = key("FeedbackDetail", feedbackId) {
    val viewModel = LocalAppViewModel.current
    val repository = DiagnosticsSourceProvider.sourceFor(viewModel)
    val composer = Composer.current()
    val clipboard = composer.consume(CompositionErrors.CLIPBOARD_KEY) as ClipboardProvider
    val detail = remember(feedbackId) { MutableState2(null) }
    val failure = remember(feedbackId) { MutableState2(null) }
    val supplement = remember(feedbackId) { MutableState2("") }
    val sending = remember(feedbackId) { MutableState2(false) }
    val refused = remember(feedbackId) { MutableState2(null) }
    val busy = sending.value as Boolean
    LaunchedEffect(feedbackId, busy) {
        if (busy) return@LaunchedEffect
        val result = repository.lookup(feedbackId)
        if (result is FeedbackSuccess<*>) {
            val loaded = result.value as FeedbackDetail
            detail.value = loaded
            repository.fetchSince(feedbackId, loaded.lastActivityAt)
        } else {
            failure.value = result
        }
    }
    val loaded = detail.value as FeedbackDetail?
    // Remembered on every pass (slots go by position); until the thread has loaded, the first commit's error content
    // (ScreenContentLambda 2) tells why it didn't, and shows nothing while it loads.
    val thread = TimelineUtils2.rememberSubcomposition(1067670788,
        if (loaded != null) AppContentLambda(loaded, clipboard, viewModel, viewModel.appState.clock, 2) else ScreenContentLambda(failure, 2),
        composer)
    val why = when (val f = refused.value) {
        null -> null
        is InvalidProblems -> f.problems.firstOrNull() as String?
        is ServerError -> f.message
        else -> "发送没有成功，请稍后再试"
    }
    ComposeUtils2.ScreenScaffold("反馈详情", ValueProvider { viewModel.navigateBack() }, null, false, null, null,
        { c: Any?, _: Any? ->
            thread.invoke(ScaleModifierHelper.INSTANCE, c as Composer, 0)
            if (loaded != null) {
                ComposeUtils2.labeledTextField("补充说明", supplement.value as String, { s: Any? -> supplement.value = s; Unit }, null,
                    null, false, 6, 3, why, null, null, null, null, c, 0, 0, 0)
                ComposeUtils2.actionButton(if (busy) "正在发送…" else "发送",
                    ActionTask3(viewModel, supplement, sending, repository, feedbackId, refused), null, !busy, null, 0L, 0L, c, 0, 0)
            }
            Unit
        }, composer, 0, 0)
}

/** 诊断信息 (P53). */
@Composable
fun DiagnosticsRouteScreen() = key("Diagnostics") { DiagnosticsScreen() }

/**
 * 客服请求诊断信息 (P54), a page of its own, so its 查看会发送什么 (the first commit's ActionRunner 14) opens 诊断信息 above it:
 * DiagnosticsPreview, which answers the request and stays, so it closes itself when the request clears.
 */
@Composable
fun DiagnosticsRequestScreen() = key("DiagnosticsRequest") { DiagnosticsPreview() }

/** P54's route, which showDiagnosticsRequest opens. */
object DiagnosticsRequestRoute : TrackingKey {
    override fun getKey(): String = "P54"

    override fun toString(): String = "DiagnosticsRequest"
}
