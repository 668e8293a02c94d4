package unnamed;

/**
 * The app's root: a navigator that starts on the splash and shows the screen of its current route.
 * After the splash (1.5 s, as UpdateCheckTask waits) the stack is reset to sign-in when no account
 * is signed in, else to the main screen.
 */
public final class AppRoot {
    private AppRoot() {
    }

    public static void Content(boolean debug, RootScreenState state, Composer composer, int changed) {
        composer.startReplaceGroup(-1516283127);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new DrawParams(SplashRoute.INSTANCE);
            composer.updateRememberedValue(remembered);
        }
        DrawParams navigator = (DrawParams) remembered;
        EffectRunner.launchedEffect((scope, continuation) -> {
            ForegroundTracker.handler.postDelayed(() -> {
                if (navigator.current() == SplashRoute.INSTANCE) {
                    navigator.resetTo(signedIn() ? MainRoute.INSTANCE : LoginRoute.INSTANCE);
                }
            }, 1500L);
            return Unit.INSTANCE;
        }, composer, navigator);
        Object route = navigator.current();
        if (route == MainRoute.INSTANCE) {
            TimelineScreens.TimelineScreen(composer, 0);
        } else if (route == LoginRoute.INSTANCE) {
            LoginScreen.Content(composer, 0);
        } else {
            // A route whose screen is not composed here shows its name.
            TextPresenter.emitText(route == SplashRoute.INSTANCE ? "时间线" : String.valueOf(route), null, composer);
        }
        composer.end(false);
    }

    private static boolean signedIn() {
        Koin koin = NodeKeys.koin;
        if (koin == null) {
            return false;
        }
        AppContainer container = (AppContainer) ((ScopeRegistry) koin.dispatcher.pending).get(ClassReferences.of(AppContainer.class), null);
        return container.sessionRepository.currentMe.getValue() != null;
    }
}
