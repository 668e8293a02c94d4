// Stands in for Compose foundation's clickable modifier under the name ClickModifiers; ClickElement is it.
package unnamed;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static Modifier clickable(ChainableModifier modifier, boolean enabled, Object onClick) {
        return ModifierRecord.append(modifier, new ClickElement(enabled, null, ClickElement.provider(onClick)));
    }
}
