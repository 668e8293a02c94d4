// Stands in for the DI container's (Koin's) scope: resolves an instance by type and qualifier.
package unnamed;

public final class ScopeRegistry implements PendingEntry, KoinScopeRef {
    public final Koin koin;
    public final String id;

    public ScopeRegistry(Koin koin, String id) {
        this.koin = koin;
        this.id = id;
    }

    public final Object get(Object type, Object qualifier) {
        Definition definition = koin.registry.find(type, qualifier);
        if (definition == null) {
            throw new IllegalStateException("No definition found for type '" + type + "' and qualifier '" + qualifier + "'");
        }
        return definition.attachTo(new ScopeDispatcher(koin.config, this, type, null));
    }

    /** Closes the scope: it is forgotten, so its id no longer resolves. */
    public final void close() {
        koin.dispatcher.deleteScope(this);
    }
}
