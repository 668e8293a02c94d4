// Stands in for Compose foundation's scroll helpers under a short name: U is verticalScroll, J rememberScrollState.
package unnamed;

public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    /** Animatable(initialValue). */
    public static nf a(float initial) {
        return new nf(initial);
    }

    public static Modifier U(ChainableModifier modifier, Object state, int defaults) {
        return ScrollModifiers.verticalScroll(modifier, state, defaults);
    }

    public static MutableState2 J(ComposerBase composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** ktor-http's AsciiCharTree.build(entries, length, charAt). */
    public static RegexTree f(java.util.List entries, UnaryFunction length, Function2 charAt) {
        return TimelineHelpers.buildCharTree(entries, length, charAt);
    }

    /** WindowInsets.statusBars: the status bar's insets (none under the stand-in host). */
    public static final Object s = "statusBars";

    /** Modifier.windowInsetsPadding(insets). */
    public static Modifier V(ChainableModifier modifier, Object insets) {
        return ModifierRecord.then(modifier, "windowInsetsPadding", insets);
    }
}
