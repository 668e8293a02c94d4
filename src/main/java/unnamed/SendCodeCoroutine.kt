package unnamed

import kotlin.Unit
import kotlin.coroutines.cancellation.CancellationException

/**
 * The sign-in page's "获取验证码": the account source sends a code to the phone in state. A sent code
 * runs the countdown the source asks for; a refusal shows why.
 */
class SendCodeCoroutine(
    private val viewModel: VerificationViewModel,
    private val state: VerificationState,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Where a container runs, the server sends the code (its stand-in logs it); else the demo backend.
        val session = AppRoot.session()
        val answer = if (session == null) {
            (viewModel.repository as TimelineRepository2).sendLoginCode(state.account)
        } else {
            try {
                CodeSent(session.sendCode(state.account).resendAfterSeconds)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e
            }
        }
        val message = when (answer) {
            is CodeSent -> {
                viewModel.mutableState.value = viewModel.state.copy(codeSent = true, message = null, sending = false)
                // The resend countdown publishes the seconds left, one a second, down to 0.
                CounterUpdater(answer.retryAfterSeconds, viewModel).invoke(ListUtils.viewModelScope(viewModel))
                return
            }
            CodeInvalidPhone -> "手机号格式不对"
            CodeTooSoon -> "发送太频繁，请稍后再试"
            CodeLimitReached -> "验证码发送次数太多，请稍后再试"
            is NetworkException -> answer.message() ?: "现在连不上服务器，请稍后再试"
            else -> "现在连不上服务器，请稍后再试"
        }
        viewModel.mutableState.value = viewModel.state.copy(message = message, sending = false)
    }
}
