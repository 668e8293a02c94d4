package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import wiki.zyue.timeline.shared.api.share.ShareReportReason

/** Whether this plan may attach a video: not at all, without a limit, or up to maxBytes. */
sealed class VideoAccess

object VideoAccessDenied : VideoAccess()

object VideoAccessGranted : VideoAccess()

data class VideoByteLimit(val maxBytes: Long) : VideoAccess()

/** The kind of media an event is about. */
enum class ItemType { VIDEO }

/** An app event about media of the given type that the plan does not allow. */
data class MediaEvent(val type: ItemType)

/**
 * A block the controller runs in its scope (launchSync). Kind 7 moves the account's sync to this
 * device (P46): the reloaded account takes the gate away, a refusal leaves its reason in the error
 * state, and the busy state ends either way. Kind 13 reports a share for the chosen reason, closes
 * the panel when the report went through, and ends the submitting state either way.
 */
class ScopedAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    unused: Any?,
    private val kind: Int,
) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            7 -> {
                val busy = fourth as MutableState2
                try {
                    AppRoot.session()?.transferDevice()
                } catch (e: Exception) {
                    (fifth as MutableState2).value = failureMessage("转移", e)
                } finally {
                    busy.value = false
                }
            }
            13 -> {
                val viewModel = first as ShareViewModel
                val panelVisible = fourth as MutableState2
                val submitting = fifth as MutableState2
                try {
                    if (viewModel.report(second as ShareReportReason)) {
                        panelVisible.value = false
                    }
                } finally {
                    submitting.value = false
                }
            }
            else -> throw IllegalStateException("ScopedAction has no body for kind $kind")
        }
    }
}

/** Saves the reminder options the form chose, once the membership check lets it run. */
class MediaUpdateTask(
    private val store: ReminderOptions,
    private val kind: MilestoneKind,
    private val calendar: CalendarKind,
    private val day: Int,
    private val controller: MembershipSyncController,
) : NoArgLambda {
    override fun c(): Any? {
        store.save(kind, calendar, day)
        return Unit
    }
}
