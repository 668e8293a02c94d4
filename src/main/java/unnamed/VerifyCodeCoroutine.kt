package unnamed

import kotlin.Unit
import kotlin.coroutines.cancellation.CancellationException

/**
 * VerificationViewModel.verify's request: the account source (the server, or the demo backend) checks the code. Success goes into the state's result
 * for the page to act on; a refusal shows its message and empties the code.
 */
class VerifyCodeCoroutine(
    private val viewModel: VerificationViewModel,
    private val state: VerificationState,
    /** verify(true): 仍然登录 confirmed the switch to another account. */
    private val retry: Boolean,
    unused: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Where a container runs, the code goes to the server through its session; else to the demo backend.
        val session = AppRoot.session()
        val answer = if (session == null) {
            (viewModel.repository as TimelineRepository2).verifyLogin(state.account, state.code, retry)
        } else {
            try {
                session.signIn(state.account, state.code, retry)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e
            }
        }
        when (answer) {
            // Unsynced: another account's sign-in waits for 仍然登录 (verify(true)) over the last one's unsynced data.
            is LoginSuccess, is Unsynced -> viewModel.mutableState.value = viewModel.state.copy(loading = false, result = answer)
            is LoginInvalid -> viewModel.updateField("验证码不对，还能再试 ${answer.attemptsLeft} 次", true)
            LoginLocked -> viewModel.updateField("验证码错误次数太多，请稍后再试", true)
            // The server's refusal says why (a wrong or expired code ...).
            is NetworkException -> viewModel.updateField(answer.message() ?: "登录没有成功，请稍后再试", true)
            else -> viewModel.updateField("登录没有成功，请稍后再试", true)
        }
    }
}
