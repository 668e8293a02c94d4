// Stands in for the DI container (Koin): the started container with its definitions and scopes.
package unnamed;

public final class Koin {
    public final InstanceRegistry registry = new InstanceRegistry(this);
    // The scope registry; its root scope is in pending.
    public final ScopeDispatcher dispatcher = new ScopeDispatcher(this);
    // The container's logger. This stand-in logs nothing, so there is none.
    public Object config;
    // Properties and extensions; nothing registers any in the stand-in, and closing clears them.
    public final java.util.concurrent.ConcurrentHashMap properties = new java.util.concurrent.ConcurrentHashMap();
    public final java.util.concurrent.ConcurrentHashMap extensions = new java.util.concurrent.ConcurrentHashMap();
}
