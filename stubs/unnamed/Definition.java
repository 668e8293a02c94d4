// Stands in for the DI container's (Koin's) definition: a type, a qualifier and how to create the instance.
package unnamed;

import java.util.function.BiFunction;

public final class Definition {
    public final Object primaryType;
    public final Object qualifier;
    public final boolean single;
    public final boolean createdAtStart;
    // (scope, parameters) -> instance
    public final BiFunction factory;
    private Object instance;
    private boolean created;

    public Definition(Object primaryType, Object qualifier, boolean single, boolean createdAtStart, BiFunction factory) {
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.single = single;
        this.createdAtStart = createdAtStart;
        this.factory = factory;
    }

    /** Drops a single's kept instance, so the next use creates a new one (the container is closing). */
    public final synchronized void reset() {
        instance = null;
        created = false;
    }

    /**
     * Gives the instance in the context (a ScopeDispatcher in its context role). A single is
     * created on first use and then kept; any other definition creates a new instance each time.
     */
    public final Object attachTo(Object context) {
        ScopeDispatcher ctx = (ScopeDispatcher) context;
        Object parameters = ctx.running != null ? ctx.running : new ScopeParameters();
        if (!single) {
            return factory.apply(ctx.pending, parameters);
        }
        synchronized (this) {
            if (!created) {
                instance = factory.apply(ctx.pending, parameters);
                created = true;
            }
            return instance;
        }
    }
}
