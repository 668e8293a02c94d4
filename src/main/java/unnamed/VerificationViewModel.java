/*
 * Drives a 6-digit verification code screen. A single VerificationState value in stateFlow is
 * replaced by a copy on every edit, and three channels, each exposed read-only as a flow, carry
 * one-off events out. Typed input is reduced to digits and cut to six, and reaching six digits
 * submits at once. verify sets a loading state before launching VerifyCodeCoroutine in the
 * view-model scope, so repeated calls during a request return early; when visible is false, it
 * sends a retry event instead.
 */
package unnamed;

import java.io.IOException;

public final class VerificationViewModel extends EventHub {
    public PendingWork pendingWork;
    public final TimelineDataSource repository;
    public final MutableState stateFlow;
    /** The same state as stateFlow, under the name the countdown (CounterUpdater) writes it by. */
    public final MutableState mutableState;
    public final kotlinx.coroutines.channels.Channel codeChannel;
    public final ReadOnlyFlow codeFlow;
    public final kotlinx.coroutines.channels.Channel resendChannel;
    public final ReadOnlyFlow resendFlow;
    public final kotlinx.coroutines.channels.Channel retryChannel;
    public final ReadOnlyFlow retryFlow;

    public VerificationViewModel(TimelineDataSource timelineDataSource) {
        this.repository = timelineDataSource;
        // The state starts with both strings empty, every flag false, the count 0 and both
        // nullable fields null.
        this.stateFlow = StateFactory.mutableStateOf(new VerificationState("", "", false, 0, false, null, false, false, false, null));
        this.mutableState = this.stateFlow;
        this.codeChannel = ChannelFactory.create$default(-2, 6, null);
        this.codeFlow = new ReadOnlyFlow(this.codeChannel);
        this.resendChannel = ChannelFactory.create$default(-1, 6, null);
        this.resendFlow = new ReadOnlyFlow(this.resendChannel);
        this.retryChannel = ChannelFactory.create$default(-1, 6, null);
        this.retryFlow = new ReadOnlyFlow(this.retryChannel);
    }

    /**
     * Every mutator reads this snapshot, copies it and writes the copy back.
     */
    public final VerificationState getState() {
        return (VerificationState) this.stateFlow.getValue();
    }

    /**
     * Shows message and, when resetCode is true, also empties the code so the user types it again.
     */
    public final void updateField(String message, boolean resetCode) {
        VerificationState state = getState();
        state.getClass();
        VerificationState newState = VerificationState.copy(state,
                null, resetCode ? "" : state.code, false, 0,
                false, message, false, false, false, null, 925);
        this.stateFlow.setValue(newState);
    }

    public final void clearInput() {
        VerificationState state = getState();
        state.getClass();
        VerificationState newState = VerificationState.copy(state,
                null, null, false, 0,
                false, null, false, false, false, null, 511);
        this.stateFlow.setValue(newState);
    }

    public final void onCodeChanged(String raw) throws IOException {
        // Example: "12a-345 67" keeps 1234567, is cut to 123456, and, being six digits long,
        // triggers verify(false).
        StringBuilder sb = new StringBuilder();
        int length = raw.length();
        for (int i = 0; i < length; i++) {
            char ch = raw.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        String newCode = StringUtils.truncate(6, sb.toString());
        VerificationState state = getState();
        state.getClass();
        VerificationState newState = VerificationState.copy(state,
                null, newCode, false, 0,
                false, null, false, false, false, null, 989);
        this.stateFlow.setValue(newState);
        if (newCode.length() == 6) {
            // Auto-submission passes retry as false; whether a request starts still depends on the
            // checks in verify.
            verify(false);
        }
    }

    public final void toggleVisibility() {
        VerificationState state = getState();
        state.getClass();
        VerificationState newState = VerificationState.copy(state,
                null, null, !state.visible, 0,
                false, null, false, false, false, null, 763);
        this.stateFlow.setValue(newState);
    }

    // Submits only a complete 6-digit code for an 11-character account while not already loading.
    public final void verify(boolean retry) {
        VerificationState state = getState();
        // The loading check is what stops a second submission while a request is still running.
        if (state.loading) return;
        if (state.code.length() != 6) return;
        if (state.account.length() != 11) return;

        // When visible is false, no request starts and the retry path runs instead.
        if (!state.visible) {
            onRetryClicked();
            return;
        }

        VerificationState newState = getState();
        newState.getClass();
        VerificationState loadingState = VerificationState.copy(newState,
                null, null, false, 0,
                false, null, true, false, false, null, 959);
        // Publishing the loading state before the launch means any later call returns at the
        // loading check.
        this.stateFlow.setValue(loadingState);

        // The coroutine receives the snapshot taken before loading was set, together with the
        // retry flag.
        VerifyCodeCoroutine coroutine = new VerifyCodeCoroutine(this, state, retry, null, 1);
        CoroutineLauncher.launch(ListUtils.viewModelScope(this), null, null, coroutine, 3);
    }
    public final void onRetryClicked() {
        VerificationState state = getState();
        state.getClass();
        VerificationState newState = VerificationState.copy(state,
                null, null, false, 0,
                false, null, false, false, true, null, 735);
        this.stateFlow.setValue(newState);
        // trySendBlocking waits on the caller's thread if the channel cannot take the event at
        // once.
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(this.retryChannel, Unit.INSTANCE);
    }
}
