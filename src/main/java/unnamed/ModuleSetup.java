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
        // The reminders page (P26) hands the app state's reminders.
        module.factory(ClassReferences.of(MemorialViewModel.class),
                (scope, parameters) -> new MemorialViewModel((TimelineRepository2) ((ScopeParameters) parameters).values[0]));
    }
}
