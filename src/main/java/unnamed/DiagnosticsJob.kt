package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest

/**
 * The answers to a staff request for diagnostics (DiagnosticsLoadTask), run in the controller's scope: kind 0 uploads
 * the diagnostics for the request, its progress in percent in state; kind 1 declines the request. Once the request is
 * answered onDone runs; otherwise the outcome is shown and state is reset, so the user can act again.
 */
class DiagnosticsJob(
    private val repository: TimelineRepository4,
    private val request: PendingDiagnosticsRequest,
    private val onDone: ValueProvider,
    private val controller: MembershipSyncController,
    private val state: MutableState2,
    unused: Any?,
    private val kind: Int,
) : TwoArgFunction {
    override fun invoke3(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { if (kind == 0) upload() else decline() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
    }

    private suspend fun upload() {
        @Suppress("UNCHECKED_CAST")
        val result = repository.uploadMedia(
            SubmitKind.SUPPORT_REQUEST, request.id, StateUpdater2(state, 15) as (Float) -> kotlin.Unit,
        ) as FeedbackState
        ViewCompositionCoroutine.showSubmitResult(controller, result, "现在没有网络")
        if (result is FeedbackSuccess<*>) onDone.provideValue() else state.value = null
    }

    private suspend fun decline() {
        val result = repository.fetchByKey(request.id) as FeedbackState
        if (result is FeedbackSuccess<*> || result == RequestClosed) {
            onDone.provideValue()
        } else {
            state.value = false
            ViewCompositionCoroutine.showSubmitResult(controller, result, "现在没有网络")
        }
    }
}
