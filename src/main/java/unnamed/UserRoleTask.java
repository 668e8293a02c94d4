package unnamed;

/**
 * Reloads the demo backend's themes after the user's role changed: preview themes are shown to
 * admins only (TimelineRepository2.loadThemes).
 */
public final class UserRoleTask implements kotlin.jvm.functions.Function2 {
    public final TimelineRepository2 repository;
    public final int kind;

    public UserRoleTask(TimelineRepository2 repository, Object completion, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return repository.loadThemes((kotlin.coroutines.Continuation) completion);
    }
}
