package unnamed

/**
 * The sign-in form: the phone number (account, read as phone too), the six-digit code, whether the terms are agreed to
 * (visible, read as resendAllowed too), the seconds left before a code can be sent again (remaining, read as countdown
 * too), and the send, verify and prompt flags. Java callers copy it with VerificationState.copy and a mask: bit i set keeps
 * argument i from the old state.
 */
data class VerificationState(
    @JvmField val account: String,
    @JvmField val code: String,
    @JvmField val visible: Boolean,
    @JvmField val remaining: Int,
    @JvmField val codeSent: Boolean,
    @JvmField val message: String?,
    @JvmField val loading: Boolean,
    @JvmField val sending: Boolean,
    @JvmField val termsPrompt: Boolean,
    @JvmField val result: Any?,
) {
    @JvmField
    val resendAllowed: Boolean = visible

    @JvmField
    val countdown: Int = remaining

    @JvmField
    val phone: String = account

    companion object {
        @JvmStatic
        fun copy(
            state: VerificationState, account: String?, code: String?, visible: Boolean, remaining: Int, codeSent: Boolean,
            message: String?, loading: Boolean, sending: Boolean, termsPrompt: Boolean, result: Any?, mask: Int,
        ): VerificationState = VerificationState(
            if (mask and 1 != 0) state.account else account!!,
            if (mask and 2 != 0) state.code else code!!,
            if (mask and 4 != 0) state.visible else visible,
            if (mask and 8 != 0) state.remaining else remaining,
            if (mask and 16 != 0) state.codeSent else codeSent,
            if (mask and 32 != 0) state.message else message,
            if (mask and 64 != 0) state.loading else loading,
            if (mask and 128 != 0) state.sending else sending,
            if (mask and 256 != 0) state.termsPrompt else termsPrompt,
            if (mask and 512 != 0) state.result else result,
        )
    }
}
