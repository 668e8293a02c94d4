package unnamed

import kotlin.Unit

/**
 * VerificationViewModel.verify's request: the account source (the server, or the demo backend) checks the code. Success goes into the state's result
 * for the page to act on; a refusal shows its message and empties the code.
 */
class VerifyCodeCoroutine(
    private val viewModel: VerificationViewModel,
    private val state: VerificationState,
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
                LoginSuccess(session.verifyCode(state.account, state.code).newUser)
            } catch (e: LoadException) {
                e
            }
        }
        when (answer) {
            is LoginSuccess -> viewModel.mutableState.value = viewModel.state.copy(loading = false, result = answer)
            is LoginInvalid -> viewModel.updateField("验证码不对，还能再试 ${answer.attemptsLeft} 次", true)
            LoginLocked -> viewModel.updateField("验证码错误次数太多，请稍后再试", true)
            // The server's refusal says why (a wrong or expired code ...).
            is NetworkException -> viewModel.updateField(answer.message() ?: "登录没有成功，请稍后再试", true)
            else -> viewModel.updateField("登录没有成功，请稍后再试", true)
        }
    }
}
