// Stands in for two of the DI container's (Koin's) roles: the scope registry and the context an instance is created in.
package unnamed;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopeDispatcher {
    public final int type;
    public final Object primary;
    public final Object queue;
    public final Object running;
    public final Object pending;

    /**
     * Scope registry: primary is the Koin, queue the known qualifiers, running the scopes by id and
     * pending the root scope, registered under "_root_" before any other scope.
     */
    public ScopeDispatcher(Koin koin) {
        this.type = 0;
        this.primary = koin;
        ConcurrentHashMap scopes = new ConcurrentHashMap();
        ScopeRegistry root = new ScopeRegistry(koin, "_root_");
        scopes.put(root.id, root);
        this.queue = Collections.newSetFromMap(new ConcurrentHashMap());
        this.running = scopes;
        this.pending = root;
    }

    /**
     * Instance context: primary is the logger, pending the scope, queue the requested type and
     * running the parameters (null for none).
     */
    public ScopeDispatcher(Object logger, Object scope, Object type, Object parameters) {
        this.type = 8;
        this.primary = logger;
        this.pending = scope;
        this.queue = type;
        this.running = parameters;
    }

    // Scope registry: forgets the scope, so its id no longer resolves.
    public final void deleteScope(ScopeRegistry scope) {
        ((ConcurrentHashMap) running).remove(scope.id);
    }
}
