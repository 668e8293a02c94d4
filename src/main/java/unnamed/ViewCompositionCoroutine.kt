package unnamed

import android.os.SystemClock
import android.view.View
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

import wiki.zyue.timeline.R

/** Stores [value] as the moment order of this screen's timeline (null follows the global order). */
internal suspend fun UserSettingsViewModel.write(value: SortOrder?) {
    repository.updateMoments(timelineId, value)
}

/** Forwards [value] to this sink. */
internal suspend fun SendChannel<Any?>.forward(value: Any?) {
    send(value)
}

/** Flushes the usage meter every 10 seconds while the scope is active. */
internal suspend fun CoroutineScope.flushPeriodically(tracker: UsageMeter) {
    while (isActive) {
        // The first flush happens 10 s after start. Cancellation during the delay ends the loop by
        // throwing.
        delay(10000L)
        tracker.onHeartbeat(SystemClock.elapsedRealtime(), System.currentTimeMillis())
    }
}

/** Records every event received from the meter's channel. */
internal suspend fun UsageMeter.drainEvents() {
    for (event in events) {
        transition(event.type, event.startMillis, event.endMillis)
    }
}

/**
 * Waits on this layout's state; when that ends, normally or not, clears the view's
 * composition context tag if it still refers to this layout.
 */
internal suspend fun RecomposerSession.attachComposition(v: View) {
    try {
        @Suppress("UNCHECKED_CAST")
        (stateFlow as Flow<LoopState>).first { it == LoopState.ShutDown }
    } finally {
        // Identity check, so a tag that now points to another layout is left in place. It also
        // runs on cancellation.
        if (v.getTag(R.id.androidx_compose_ui_view_composition_context) === this) {
            v.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}

/**
 * The coroutines above as the app launches them, by kind in their order: 0 stores a sort order (the settings view
 * model, ActionRunnable), 1 forwards a value, 2 flushes the meter periodically, 3 drains the meter's events (the app
 * start), 4 attaches a composition.
 */
class ViewCompositionCoroutine(private val owner: Any?, private val value: Any?, unused: Any?, private val kind: Int) :
    TwoArgFunction {
    constructor(owner: Any?, unused: Any?, kind: Int) : this(owner, null, unused, kind)

    override fun invoke3(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = {
            when (kind) {
                0 -> (owner as UserSettingsViewModel).write(value as SortOrder?)
                1 -> (owner as SendChannel<Any?>).forward(value)
                2 -> (scope as CoroutineScope).flushPeriodically(owner as UsageMeter)
                3 -> (owner as UsageMeter).drainEvents()
                else -> (owner as RecomposerSession).attachComposition(value as View)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
    }

    companion object {
        /** Shows how a diagnostics submission ended: its number once sent, offlineMessage without a network, else why not. */
        @JvmStatic
        fun showSubmitResult(controller: MembershipSyncController, result: FeedbackState, offlineMessage: String) {
            controller.dialogHelper.show(
                when (result) {
                    is FeedbackSuccess<*> -> "已提交，编号 ${result.value}"
                    NoNetwork -> offlineMessage
                    RateLimited -> "今天提交得太多了，明天再试；急事请通过“联系我们”找到我们"
                    is ServerError -> "提交失败：${result.message}"
                    else -> "提交没有成功，请稍后再试"
                },
            )
        }
    }
}
