// Stands in for Compose foundation's clickable modifier under its short name.
package unnamed;

public final class mb2 {
    private mb2() {
    }

    public static Modifier b(ChainableModifier modifier, boolean enabled, n51 onClick) {
        return ClickModifiers.clickable(modifier, enabled, onClick);
    }
}
