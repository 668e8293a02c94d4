// Stands in for Compose animation's shared-transition locals: the SharedTransitionScope and the AnimatedVisibilityScope around a composable (none unless a screen provides them).
package unnamed;

public final class SharedTransitionLocals {
    public static final StateKey SCOPE = new StateKey(1, null);
    public static final StateKey VISIBILITY = new StateKey(1, null);

    private SharedTransitionLocals() {
    }
}
