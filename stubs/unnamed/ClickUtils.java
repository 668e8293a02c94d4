// Stands in for Compose foundation's clickable modifier under the name ClickUtils; ClickElement is it.
package unnamed;

public final class ClickUtils {
    private ClickUtils() {
    }

    public static Modifier clickable(ChainableModifier modifier, boolean enabled, Object onClick) {
        return ModifierRecord.append(modifier, new ClickElement(enabled, null, ClickElement.provider(onClick)));
    }
}
