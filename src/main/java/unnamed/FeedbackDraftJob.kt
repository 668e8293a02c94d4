/*
 * Runs one of two feedback-form steps as a suspend lambda, chosen by mode. Mode 0 fetches
 * screenshots into the form's three slots; any other mode builds a FeedbackDraft from the form and
 * submits it through submitter. Both steps clear their busy flag (picking or submittingState) once
 * the suspending call returns, then write the results into the shared FeedbackFormState or show a
 * message through host's dialogHelper.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class FeedbackDraftJob(private val submitter: TimelineRepository4, private val state: FeedbackFormState,
                       private val host: MembershipSyncController, private val mode: Int): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // addAttachments
                val picked = submitter.fetchPage(3 - state.screenshots().size) as ScreenshotPick
                state.picking.value = false
                state.screenshotList.value =
                    (state.screenshots() + picked.images).take(3)
                if (state.screenshots().isEmpty()) state.expanded.value = false
                if (picked.rejected > 0) {
                    // 用不了的图已跳过——只推一条轻提示，已读到的照常加上
                    host.dialogHelper.show(
                        "有 ${picked.rejected} 张图片无法使用，请换一张",
                    )
                }
            }
            else -> {
                // submit
                val error = state.requestIdState
                val request = FeedbackDraft(
                    state.selected.value as CategoryEnum,
                    state.description.value as String,
                    state.contact.value as String,
                    state.diagnosticsEnabled.value as Boolean,
                    if (state.hasScreenshots()) state.screenshots() else listOf<Any>(),
                )
                val outcome = submitter.saveRecord(request) {}
                state.submittingState.value = false
                // Sent and Enqueued become the form result. InvalidSubmission shows its first
                // problem or a default text, LimitReached a fixed text, and RateLimited a 6000 ms
                // message with a contact action. FailureResult uses a special text for
                // ACCOUNT_DELETING; otherwise it shows the message together with the server's
                // requestId.
                when (outcome) {
                    is Sent, Enqueued -> {
                        state.result.value = outcome
                    }
                    is InvalidSubmission -> error.value = RequestId(
                        outcome.problems.firstOrNull() as String? ?: "内容不符合要求，请修改后再提交", null)
                    is LimitReached -> error.value = RequestId(
                        "待发送的反馈太多了，联网发出去之后再提交", null,
                    )
                    RateLimited -> host.dialogHelper.c(
                        "今天提交得太多了，明天再试；急事请通过“联系我们”找到我们",
                        "联系我们",
                        6000L,
                        CommandRunner(host, 5),
                    )
                    is FailureResult -> error.value = if (outcome.code == "ACCOUNT_DELETING") {
                        RequestId(
                            "账号正在注销中，只能查看、撤销注销或导出数据", null,
                        )
                    } else {
                        RequestId(
                            "提交失败：${outcome.message}", outcome.requestId,
                        )
                    }
                }
            }
        }
    }
}
