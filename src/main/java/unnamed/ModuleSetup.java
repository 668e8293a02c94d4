package unnamed;

/**
 * The app's DI graph, declared into a module. kind 6 is the application's graph: the app
 * container, built from the four captured values and created when the graph starts.
 */
public final class ModuleSetup {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ModuleSetup(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final void invoke(AppGraph module) {
        ActionLambda2 container = new ActionLambda2(first, second, third, fourth, 7);
        module.single(ClassReferences.of(AppContainer.class), true, (scope, parameters) -> container.invoke3(scope, parameters));
        // The container's session (sign-in against the server), as the first commit's graph hands it on.
        module.single(ClassReferences.of(wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl.class), false,
                (scope, parameters) -> new DispatchFunction5(26).invoke(scope, parameters));
        // The sign-in page hands its account source as the parameter.
        module.factory(ClassReferences.of(VerificationViewModel.class),
                (scope, parameters) -> new VerificationViewModel((TimelineDataSource) ((ScopeParameters) parameters).values[0]));
        // The home page hands the app state's timelines, accounts and settings.
        module.factory(ClassReferences.of(TimelineViewModel.class), (scope, parameters) -> new TimelineViewModel((TimelineRepository) ((ScopeParameters) parameters).values[0],
                (TimelineDataSource) ((ScopeParameters) parameters).values[1], (SettingsRepository) ((ScopeParameters) parameters).values[2]));
        // The reminders page (P26) lists the container's reminders, whose alarms are planned.
        module.factory(ClassReferences.of(MemorialViewModel.class), (scope, parameters) ->
                new MemorialViewModel(((AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null)).reminderRepository));
        // 我的 (P23) hands the app state's account side.
        module.factory(ClassReferences.of(MeViewModel.class),
                (scope, parameters) -> new MeViewModel((TimelineRepository2) ((ScopeParameters) parameters).values[0]));
        // 设置 (P34) hands the app state's account side and settings; consent goes to the container's analytics.
        module.factory(ClassReferences.of(SettingsViewModel.class), (scope, parameters) -> new SettingsViewModel(
                (TimelineRepository2) ((ScopeParameters) parameters).values[0],
                ((AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null)).shareQueue,
                (SettingsRepository) ((ScopeParameters) parameters).values[1]));
        // 分享管理 (P21) and the shared page (P22, opened with its token) take the container's share links.
        module.factory(ClassReferences.of(AccountViewModel.class), (scope, parameters) -> {
            AppContainer app = (AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null);
            return new AccountViewModel(app.shareRepository, timelines(app));
        });
        // 分享网页 (P22): in the prototype, the demo backend's links.
        module.factory(ClassReferences.of(ShareViewModel.class), (scope, parameters) -> {
            ShareApi shares = ((AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null)).shareRepository;
            return new ShareViewModel((String) ((ScopeParameters) parameters).values[0],
                    AppRoot.prototype ? new DemoShareApi((TimelineRepository2) AppRoot.demo.prototype, shares) : shares, null);
        });
        // 选择分享内容 (P18, the timeline id as the parameter): the moments to pick from and the detail page's order.
        module.factory(ClassReferences.of(ShareContentViewModel.class), (scope, parameters) -> {
            AppContainer app = (AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null);
            return new ShareContentViewModel((String) ((ScopeParameters) parameters).values[0], timelines(app), app.settingsRepository);
        });
        // 分享链接设置 (P20, the timeline id as the parameter): its moments, the default order, and the link it creates.
        module.factory(ClassReferences.of(ShareLinkViewModel.class), (scope, parameters) -> {
            AppContainer app = (AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null);
            return new ShareLinkViewModel((String) ((ScopeParameters) parameters).values[0], timelines(app), app.settingsRepository,
                    app.shareRepository, app.syncCoordinator);
        });
        // 分享图预览 (P19, the timeline id as the parameter): its moments and settings, the share helper over the share-images
        // folder, and the footer's download link (from the update check's release).
        module.factory(ClassReferences.of(FileCacheController.class), (scope, parameters) -> {
            AppContainer app = (AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null);
            AppState release = new AppState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    app.updateChecker, null, null, null, null);
            return new FileCacheController((String) ((ScopeParameters) parameters).values[0], timelines(app), app.settingsRepository,
                    app.clock, app.shareHelper, new TimelineTask(21, release));
        });
        // 新建 / 编辑时间线 (P06, its route as the parameter) and 回收站 (P32) work on the container's timelines; the form's
        // cover comes through the container's image picker.
        module.factory(ClassReferences.of(TimelineEditorViewModel.class), (scope, parameters) -> {
            AppContainer app = (AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null);
            return new TimelineEditorViewModel((TimelineEdit) ((ScopeParameters) parameters).values[0], timelines(app), app.momentMedia);
        });
        module.factory(ClassReferences.of(RecycleBinModel.class), (scope, parameters) ->
                new RecycleBinModel(timelines((AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null))));
        // 时间线菜单 (P08, the timeline id as the parameter) over the container's timelines and settings.
        module.factory(ClassReferences.of(UserSettingsViewModel.class), (scope, parameters) -> {
            AppContainer app = (AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null);
            return new UserSettingsViewModel((String) ((ScopeParameters) parameters).values[0], timelines(app), app.settingsRepository);
        });
        // 阶段管理 / 编辑阶段 (P09): the timeline's phases, and one phase's form (a new one without its id).
        module.factory(ClassReferences.of(PhasesPresenter.class), (scope, parameters) -> new PhasesPresenter((String) ((ScopeParameters) parameters).values[0],
                timelines((AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null))));
        module.factory(ClassReferences.of(PhaseEditorViewModel.class), (scope, parameters) -> new PhaseEditorViewModel((String) ((ScopeParameters) parameters).values[0],
                (String) ((ScopeParameters) parameters).values[1], timelines((AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null))));
        // 时间线详情 (P07, the timeline id as the parameter): its moments, phases and cover, in the order in force.
        module.factory(ClassReferences.of(TimelineViewModel2.class), (scope, parameters) -> {
            AppContainer app = (AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null);
            return new TimelineViewModel2((String) ((ScopeParameters) parameters).values[0], timelines(app), app.settingsRepository);
        });
        // 导出数据 (P33) exports through the container's export repository; it covers home's and the archived timelines
        // (the demo backend's in the prototype).
        module.factory(ClassReferences.of(ExportViewModel.class), (scope, parameters) -> {
            AppContainer app = (AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null);
            TimelineRepository2 demo = AppRoot.prototype ? (TimelineRepository2) AppRoot.demo.accounts : null;
            return new ExportViewModel(app.exportRepository,
                    demo != null ? demo.getTimelineSummaries() : app.entryRepository.timelineSummaries(),
                    demo != null ? demo.observeArchived() : app.entryRepository.observeArchived());
        });
        // 时间线详情 (P07, the timeline id as the parameter): its timeline, entitlements and sync status, and the
        // container's media picker.
        module.factory(ClassReferences.of(TimelineDetailViewModel.class), (scope, parameters) -> {
            AppContainer app = (AppContainer) ((ScopeRegistry) scope).get(ClassReferences.of(AppContainer.class), null);
            // 记录 / 编辑时刻 (P10) hands the moment's id and its timeline's; the timeline's page its id alone.
            Object[] values = ((ScopeParameters) parameters).values;
            return new TimelineDetailViewModel(values.length > 1 ? (String) values[0] : null, (String) values[values.length - 1], timelines(app), app.mediaRepository,
                    app.syncCoordinator, app.momentMedia, app.clock);
        });
    }

    /** The timelines the view models work on: the container's, or the demo backend's where the root runs on the prototype. */
    static TimelineRepository timelines(AppContainer app) {
        return AppRoot.prototype ? AppRoot.demo.timelines : app.entryRepository;
    }
}
