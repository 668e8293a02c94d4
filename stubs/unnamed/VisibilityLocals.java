// Stands in for the local that carries the AnimatedVisibilityScope of the content being shown, none unless provided.
package unnamed;

public final class VisibilityLocals {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(1, (ValueProvider) () -> null);

    private VisibilityLocals() {
    }
}
