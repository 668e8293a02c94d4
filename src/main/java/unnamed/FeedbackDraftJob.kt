package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class FeedbackDraftJob(private val submitter: TimelineRepository4, private val state: FeedbackDraft,
                       private val host: DragState, private val mode: Int): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // addAttachments
                val picked = submitter.fetchPage(3 - state.attachments().size)
                state.picking.value = false
                state.attachmentList.value =
                    (state.attachments() + picked.images).take(3)
                // An empty list also turns the attach switch off.
                if (state.attachments().isEmpty()) state.attachImages.value = false
                if (picked.skipped > 0) {
                    // 用不了的图已跳过——只推一条轻提示，已读到的照常加上
                    host.messages.showToast(
                        "有 ${picked.skipped} 张图片无法使用，请换一张",
                    )
                }
            }
            else -> {
                // submit
                val error = state.error
                val request = FeedbackDraftRequest(
                    type = state.type.value as IssueType,
                    message = state.message.value as String,
                    contact = state.contact.value as String,
                    attachDiagnostics = state.attachDiagnostics.value as Boolean,
                    attachments = if (state.imagesEnabled()) state.attachments() else listOf(),
                )
                val outcome = submitter.sendRequest(request, IssueTypeMapper(13))
                // Cleared before branching, so every outcome ends the submitting state, including
                // errors.
                state.submitting.value = false
                when (outcome) {
                    is Sent, Ok -> {
                        state.result.value = outcome
                    }
                    is Invalid -> error.value = RejectedState(
                        outcome.reasons.firstOrNull() ?: "内容不符合要求，请修改后再提交", null)
                    TooMany -> error.value = RejectedState(
                        "待发送的反馈太多了，联网发出去之后再提交", null,
                    )
                    // Does not set error. It shows a 6000 ms message with a contact action
                    // instead.
                    RateLimited -> host.messages.showAction(
                        "今天提交得太多了，明天再试；急事请通过“联系我们”找到我们",
                        "联系我们",
                        6000L,
                        DragStateAction(host, 24),
                    )
                    is Failure -> error.value = if (outcome.code == "ACCOUNT_DELETING") {
                        RejectedState(
                            "账号正在注销中，只能查看、撤销注销或导出数据", null,
                        )
                    } else {
                        RejectedState(
                            "提交失败：${outcome.message}", outcome.detail,
                        )
                    }
                }
            }
        }
    }
}
