// Stands in for the Compose runtime's composition as a recompose scope's end reads it: which scopes observe each
// state (lifecycle: state -> scope or set of scopes) and the observed derived states (registry).
package unnamed;

public final class ScopeNode {
    public final LifecycleFilter lifecycle = new LifecycleFilter();
    public final LifecycleFilter registry = new LifecycleFilter();
}
