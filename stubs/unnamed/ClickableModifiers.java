// Stands in for Compose foundation's clickable modifier under its short name.
package unnamed;

public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier b(ChainableModifier modifier, boolean enabled, NoArgLambda onClick) {
        return ClickModifiers.clickable(modifier, enabled, onClick);
    }
}
