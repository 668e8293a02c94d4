package unnamed;

import kotlin.jvm.functions.Function0;

/** kind 11: the signed-in user's id (null when signed out), which the sync engine syncs for. */
public final class RepositoryBinding implements Function0<String> {
    public final int kind;
    public final Object owner;
    public final ApiClient api;

    public RepositoryBinding(int kind, Object owner, ApiClient api) {
        this.kind = kind;
        this.owner = owner;
        this.api = api;
    }

    @Override
    public String invoke() {
        Session session = api.getSession();
        return session == null ? null : session.userId;
    }
}
