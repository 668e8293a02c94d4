package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * A form's submit: 0 saves the profile (nickname and birth date), 1 applies for the account's deletion with the code
 * sent by SMS. busy is true while the request runs; error gets the reason a code was refused.
 */
public final class SyncStateCallback implements NoArgLambda {
    public final MembershipSyncController controller;
    public final MutableState2 busy;
    public final AppState appState;
    public final MutableState2 first;
    public final MutableState2 second;
    public final int kind;

    public SyncStateCallback(MembershipSyncController controller, MutableState2 busy, AppState appState, MutableState2 first,
            MutableState2 second, int kind) {
        this.controller = controller;
        this.busy = busy;
        this.appState = appState;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The deletion page's code effect (TimelineCoroutine 5) submits through this. */
    @Override
    public Object c() {
        return provideValue();
    }

    @Override
    public Object provideValue() {
        if (Boolean.TRUE.equals(busy.getValue())) {
            return Unit.INSTANCE;
        }
        TimelineRepository2 accounts = (TimelineRepository2) appState.accounts;
        busy.setValue(Boolean.TRUE);
        if (kind == 0) {
            // Full-width spaces too, as the first commit's save (SuspendTaskLambda 4) trims the name.
            String nickname = StringUtils.trim((String) first.getValue()).toString();
            FuzzyDate birthDate = (FuzzyDate) second.getValue();
            // The container's profile saves to the server where a session runs; its refusal shows in the message bar.
            wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl session = AppRoot.session();
            AppContainer container = AppRoot.container();
            SyncCallbackAdapter.launchCall(controller, (TwoArgFunction) (unused, continuation) -> session != null && container != null
                    ? container.profileRepository.updateProfile(session, nickname, birthDate, (kotlin.coroutines.Continuation) continuation)
                    : accounts.updateProfile(nickname, birthDate, (kotlin.coroutines.Continuation) continuation), null, answer -> {
                        busy.setValue(Boolean.FALSE);
                        // As the first commit's profile save (SuspendTaskLambda 4): a saved profile leaves the page and
                        // says so; a refusal is told in the server's words only for a client error, with its request id to copy.
                        if (answer instanceof NetworkException2) {
                            controller.dialogHelper.show("连不上服务器，资料没有保存");
                        } else if (answer instanceof Exception) {
                            String message = answer instanceof NetworkException && ((NetworkException) answer).statusCode / 100 == 4
                                    ? ((NetworkException) answer).message() : null;
                            ErrorMessages.show(controller.dialogHelper, new ErrorTrace(message == null || message.isBlank() ? "保存失败，请稍后再试" : message,
                                    ErrorMessages.detail((Exception) answer)));
                        } else {
                            controller.operationQueue.navigateBack();
                            controller.dialogHelper.show("已保存");
                        }
                    });
        } else {
            String code = (String) first.getValue();
            second.setValue(null);
            // The container's session applies to the server where one runs.
            wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl session = AppRoot.session();
            SyncCallbackAdapter.launchCall(controller, (TwoArgFunction) (unused, continuation) -> session != null
                    ? session.confirmAccountDeletion(code, (kotlin.coroutines.Continuation) continuation)
                    : accounts.confirmAccountDeletion(code, (kotlin.coroutines.Continuation) continuation), null, answer -> {
                        busy.setValue(Boolean.FALSE);
                        if (answer == DeletionCodeInvalid.INSTANCE) {
                            second.setValue("验证码不对");
                        } else if (answer instanceof NetworkException) {
                            // The server's reason (a wrong code, the only admin) shows under the code.
                            second.setValue(((NetworkException) answer).message());
                        }
                    });
        }
        return Unit.INSTANCE;
    }
}
