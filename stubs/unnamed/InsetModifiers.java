// Stands in for Compose's WindowInsets.systemBars and Modifier.windowInsetsPadding (no bars under the stand-in host).
package unnamed;

public final class InsetModifiers {
    public static final InsetSpec SYSTEM_BARS = new InsetSpec() {
        @Override
        public String toString() {
            return "systemBars";
        }
    };

    private InsetModifiers() {
    }

    public static Modifier insetsPadding(ChainableModifier modifier, InsetSpec insets) {
        return ScrollHelpers.V(modifier, insets);
    }
}
