// Stands in for Compose animation's LocalSharedTransitionScope-style local: the transition scope content runs in, none unless provided.
package unnamed;

public final class TransitionLocals {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(1, (ValueProvider) () -> null);

    private TransitionLocals() {
    }
}
