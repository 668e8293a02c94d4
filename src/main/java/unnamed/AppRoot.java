package unnamed;

import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl;
import wiki.zyue.timeline.client.data.theme.ThemeRepository;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;
import wiki.zyue.timeline.shared.api.support.LatestUnread;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * The app's root: a navigator that starts on the splash and shows the screen of its current route.
 * After the splash (1.5 s, as UpdateCheckTask waits) the stack is reset to sign-in when no account
 * is signed in, else to the main screen.
 */
public final class AppRoot {
    /**
     * The screens run on the demo state (AppState.prototype, whose data ScreenCatalog's entries look up) even where a
     * container runs. Off in the app; nothing in it opens the catalogue, so only a test's own call sets it.
     */
    public static boolean prototype;
    /** The demo state the root runs on in the prototype, whose timelines the view models then work on. */
    static AppState demo;

    private AppRoot() {
    }

    public static void Content(boolean debug, RootScreenState state, Composer composer, int changed) {
        composer.startReplaceGroup(-1516283127);
        AppCoroutineScope controllerScope = ay.M(composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            // The screens' controller: its operationQueue is the navigator this root shows, and its
            // app state is the one StateUpdater builds when none is held.
            MutableState2 holder = new MutableState2(null);
            new StateUpdater(holder, 1).provideValue();
            AppState appState = prototype ? (demo = (AppState) holder.getValue()) : AppState.withContainer((AppState) holder.getValue(), container());
            AppContainer container = container();
            if (container != null) {
                appState.dispatcher = (Dispatcher) container.services.logger;
            }
            // The theme and dark mode start as the account's settings keep them.
            UserSettings settings = container != null ? container.settingsRepository.currentSettings()
                    : (UserSettings) ((TimelineRepository2) appState.themes).getSettings().getValue();
            remembered = new MembershipSyncController(appState, new DrawParams(SplashRoute.INSTANCE),
                    new SyncSessionHolder(), controllerScope, new ConnectivityMonitor(settings.themeId, settings.darkMode, appState.settings), null);
            if (container != null) {
                // The bar's 复制编号 puts the request id on the clipboard (ActionFunction 28).
                ((MembershipSyncController) remembered).dialogHelper.onCopy = text -> new ActionFunction(28, container.contextHelper.context).i(text);
            }
            composer.updateRememberedValue(remembered);
        }
        MembershipSyncController controller = (MembershipSyncController) remembered;
        DrawParams navigator = controller.operationQueue;
        // Back leaves the page on top. The pages' own handlers (a sheet's) register after this one, so they run first;
        // on the first page none is enabled and the activity takes the back press.
        sp.a(navigator.stack.size() > 1, navigator::popBackStack, composer, 0);
        // Later settings (another sign-in, a sync) carry their theme to the screens (TimelineCoroutine 0 skips the first).
        Object settingsFlags = composer.rememberedValue();
        if (settingsFlags == ComposerConstants.EMPTY) {
            settingsFlags = new java.util.ArrayList<>(java.util.List.of(Boolean.TRUE));
            composer.updateRememberedValue(settingsFlags);
        }
        // The view-model owners of the back-stack entries (ViewModelResolver.entryOwner), by the entry's route.
        Object owners = composer.rememberedValue();
        if (owners == ComposerConstants.EMPTY) {
            owners = new java.util.IdentityHashMap<>();
            composer.updateRememberedValue(owners);
        }
        java.util.Map entryOwners = (java.util.Map) owners;
        // Whether a staff request for diagnostics (P54) has opened this launch: the first commit's startup notices mark it shown.
        Object asked = composer.rememberedValue();
        if (asked == ComposerConstants.EMPTY) {
            asked = new boolean[1];
            composer.updateRememberedValue(asked);
        }
        boolean[] requestAsked = (boolean[]) asked;
        // The root leaving (its activity destroyed; a new one starts from the splash) takes every entry out of the stack.
        EffectRunner.disposableEffect(entryOwners, (kotlin.jvm.functions.Function1<Object, Object>) scope -> (kotlinx.coroutines.DisposableHandle) () -> {
            for (Object owner : entryOwners.values()) {
                ((ObservableStateHolder) owner).state.clear();
            }
        }, composer);
        MutableState2 settingsState = PagerMath.collectAsState(controller.appState.settings.getUserSettings(), composer);
        EffectRunner.launchedEffect(new TimelineCoroutine(controller, settingsFlags, settingsState, null, 0), composer, settingsState.getValue());
        EffectRunner.launchedEffect((scope, continuation) -> {
            ForegroundTracker.handler.postDelayed(() -> {
                if (navigator.current() == SplashRoute.INSTANCE) {
                    navigator.resetTo(signedIn() ? MainRoute.INSTANCE : LoginRoute.INSTANCE);
                }
            }, 1500L);
            return Unit.INSTANCE;
        }, composer, navigator);
        SessionRepositoryImpl session = session();
        // Each part that composes only sometimes keeps its own group, so the slots after it stay in place.
        composer.startReplaceGroup(-1516283126);
        if (session != null) {
            // The server's session leads: a disabled account shows P44; a session that ends leaves for sign-in.
            Object me = PagerMath.collectAsState(session.currentMe, composer).getValue();
            Object disabled = PagerMath.collectAsState(session.getDisabledState().flow, composer).getValue();
            EffectRunner.runKeyed(me == null, disabled, (scope, continuation) -> {
                // The first page, not the top one: a page the notice opened on top of the old stack leaves it under.
                Object current = navigator.stack.isEmpty() ? null : navigator.stack.get(0);
                // P47 stays: a session's end is not told while it is in the stack (UiEventHandler kind 1).
                if (navigator.stack.contains(UpdateRequired.INSTANCE)) return Unit.INSTANCE;
                if (disabled != null) {
                    if (current != BannedStatus.INSTANCE) {
                        navigator.resetTo(BannedStatus.INSTANCE);
                    }
                } else if (me == null && current != SplashRoute.INSTANCE && current != LoginRoute.INSTANCE) {
                    navigator.resetTo(LoginRoute.INSTANCE);
                }
                return Unit.INSTANCE;
            }, composer);
            // A session the server ended is told on the screen it leads to (UiEventHandler kind 1).
            // A notice posted before this screen collected is told here once: the next screen does not get it again.
            EffectRunner.launchedEffect((scope, continuation) -> session.notices.collect((kotlinx.coroutines.flow.FlowCollector<Object>) (notice, c) -> {
                session.notices.resetReplayCache();
                return new UiEventHandler(controller, 1).emit(notice, c);
            }, (kotlin.coroutines.Continuation) continuation), composer, session);
        }
        composer.end(false);
        Object route = navigator.current();
        AppContainer app = container();
        composer.startReplaceGroup(-1516283125);
        if (app != null) {
            UpdateScreensKt.UpdateNotices(controller, app);
            // An unexpected exit noticed at start is told once on home, as the first commit's startup
            // notices do (SuspendTaskLambda 3): marked shown in the repository, then shown in the bar.
            RequestStateHolder support = (RequestStateHolder) PagerMath.collectAsState(app.supportRepository.getCache(), composer).getValue();
            Object exit = support.config;
            EffectRunner.runKeyed(exit, route, (scope, continuation) -> {
                if (exit != null && route == MainRoute.INSTANCE) {
                    app.supportRepository.setConfig((SupportConfig) exit);
                    controller.dialogHelper.c("\u4e0a\u6b21 App \u610f\u5916\u9000\u51fa\u4e86\uff0c\u53cd\u590d\u51fa\u73b0\u8bf7\u544a\u8bc9\u6211\u4eec", "\u53cd\u9988", 8000L,
                            () -> {
                                controller.operationQueue.navigate(HelpDestination.INSTANCE);
                                return Unit.INSTANCE;
                            });
                }
                return Unit.INSTANCE;
            }, composer);
            // A staff reply that the support poll brings is told on home at most once a launch (SuspendTaskLambda 3).
            Object told = composer.rememberedValue();
            if (told == ComposerConstants.EMPTY) {
                told = new java.util.HashSet<>();
                composer.updateRememberedValue(told);
            }
            java.util.Set replies = (java.util.Set) told;
            LatestUnread reply = support.latestUnread;
            boolean home = route == MainRoute.INSTANCE && navigator.pageMode.getValue() == PageMode.HOME;
            EffectRunner.runKeyed(reply, home, (scope, continuation) -> {
                if (reply != null && home && replies.isEmpty() && replies.add(reply.feedbackId)) {
                    controller.dialogHelper.c("\u5ba2\u670d\u56de\u590d\u4e86\u4f60\u7684\u53cd\u9988 " + reply.number, "\u67e5\u770b", 6000L, () -> {
                        controller.operationQueue.navigate(new FeedbackDetail2(reply.feedbackId));
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }, composer);
            // A sync the server failed (5xx) is told on home with its request id to copy, in UiEventHandler 4's words.
            Object failure = PagerMath.collectAsState(app.timelineSyncer.failure, composer).getValue();
            // Told once while the failures last: the retries' own failures, and coming back to home, say nothing new.
            Object toldSync = composer.rememberedValue();
            if (toldSync == ComposerConstants.EMPTY) {
                toldSync = new boolean[1];
                composer.updateRememberedValue(toldSync);
            }
            boolean[] syncTold = (boolean[]) toldSync;
            EffectRunner.runKeyed(failure != null, home, (scope, continuation) -> {
                if (failure == null) {
                    syncTold[0] = false;
                } else if (home && !syncTold[0] && failure instanceof NetworkException && ((NetworkException) failure).statusCode >= 500) {
                    syncTold[0] = true;
                    ApiErrors.copyCodeToClipboard(controller.dialogHelper, new ErrorTrace("\u540c\u6b65\u5931\u8d25\uff1a\u670d\u52a1\u5668\u51fa\u4e86\u70b9\u95ee\u9898", ErrorMessages.detail((Exception) failure)));
                }
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
        // The screens compose inside the app theme, which hands them its text theme.
        // 跟随系统 is dark while the system's night mode is on; the title font is the one 外观 keeps (as ThemedContent reads it).
        Object mode = controller.connectivity.scheme.getValue();
        boolean dark = mode == DarkMode.DARK || mode == DarkMode.SYSTEM && (Boolean) new ActionDispatcher(20).invoke(composer.k(AndroidLocals.localResources));
        ThemeApplier.apply(themeSpec(controller.connectivity.currentThemeId()), dark, false, ((UserSettings) settingsState.getValue()).titleFont,
                TimelineUtils2.rememberSubcomposition(-1516283128, (TwoArgFunction) (themed, themedFlags) -> {
        LocalProviders.provide(LocalScreenContext.INSTANCE.provides(controller), (Invokable2) (c, changedFlags) -> {
            Composer screen = (Composer) c;
            // A staff request for diagnostics that a poll brings opens P54 on home (回到首页时弹出), once a launch, as the first
            // commit's startup notices wait for home (SuspendTaskLambda 3); it stays while P54 is in the stack.
            boolean asking = navigator.stack.contains(DiagnosticsRequestRoute.INSTANCE);
            requestAsked[0] |= asking;
            if (app != null && (asking || !requestAsked[0] && route == MainRoute.INSTANCE && navigator.pageMode.getValue() == PageMode.HOME)) {
                DiagnosticsScreenKt.DiagnosticsEffects();
            }
            // The route's screen keeps its view models as long as its entry is in the back stack.
            screen.startProviders(new ProviderValue[] {ViewModelResolver.LOCAL_OWNER.provides(ViewModelResolver.entryOwner(entryOwners, route, navigator.stack))});
            if (route == MainRoute.INSTANCE) {
                // The main page as its tab says: 首页 (P04), 总览 (P16) or 我的 (P23), with the tabs below.
                boolean home = navigator.pageMode.getValue() == PageMode.HOME;
                boolean me = navigator.pageMode.getValue() == PageMode.ME;
                screen.startReplaceGroup(home ? -1516283129 : me ? -1516283131 : -1516283130);
                if (home) {
                    HomeScreen.Content(screen);
                } else if (me) {
                    // 我的 (P23) as a main tab, as the actions that set PageMode.ME show it.
                    AccountScreens.showMeScreen(screen, 0);
                } else {
                    TimelineScreens.TimelineScreen(screen, 0);
                }
                screen.end(false);
                HomeScreen.Tabs(controller, screen);
            } else if (route == LoginRoute.INSTANCE) {
                LoginScreen.Content(screen, 0);
            } else if (route == OnboardingPage.instance) {
                OnboardingScreen.Content((Composer) screen);
            } else if (route == BannedStatus.INSTANCE) {
                AccountScreens.showDisabledAccount(screen, 0);
            } else if (route == AccountDeletionEvent.INSTANCE) {
                AccountScreens.showAccountSecurity(screen, 0);
            } else if (route instanceof HelpDestination) {
                HelpCenterKt.HelpAndFeedbackSection(screen, 0);
            } else if (route instanceof ContactType) {
                HelpCenterKt.ContactSupportSection(screen, 0);
            } else if (route instanceof RemindersKey) {
                AccountScreens.showMemorialScreen(screen, 0);
            } else if (route instanceof ReminderEditRoute) {
                ReminderEditScreen.Content((ReminderEditRoute) route, screen);
            } else if (route instanceof FeedbackDetail2) {
                SupportScreensKt.FeedbackDetailScreen(((FeedbackDetail2) route).feedbackId);
            } else if (route instanceof MyFeedbackRoute) {
                SupportScreensKt.MyFeedbackScreen();
            } else if (route == FeedbackComposeKey.INSTANCE) {
                FeedbackComposeScreenKt.FeedbackComposeScreen();
            } else if (route instanceof OpenAccessMode || route instanceof OpenAccessDetailRoute || route instanceof TokenCreatedEvent
                    || route instanceof ApiDocsRoute) {
                ApiKeyScreensKt.ApiKeyPage(route);
            } else if (route == UpdateAvailable.INSTANCE) {
                UpdateScreensKt.UpdateAvailableScreen(state);
            } else if (route == UpdateRequired.INSTANCE) {
                UpdateScreensKt.UpdateRequiredScreen(state);
            } else if (route instanceof UpdatedNotice) {
                UpdateScreensKt.UpdatedNoticeScreen((UpdatedNotice) route);
            } else if (route == ReleaseHistoryStatus.INSTANCE) {
                UpdateScreensKt.ReleaseHistoryScreen();
            } else if (route instanceof EntryRoute) {
                ShareScreensKt.ShareManageScreen(screen, 0);
            } else if (route instanceof ShareEntry) {
                ShareScreensKt.ShareButton(((ShareEntry) route).timelineId, screen, 0);
            } else if (route instanceof VisibilityAction) {
                ShareScreensKt.ShareContentPickerScreen(((VisibilityAction) route).timelineId, ((VisibilityAction) route).forLink, screen, 0);
            } else if (route instanceof SharePreviewRoute) {
                ShareScreensKt.ShareImageScreen(((SharePreviewRoute) route).timelineId, screen, 0);
            } else if (route instanceof ShareLinkKey) {
                ShareScreensKt.ShareLinkScreen(((ShareLinkKey) route).timelineId, screen, 0);
            } else if (route instanceof RedeemCodeAction) {
                ShareScreensKt.SharedTimelineScreen(((RedeemCodeAction) route).token, screen, 0);
            } else if (route instanceof WelcomePage) {
                appearance(controller, screen);
            } else if (route instanceof SettingsRoute) {
                AccountScreens.showPreferencesScreen(screen, 0);
            } else if (route instanceof TimelineDetailRoute) {
                AccountScreens.showAbout(screen, 0);
                UpdateScreensKt.AboutUpdateRow(state);
            } else if (route instanceof AccountRoute) {
                AccountScreens.showPersonalProfile(screen, 0);
            } else if (route instanceof DismissEvent) {
                AccountScreens.showMeScreen(screen, 0);
            } else if (route instanceof SearchDestination) {
                SearchScreen.SearchScreenContent(null, screen, 0);
            } else if (route instanceof TimelineRoute) {
                TimelineMenuScreen.Content((TimelineRoute) route, screen);
            } else if (route instanceof TimelineIdEvent) {
                TimelineViewsKt.drawTimelineScreen(((TimelineIdEvent) route).timelineId, screen, 0);
            } else if (route instanceof MomentSelected) {
                MomentScreens.MomentDetail(((MomentSelected) route).momentId, screen);
            } else if (route instanceof MoveHomeAction) {
                MomentScreens.MomentHistory(((MoveHomeAction) route).momentId, screen);
            } else if (route instanceof PhotoViewerKey) {
                PhotoViewerScreenKt.PhotoViewerScreen((PhotoViewerKey) route);
            } else if (route instanceof CoverViewerId) {
                PhotoViewerScreenKt.CoverViewerScreen((CoverViewerId) route);
            } else if (route instanceof TimelineSheetRoute) {
                TimelineComposablesKt.PhaseListScreen(((TimelineSheetRoute) route).timelineId, screen, 0);
            } else if (route instanceof PhaseEdit) {
                TimelineComposablesKt.PhaseEditorScreen(((PhaseEdit) route).timelineId, ((PhaseEdit) route).phaseId, screen, 0);
            } else if (route instanceof MomentEdit) {
                MomentEditScreen.Content((MomentEdit) route, screen);
            } else if (route instanceof TimelineEdit) {
                TimelineComposablesKt.TimelineEditorScreen((TimelineEdit) route, screen, 0);
            } else if (route == PurchaseEvent.INSTANCE) {
                AccountScreens.showArchivedSection(screen, 0);
            } else if (route == ExportTarget.INSTANCE) {
                AccountScreens.showExportScreen(screen, 0);
            } else if (route == TrashRoute.INSTANCE) {
                AccountScreens.showSettingsScreen(screen, 0);
            } else if (route instanceof DiagnosticsRoute) {
                SupportScreensKt.DiagnosticsRouteScreen();
            } else if (route == DiagnosticsRequestRoute.INSTANCE) {
                SupportScreensKt.DiagnosticsRequestScreen();
            } else if (route instanceof MemberRole) {
                AppComposeUtils.ShowMembershipCenter(screen, 0);
            } else if (route instanceof PlanDetailRoute) {
                AppComposeUtils.ShowRedeemCode(screen, 0);
            } else if (route instanceof ExitEvent) {
                AppComposeUtils.ShowMembershipRecords(screen, 0);
            } else if (route instanceof QuotaFullState) {
                MembershipScreensKt.QuotaFullScreen((QuotaFullState) route);
            } else if (route instanceof LicensesPage || route instanceof EditorKey) {
                DesktopPages.Hotkeys(controller, screen);
            } else if (route instanceof TraySimPage) {
                DesktopPages.Tray(controller, screen);
            } else {
                // A route whose screen is not composed here shows its name.
                TextPresenter.emitText(route == SplashRoute.INSTANCE ? "时间线" : String.valueOf(route), null, screen);
            }
            screen.endProviders();
            // The controller's messages (ResultChannel) show in the bar below every screen.
            CommonCodecUtils.FilterHeader(controller.dialogHelper, NoopModifier.INSTANCE, screen, 0);
            return Unit.INSTANCE;
        }, (Composer) themed, 0);
            return Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /** A theme by its id: a built-in one, else one the server serves (ThemeRepository's), else the default 石墨. */
    static ThemeSpec themeSpec(String id) {
        ThemeSpec spec = ThemeRegistry.find(id);
        AppContainer app = container();
        if (spec == null && app != null) {
            for (Object theme : ((ThemePackResult) app.themeRepository.getFallbackValue().getValue()).themes) {
                spec = ((RemoteTheme) theme).spec.id.equals(id) ? ((RemoteTheme) theme).spec : spec;
            }
        }
        return spec != null ? spec : ThemeRegistry.find("graphite");
    }

    /**
     * P25 外观, whose page body is in no file: the first commit's sections one below the other, 明暗 (SettingsPageContent
     * 10), the themes with those the server serves (SettingsSectionContent 4 over ThemeRepository, fetched as the page
     * opens) and 标题字体 (SettingsSectionBuilder 1, into the account's settings).
     */
    static void appearance(MembershipSyncController controller, Composer screen) {
        new SettingsPageContent(controller, 10).invoke(Singleton.INSTANCE, screen, 0);
        AppContainer app = container();
        if (app == null) {
            return;
        }
        ThemeRepository themes = app.themeRepository;
        EffectRunner.launchedEffect((scope, continuation) -> themes.provide((Continuation) continuation), screen, themes);
        // The themes' list grows when the served ones arrive: its own group keeps the slots after it in place.
        screen.startReplaceGroup(-1516283128);
        MutableState2 served = PagerMath.collectAsState(themes.getFallbackValue(), screen);
        new SettingsSectionContent(served, controller, 4).invoke(Singleton.INSTANCE, screen, 0);
        screen.end(false);
        // The theme block's footer (TimelineSettingsContent 0): served packs are checked first, and those dropped are counted.
        java.util.List rejected = ((ThemePackResult) served.getValue()).rejected;
        TextPresenter.emitText("5 套预设与 life-data 相同。主题和明暗随账号同步，换设备后保持一致。服务端主题包先校验结构和对比度再出现在这里"
                + (rejected.isEmpty() ? "" : Utils.concat(rejected.size(), "（已丢弃 ", " 个不合格的主题包）")) + "。", null, screen);
        UserSettings settings = (UserSettings) PagerMath.collectAsState(app.settingsRepository.getUserSettings(), screen).getValue();
        OneArgFunction update = change -> app.settingsRepository.updateSettings(((ActionFunction) change)::invoke);
        new SettingsSectionBuilder(settings, update, 1).invoke(Singleton.INSTANCE, screen, 0);
    }

    private static boolean signedIn() {
        SessionRepositoryImpl session = session();
        return session != null && session.currentMe.getValue() != null;
    }

    /** The signed-in user as the account pages read it: the container's session's where one runs, else the demo backend's. */
    static StateFlow observeUser(AppState appState) {
        SessionRepositoryImpl session = session();
        return session != null ? new ScopedStateFlow(session.getCurrentUser()) : appState.accounts.observeUser();
    }

    /** The account's avatar picture: the container's profile's where a session runs, else the demo backend's. */
    static StateFlow observeAvatar(AppState appState) {
        AppContainer container = container();
        return session() != null ? new ScopedStateFlow(container.profileRepository.avatar) : appState.accounts.observeAvatar();
    }

    /** Why and until when the account is disabled (P44): the container's session's where one runs, else the demo backend's. */
    static StateFlow observeDisabled(AppState appState) {
        SessionRepositoryImpl session = session();
        return session != null ? new ScopedStateFlow(session.getDisabledStatus()) : appState.accounts.observeErrors();
    }

    /** P46's gate for this device: the container's session's, else none (the demo backend has no device gate). */
    static StateFlow observeDeviceGate() {
        SessionRepositoryImpl session = session();
        return new ScopedStateFlow(session != null ? session.getDeviceGate() : kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null));
    }

    /** The container's session from the DI graph, or null where no container runs or in the prototype (the demo backend signs in). */
    static SessionRepositoryImpl session() {
        AppContainer container = container();
        return container == null || prototype ? null : container.sessionRepository;
    }

    /** The running app's container from the DI graph, or null before the application has built it. */
    static AppContainer container() {
        Koin koin = NodeKeys.koin;
        return koin == null ? null : (AppContainer) ((ScopeRegistry) koin.dispatcher.pending).get(ClassReferences.of(AppContainer.class), null);
    }
}
