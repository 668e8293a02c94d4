// Stands in for Compose foundation's clickable modifier under the name InteractionModifiers; ClickElement is it.
package unnamed;

public final class InteractionModifiers {
    private InteractionModifiers() {
    }

    public static Modifier clickable(ChainableModifier modifier, boolean enabled, Object onClick) {
        return ModifierRecord.append(modifier, new ClickElement(enabled, null, ClickElement.provider(onClick)));
    }

    /** Modifier.sharedBounds(key): recorded, since no transition is animated here. */
    public static Modifier sharedBounds(ChainableModifier modifier, String key, boolean renderInOverlay) {
        return ModifierRecord.then(modifier, "sharedBounds", key);
    }
}
