/*
 * Holds the state for viewing one share, identified by its key. It fetches the share page,
 * remembers the code used and whether that fetch succeeded, and files reports on the share. reload
 * cancels any running fetch, clears the code and outcome, then launches a new fetch; init calls it
 * once with no code. uiState combines code, outcome and the observed user's nickname, while state
 * wraps the page. Report failures become messages sent on the inherited events channel.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import wiki.zyue.timeline.shared.api.share.ShareReportReason
import wiki.zyue.timeline.shared.model.User

class ShareViewModel(
    private val key: String,
    private val reportApi: ShareApi,
    ck: TimelineDataSource?,
) : EventHub() {
    @JvmField val urlState = MutableStateFlow(null as String?)
    private val resultState = MutableStateFlow(null as Result<Unit?>?)
    private var job: Job? = null
    private val displayUrl = (reportApi.shareUrl(key) ?: "share.example/s/$key").let {
        it.substringAfter("://", it)
    }
    /**
     * The third source is the observed user's nickname, or a constant null when no data source was
     * passed.
     */
    @JvmField val uiState: StateFlow<ShareWebState> = combine(
        urlState,
        resultState,
        ck?.observeUser()?.map { (it as User?)?.nickname } ?: flowOf(null),
    ) { code, result, owner ->
        // No outcome yet while a load runs; a loaded page counts as shared, any failure as failed.
        ShareWebState(result?.let { if (it.isSuccess) ShareResult.SHARED else ShareResult.FAILED }, code, displayUrl, owner)
    }.stateIn(
        ListUtils.viewModelScope(this),
        SharedSizes.SMALL_SIZE,
        ShareWebState(null, null, displayUrl, (ck?.observeUser()?.value as User?)?.nickname)
    )

    /** What the page last loaded (P22): ContentData, ShareNeedsCode, ShareLocked or ShareRevoked; null while loading. */
    private val page = MutableStateFlow(null as ShareViewState?)

    /** The shared page as SharedTimelineView shows it: the address in its bar (displayUrl), the page, the token. */
    @JvmField val state: StateFlow<SharedTimelineState> = page.map {
        SharedTimelineState(displayUrl, it, key)
    }.stateIn(ListUtils.viewModelScope(this), SharedSizes.SMALL_SIZE, SharedTimelineState(displayUrl, null, key))

    init {
        reload(null)
    }

    fun reload(url: String?) {
        // Cancelling first stops an earlier, slower fetch from later writing its code and outcome
        // over this one.
        job?.cancel(null)
        urlState.value = null
        resultState.value = null
        job = ListUtils.viewModelScope(this).launch {
            // The page is fetched with the typed code; the code and the outcome land together.
            val outcome = try {
                // page is assigned only on success; after a failure it keeps whatever it held
                // before.
                page.value = reportApi.fetchSharePage(key, url)
                Result.success(null as Unit?)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            urlState.value = url
            resultState.value = outcome
        }
    }

    suspend fun report(reason: ShareReportReason): Boolean {
        try {
            reportApi.reportShare(key, reason)
        } catch (e: CancellationException) {
            throw e
        } catch (exception: NetworkException) {
            // Rate limiting is recognised either by its error code or by HTTP 429 and gets a fixed
            // message asking to try again tomorrow; other network errors are mapped by
            // ErrorMessages.
            val message = if (exception.errorCode() == "RATE_LIMITED" || exception.status == 429) {
                ErrorTrace("今天举报次数太多，请明天再试", null)
            } else {
                ErrorMessages.from(exception)
            }
            events.send(message)
            return false
        } catch (e: Exception) {
            // Unexpected errors are also logged as non-fatal, unlike network errors. true is
            // returned only when reportShare returns normally.
            NonFatalErrors.log(ErrorCategory.OTHER, "ShareWebViewModel.report", e)
            events.send(ErrorMessages.from(e))
            return false
        }
        return true
    }
}
