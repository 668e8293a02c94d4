package unnamed;

import wiki.zyue.timeline.shared.model.UserSettings;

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
        ib0 controllerScope = ay.M(composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            // The screens' controller: its operationQueue is the navigator this root shows, and its
            // app state is the one StateUpdater builds when none is held.
            MutableState2 holder = new MutableState2(null);
            new StateUpdater(holder, 1).provideValue();
            AppState appState = (AppState) holder.getValue();
            AppContainer container = container();
            if (container != null) {
                appState.dispatcher = (Dispatcher) container.services.logger;
            }
            String themeId = ((UserSettings) ((TimelineRepository2) appState.themes).getSettings().getValue()).themeId;
            remembered = new MembershipSyncController(appState, new DrawParams(SplashRoute.INSTANCE),
                    new SyncSessionHolder(), controllerScope, new ConnectivityMonitor(themeId), null);
            composer.updateRememberedValue(remembered);
        }
        MembershipSyncController controller = (MembershipSyncController) remembered;
        DrawParams navigator = controller.operationQueue;
        EffectRunner.launchedEffect((scope, continuation) -> {
            ForegroundTracker.handler.postDelayed(() -> {
                if (navigator.current() == SplashRoute.INSTANCE) {
                    navigator.resetTo(signedIn() ? MainRoute.INSTANCE : LoginRoute.INSTANCE);
                }
            }, 1500L);
            return Unit.INSTANCE;
        }, composer, navigator);
        Object route = navigator.current();
        // The screens compose inside the app theme, which hands them its text theme.
        ThemeApplier.apply(ThemeRegistry.find(controller.connectivity.currentThemeId()), false, false, null,
                TimelineUtils2.rememberSubcomposition(-1516283128, (TwoArgFunction) (themed, themedFlags) -> {
        LocalProviders.provide(LocalScreenContext.INSTANCE.provides(controller), (c61) (c, changedFlags) -> {
            Composer screen = (Composer) c;
            if (route == MainRoute.INSTANCE) {
                TimelineScreens.TimelineScreen(screen, 0);
            } else if (route == LoginRoute.INSTANCE) {
                LoginScreen.Content(screen, 0);
            } else {
                // A route whose screen is not composed here shows its name.
                TextPresenter.emitText(route == SplashRoute.INSTANCE ? "时间线" : String.valueOf(route), null, screen);
            }
            return Unit.INSTANCE;
        }, (Composer) themed, 0);
            return Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    private static boolean signedIn() {
        AppContainer container = container();
        return container != null && container.sessionRepository.currentMe.getValue() != null;
    }

    /** The running app's container from the DI graph, or null before the application has built it. */
    private static AppContainer container() {
        Koin koin = NodeKeys.koin;
        return koin == null ? null : (AppContainer) ((ScopeRegistry) koin.dispatcher.pending).get(ClassReferences.of(AppContainer.class), null);
    }
}
