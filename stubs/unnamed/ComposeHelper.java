// Stands in for a Material clickable surface as InvocationWrapper restarts it: a node that takes the click while enabled
// and holds its content; shape, colours and elevation only paint, which the stand-in does not.
package unnamed;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void render(boolean enabled, ValueProvider onClick, ChainableModifier modifier, FloatProperty spec, Shape shape,
            ComposeLambda indication, boolean checked, float elevation, ComposableLambda2 content, ComposerBase composer, int changed) {
        ComposeUtils2.card(modifier, enabled ? onClick : null, shape, null, null, content, composer, changed, 0);
    }
}
