// Stands in for Compose animation's animateFloatAsState: the stand-in draws no frames, so the state is at its target at once.
package unnamed;

public final class Animations {
    private Animations() {
    }

    public static StateValue animateFloat(float target, Object spec, String label, ComposerBase composer, int changed, int defaults) {
        Float value = target;
        return () -> value;
    }
}
