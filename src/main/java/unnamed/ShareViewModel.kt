package unnamed

import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.Unit
import wiki.zyue.timeline.shared.model.User

class ShareViewModel(
    private val key: String,
    private val reportApi: ShareRepository,
    ck: TimelineRepository,
) : BaseViewModel() {
    private val urlState = Factories.stateFlowOf(null as String?)
    private val resultState = Factories.stateFlowOf(null as Result<Unit?>?)
    private var job: LaunchedTask? = null
    /**
     * With no URL from the API, a share.example link built from key is used. The text after "://"
     * is shown, and the full string is the fallback argument.
     */
    private val displayUrl = (reportApi.shareUrl(key) ?: "share.example/s/$key").let {
        StringHelpers.afterDelimiter(it, "://", it)
    }
    val uiState: ReadOnlyState = AppUtils.toStateFlow(
        ValueFlow.combineFlows(
            urlState,
            resultState,
            MappedFlow(
                ck.currentUser(),
                10
            ),
            ShareUiStateCombiner(this, null)
        ),
        CoroutineScopes.scopeOf(this),
        StartPolicy.standard,
        ShareWebState(null, null, displayUrl, (ck.currentUser().value as User?)?.let { UserLabels.labelFor(it.name, it.id) })
    )

    init {
        reload(null)
    }

    fun reload(url: String?) {
        // Cancels the previous load so an older result cannot land after a newer reload. The URL
        // resets to null until the new job sets it.
        job?.cancel(null)
        urlState.update(null)
        job = Launchers.start(
            CoroutineScopes.scopeOf(this),
            block = DeferredBlock(this, url, null, 26)
        )
    }

    suspend fun report(reason: ReportReason): Boolean {
        try {
            reportApi.report(key, reason)
        } catch (e: CancellationException) {
            throw e
        } catch (exception: ApiError) {
            // Rate limiting is recognised by either the error code or HTTP 429.
            val message = if (exception.errorCode() == "RATE_LIMITED" || exception.status == 429) {
                UiMessage("今天举报次数太多，请明天再试", null)
            } else {
                ErrorMessages.from(exception)
            }
            messages.show(message)
            return false
        } catch (e: Exception) {
            AppUtils.logError(ErrorCategory.OTHER, "ShareWebViewModel.report", e)
            messages.show(ErrorMessages.from(e))
            return false
        }
        return true
    }
}
