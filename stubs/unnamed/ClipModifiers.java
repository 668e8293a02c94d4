// Stands in for Compose UI's clip modifier: the shape is recorded on the chain.
package unnamed;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clip(ChainableModifier modifier, Object shape) {
        return ModifierRecord.then(modifier, "clip", shape);
    }

    /** Modifier.clipToBounds: content is clipped to the node's bounds. */
    public static Modifier clipToBounds(ChainableModifier modifier) {
        return ModifierRecord.then(modifier, "clipToBounds");
    }
}
