package unnamed;

import wiki.zyue.timeline.shared.model.User;

/**
 * Where the screens find the support repository: the running app's container's, over the API
 * server. Where no container runs, or in the prototype, the demo app state (its session prototype set)
 * talks to its own fake support repository, built once on first use; without either there is no repository.
 */
public final class DiagnosticsSourceProvider {
    public static final LazyHolder demoRepository = new LazyHolder(new SerializerProvider(20));

    public static FakeSupportRepository from(MembershipSyncController controller) {
        return controller.appState.prototype != null ? (FakeSupportRepository) demoRepository.getValue() : null;
    }

    public static FakeSupportRepository resolve(MembershipSyncController controller) {
        return from(controller);
    }

    public static TimelineRepository4 sourceFor(MembershipSyncController controller) {
        Koin koin = NodeKeys.koin;
        AppContainer container = koin == null ? null : (AppContainer) ((ScopeRegistry) koin.dispatcher.pending).get(ClassReferences.of(AppContainer.class), null);
        return container != null && controller.appState.prototype == null ? container.supportRepository : from(controller);
    }

    public static String formatFileSize(long bytes) {
        return ResourceUtils.formatSize(bytes);
    }

    /** The signed-in user's id, which the contact screen shows for support to look the account up. */
    public static String displayName(MembershipSyncController controller) {
        TimelineRepository4 source = sourceFor(controller);
        if (source instanceof wiki.zyue.timeline.client.data.support.SupportRepositoryImpl) {
            return ((wiki.zyue.timeline.client.data.support.SupportRepositoryImpl) source).currentUserId();
        }
        User user = (User) controller.appState.accounts.observeUser().getValue();
        return user != null ? user.id : null;
    }
}
