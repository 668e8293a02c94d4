package unnamed;

/**
 * The sign-in page (P02): the phone number, agreement to the terms, 获取验证码 (or the seconds left) and the six-digit
 * code, over VerificationViewModel, whose account source is the app state's. A full code submits itself; a
 * successful sign-in leaves for the main screen (a new account's, with the first-run guide over it); another account's
 * sign-in over unsynced data asks first.
 */
public final class LoginScreen {
    private LoginScreen() {
    }

    public static void Content(Composer composer, int changed) {
        composer.startReplaceGroup(-1431720537);
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
        Provider4 owner = ViewModelResolver.currentOwner(composer);
        ValueProvider parameters = () -> new ScopeParameters(controller.appState.accounts);
        VerificationViewModel viewModel = (VerificationViewModel) ViewModelResolver.createViewModel(ClassReferences.of(VerificationViewModel.class),
                owner.get(), ViewModelResolver.defaultExtras(owner), ViewModelResolver.currentScope(composer), parameters);
        VerificationState state = viewModel.getState();
        // The 换另一个手机号 variant fills the form in once the page shows.
        EffectRunner.launchedEffect(new TaskContinuation(controller, viewModel, null, 0), composer, viewModel);
        if (state.result instanceof LoginSuccess) {
            boolean isNew = ((LoginSuccess) state.result).isNew();
            EffectRunner.launchedEffect((scope, continuation) -> {
                // As every way into the main route: it opens on 首页, not the tab a signed-out account left open.
                controller.operationQueue.pageMode.setValue(PageMode.HOME);
                controller.operationQueue.resetTo(MainRoute.INSTANCE);
                // The view model outlives the page: a later sign-in page starts without this result.
                viewModel.clearInput();
                // A new account's first sign-in opens the first-run guide (P03) over home.
                return isNew ? new UiEventHandler(controller, 3).emit(AppStage.ONBOARDING, (kotlin.coroutines.Continuation) continuation) : Unit.INSTANCE;
            }, composer, state.result);
        }
        TextPresenter.emitText("登录", null, composer);
        // The top-right 联系我们 (the FAQ's 收不到验证码 answer sends the user there): the contact page signed out.
        HelpCenterKt.ContactSupportCard(NoopModifier.INSTANCE, composer, 0);
        ComposeUtils2.inputField("手机号", state.account, new DispatchTask(1, viewModel, VerificationViewModel.class, "onPhoneChanged",
                "onPhoneChanged(Ljava/lang/String;)V", 0, 5), null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 0);
        ComposeUtils2.showLabeledButton("同意用户协议和隐私政策", state.visible, (java.util.function.Consumer) agreed -> viewModel.toggleVisibility(),
                null, null, true, false, composer, 0, 0);
        // 获取验证码, the seconds left, or 重新获取 after a send; a spinner while sending.
        new ComposeLambda3(state, state.countdown, state.codeSent, new ActionTask2(0, viewModel, VerificationViewModel.class, "sendCode", "sendCode()V", 0, 8))
                .invoke3(composer, 0);
        ComposeUtils2.inputField("验证码", state.code, new DispatchTask(1, viewModel, VerificationViewModel.class, "onCodeChanged",
                "onCodeChanged(Ljava/lang/String;)V", 0, 6), null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 0);
        if (state.message != null) {
            TextPresenter.emitText(state.message, null, composer);
        }
        // Another account's sign-in over the last one's unsynced data: 仍然登录 clears it, 取消 keeps it (AccountActions).
        if (state.result instanceof Unsynced) {
            composer.startReplaceGroup(-1431720538);
            Dialogs.alertDialog(new ActionTask2(0, viewModel, VerificationViewModel.class, "cancelSwitchAccount", "cancelSwitchAccount()V", 0, 12),
                    TimelineUtils2.rememberSubcomposition(-1431720539, new AccountActions(viewModel, 0), composer), null,
                    TimelineUtils2.rememberSubcomposition(-1431720540, new AccountActions(viewModel, 1), composer),
                    TimelineUtils2.rememberSubcomposition(-1431720541, new SyncErrorDialogLambda((Unsynced) state.result, 0), composer), null, null,
                    0L, 0L, 0L, 0L, null, composer, 0);
            composer.end(false);
        }
        composer.end(false);
    }
}
