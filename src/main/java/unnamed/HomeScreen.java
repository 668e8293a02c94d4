package unnamed;

import java.util.HashSet;
import java.util.List;

import wiki.zyue.timeline.shared.model.HomeLayout;

/**
 * P04 首页, whose page body and tab bar are in no file: the first commit's home list (SettingsPanelContent, a grid of
 * two columns when the settings choose 两列栅格, else one) over the state TimelineLoader builds from the home's
 * timelines, the sync status, the view model's refresh flag and the settings, under the offline banner while the last
 * sync could not reach the server, with its add button; below it the main tabs (PageMode).
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    public static void Content(Composer composer) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.CURRENT);
        AppState appState = controller.appState;
        Object model = composer.rememberedValue();
        if (model == ComposerConstants.EMPTY) {
            model = new HomeViewModel(controller);
            composer.updateRememberedValue(model);
        }
        HomeViewModel viewModel = (HomeViewModel) model;
        Object seen = composer.rememberedValue();
        if (seen == ComposerConstants.EMPTY) {
            seen = new HashSet<>();
            composer.updateRememberedValue(seen);
        }
        AppContainer app = AppRoot.container();
        // Home's timelines (archived ones as 设置 says); the user flow holds every live one, for 总览 and P10.
        List timelines = (List) PagerMath.collectAsState(app != null ? app.entryRepository.timelineSummaries() : appState.timelines.getUserFlow(), composer).getValue();
        Object sync = PagerMath.collectAsState(app != null ? app.timelineSyncer.statusFlow : appState.accounts.observeSyncState(), composer).getValue();
        Object busy = PagerMath.collectAsState(viewModel.flag, composer).getValue();
        Object settings = PagerMath.collectAsState(appState.settings.getUserSettings(), composer).getValue();
        // 即将到来: the reminders' next dates, as the reminders page lists them; one with none (its date not known to the day) is not coming.
        Object reminders = PagerMath.collectAsState(app != null ? app.reminderRepository.getItemsFlow()
                : ((TimelineRepository2) appState.reminders).getReminders(), composer).getValue();
        List upcoming = new java.util.ArrayList();
        for (Object item : reminders != null ? (List) reminders : EmptyList.INSTANCE) {
            if (((ReminderItem) item).next != null) upcoming.add(item);
        }
        TimelineUiState state = (TimelineUiState) new TimelineLoader(viewModel, null).invoke(timelines, upcoming, sync, busy,
                new ValuePair(settings, Boolean.TRUE), null);
        // Offline (the last sync could not reach the server): the banner the first commit's guide quotes, over the list.
        composer.startReplaceGroup(-1727460018);
        if (!((SyncStatus) sync).online) {
            TextPresenter.emitText("\u79bb\u7ebf\u4e2d\uff0c\u8054\u7f51\u540e\u81ea\u52a8\u540c\u6b65", null, composer);
        }
        composer.end(false);
        NoArgLambda toggleLayout = () -> viewModel.launch(new LockedRetryBlock(viewModel, 1));
        SingleArgLambda fullLine = new TaskDispatcher2(18, (byte) 0)::invoke;
        new SettingsPanelContent(controller, toggleLayout, fullLine, state.list, state.list2, (HashSet) seen, state.settings,
                state.settings.homeLayout == HomeLayout.GRID, state.loading).e(null, composer, 0);
        // The add button over the list and the menu it opens (新建时间线, 记录时刻): the first commit's AppContentLambda 6.
        Object expanded = composer.rememberedValue();
        if (expanded == ComposerConstants.EMPTY) {
            expanded = new MutableState2(Boolean.FALSE);
            composer.updateRememberedValue(expanded);
        }
        MotionSettings motion = ((TextTheme) composer.consume(ThemeApplier.lruCache)).motion;
        MergedUiHelpers.d(true, null, null, null, null, TimelineUtils2.rememberSubcomposition(-1727460016,
                new AppContentLambda(motion, (MutableState2) expanded, controller, controller.operationQueue, 6), (UiComposer) composer), composer, 0, 0);
    }

    /** The main tabs: 首页 and 总览 switch the main page (its PageMode), 我的 opens its page (CommandRunner 18). */
    public static void Tabs(MembershipSyncController controller, Composer composer) {
        composer.startLayoutNode(-1727460017, null);
        ComposeUtils2.button("\u9996\u9875", (ValueProvider) () -> {
            controller.operationQueue.pageMode.setValue(PageMode.HOME);
            return Unit.INSTANCE;
        }, null, null, true, composer, 6, 28);
        ComposeUtils2.button("\u603b\u89c8", (ValueProvider) () -> {
            controller.operationQueue.pageMode.setValue(PageMode.OVERVIEW);
            return Unit.INSTANCE;
        }, null, null, true, composer, 6, 28);
        ComposeUtils2.button("\u6211\u7684", new CommandRunner(controller, 18), null, null, true, composer, 6, 28);
        // Beside 我的, P23's dot while a staff reply is unread: the first commit's FeedbackStatusRow, drawn only then.
        HelpCenterKt.FeedbackStatusRow(NoopModifier.INSTANCE, composer, 0);
        composer.endLayoutNode();
    }
}
