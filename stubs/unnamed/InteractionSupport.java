// Stands in for Compose foundation's clickable modifier under the name InteractionSupport; ClickElement is it.
package unnamed;

public final class InteractionSupport {
    private InteractionSupport() {
    }

    public static Modifier clickable(ChainableModifier modifier, boolean enabled, Object onClick) {
        return ModifierRecord.append(modifier, new ClickElement(enabled, null, ClickElement.provider(onClick)));
    }
}
