package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.cell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest

// The Kotlin screens' forms of the app's Java composables and of the controller members they call.

/** The screens' controller, read from the same local the Java screen bodies consume. */
object LocalAppViewModel {
    val current: MembershipSyncController
        @Composable get() = Composer.current().consume(LocalScreenContext.INSTANCE) as MembershipSyncController
}

fun MembershipSyncController.navigateBack() = operationQueue.navigateBack()

/** A request to open the diagnostics preview (set as the controller's message "diagnostics-preview"), taken once. */
val MembershipSyncController.previewRequests: Flow<kotlin.Unit>
    get() = flow { if (clearErrorIf("diagnostics-preview")) emit(kotlin.Unit) }

/** Opens the page where a staff request for diagnostics is answered (P54), unless it is open already, under 诊断信息 too. */
fun MembershipSyncController.showDiagnosticsRequest() {
    if (DiagnosticsRequestRoute !in operationQueue.stack) operationQueue.navigate(DiagnosticsRequestRoute)
}

/** Drops a staff request for diagnostics whose time has run out, so it is not offered any more. */
fun MembershipSyncController.cleanUpDiagnostics() {
    val state = DiagnosticsSourceProvider.from(this)?.summaryState ?: return
    val request = state.value.pendingRequest ?: return
    if (request.expiresAt < System.currentTimeMillis()) {
        state.value = state.value.copy(pendingRequest = null)
    }
}

/** While enabled, the back key runs onBack instead of leaving the page. */
@Composable
fun BackEventHandler(enabled: Boolean, onBack: () -> kotlin.Unit) = sp.a(enabled, NoArgLambda { onBack() }, Composer.current(), 0)

/** A page with a top bar: a back button and the title, then the content. */
@Composable
fun AppScreen(title: String, onBack: () -> kotlin.Unit, content: @Composable () -> kotlin.Unit) =
    i6.F(title, NoArgLambda { onBack() }, null, false, null, null, { _: Any?, _: Any? -> content() }, Composer.current(), 0, 0)

/** A surface holding its content. */
@Composable
fun AppSurface(modifier: Any?, color: Any?, content: @Composable () -> kotlin.Unit) =
    ComposeUtils2.container(modifier, { _: Any?, _: Any? -> content() }, Composer.current(), 0, 0)

/** A bottom sheet shown while visible; onDismiss closes it. */
@Composable
fun AppBottomSheet(visible: Boolean, onDismiss: () -> kotlin.Unit, content: @Composable () -> kotlin.Unit) =
    Sheets.show(visible, ValueProvider { onDismiss() }, 0f, { _: Any?, _: Any? -> content() }, Composer.current(), 0, 0)

/** The staff request for diagnostics: FeedbackDiagnosticsDialog, with the preview's estimated size. */
@Composable
fun PendingRequestContent(
    viewModel: MembershipSyncController,
    request: PendingDiagnosticsRequest?,
    repository: TimelineRepository4,
    onSubmit: () -> kotlin.Unit,
    busy: Boolean,
    preview: MutableState<DiagnosticsSummaryState?>,
    progress: MutableState<Int?>,
    onLater: () -> kotlin.Unit,
    rejected: MutableState<Boolean>,
) {
    FeedbackDiagnosticsDialog(
        viewModel, request, repository, ValueProvider { onSubmit() }, busy, MutableState2(preview.value?.estimatedBytes),
        progress.cell(), ValueProvider { onLater() }, rejected.cell(),
    ).invoke(null, Composer.current(), 0)
}

/** The diagnostics page's body: MembershipAndExportPanel's diagnostics variant. */
@Composable
fun DiagnosticsContent(
    requestState: State<*>,
    clipboard: ClipboardProvider,
    viewModel: MembershipSyncController,
    showPreview: MutableState<Boolean>,
    items: List<DiagnosticsPart>,
    repository: TimelineRepository4,
    user: State<*>,
    progress: MutableState<*>,
    exporting: MutableState<Boolean>,
) {
    MembershipAndExportPanel(
        requestState.cell(), clipboard, viewModel, showPreview.cell(), items, repository, user.cell(), progress.cell(), exporting.cell(),
    ).invoke(null, Composer.current(), 0)
}

/** The preview sheet, the first commit's body (DispatchLambda2 5): 运行日志 with the redacted log lines the diagnostics would carry, and what the log keeps. */
@Composable
fun PreviewSheetContent(preview: MutableState<DiagnosticsSummaryState?>, previewFailed: MutableState<Boolean>) =
    DispatchLambda2(5, preview.cell(), previewFailed.cell()).e(c30.a, Composer.current(), 0)
