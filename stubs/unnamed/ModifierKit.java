// Stands in for Compose UI's testTag and clip modifiers: each is recorded on the chain.
package unnamed;

public final class ModifierKit {
    private ModifierKit() {
    }

    public static Modifier testTag(ChainableModifier modifier, String tag) {
        return ModifierRecord.then(modifier, "testTag", tag);
    }

    public static Modifier clip(ChainableModifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
