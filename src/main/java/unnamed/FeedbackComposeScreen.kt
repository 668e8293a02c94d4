package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember

/**
 * 意见反馈 (P50): the form (FeedbackFormContent) and below it the submit bar (ComposableLambda3 1: the form's error, then
 * 提交). A screenshot is picked and the feedback submitted by FeedbackDraftJob (0 and 1) in the controller's scope; once
 * sent the page shows the feedback's number (TimelineLambda 4), and kept in the outbox, that it goes out later.
 */
@Composable
fun FeedbackComposeScreen() = key("FeedbackCompose") {
    val viewModel = LocalAppViewModel.current
    val repository = DiagnosticsSourceProvider.sourceFor(viewModel)
    val composer = Composer.current()
    val clipboard = composer.consume(CompositionErrors.CLIPBOARD_KEY) as ClipboardProvider
    // What was left on the page unsent comes back (the repository keeps it until taken), and goes back there on leaving
    // while the same account is signed in (a session ended under the page leaves nothing for the next one); an outcome
    // the repository holds for the page (the prototype's 已提交 / 离线已暂存) is taken the same way.
    val signedIn = { (AppRoot.observeUser(viewModel.appState).value as wiki.zyue.timeline.shared.model.User?)?.id }
    val owner = remember { signedIn() }
    val state = remember { FeedbackFormState().also { s -> (repository.getDatabase() as FeedbackDraft?)?.let { d ->
        s.selected.value = d.type; s.description.value = d.description; s.contact.value = d.contact
        s.diagnosticsEnabled.value = d.withDiagnostics; s.screenshotList.value = d.screenshots; s.expanded.value = d.screenshots.isNotEmpty()
    }; s.result.value = repository.getDefaultOptions() } }
    val keep = { if (state.result.value == null && owner != null && signedIn() == owner) repository.deleteRecord(
        FeedbackDraft(state.selected.value as CategoryEnum, state.description.value as String, state.contact.value as String,
            state.diagnosticsEnabled.value as Boolean, state.screenshots())) }
    // A submit still on its way when the page is left keeps the text only once it ends unsent (a page opened meanwhile starts empty).
    val left = remember { java.util.concurrent.atomic.AtomicBoolean() }
    EffectRunner.disposableEffect(state, { _: Any? -> kotlinx.coroutines.DisposableHandle { left.set(true); if (state.submittingState.value != true) keep() } }, composer)
    // The attachments' add tile and attach switch call it as a click or as a callback.
    val onAddScreenshot = remember {
        object : ValueProvider, Callback<Any?, Any?> {
            override fun provideValue(): Any? {
                state.picking.value = true
                return viewModel.launch(FeedbackDraftJob(repository, state, viewModel, 0))
            }

            override fun invoke(p: Any?): Any? = provideValue()
        }
    }
    val onSubmit = ValueProvider {
        state.requestIdState.value = null
        state.submittingState.value = true
        viewModel.launch(FeedbackDraftJob(repository, state, viewModel, 1)).job.invokeOnCompletion { if (left.get()) keep() }
    }
    val result = state.result.value
    AppScreen("意见反馈", { viewModel.navigateBack() }) {
        // Each outcome in its own group, so the sent page's nodes don't take the form's places.
        when (result) {
            is Sent -> key("sent") { TimelineLambda(clipboard, result, viewModel, 4).invoke(ScaleModifierHelper.INSTANCE, composer, 0) }
            Enqueued -> key("queued") {
                TextPresenter.emitText("离线已暂存", null, composer)
                TextPresenter.emitText("联网后用当前账号自动发送", null, composer)
            }
            else -> key("form") {
                FeedbackFormContent(state, FeedbackTextUtils.countChars(state.description.value as String), onAddScreenshot, viewModel)
                    .invoke(ScaleModifierHelper.INSTANCE, composer, 0)
                ComposableLambda3(state, onSubmit, state.submittingState.value != true, 1).apply(composer, 0)
            }
        }
    }
}
