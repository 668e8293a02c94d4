// Stands in for a Material progress indicator: the stand-in draws no pixels, so the indicator is an empty box in the tree.
package unnamed;

public final class ProgressRenderer {
    private ProgressRenderer() {
    }

    public static void render(ProgressState state, ProgressStyle style, ValueProvider progress, ComposerBase composer, int changed) {
        BoxLayout.box(NoopModifier.INSTANCE, composer, changed);
    }
}
