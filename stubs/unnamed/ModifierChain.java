// Stands in for Compose UI's Modifier interface under its short name; the stand-ins' Modifier chains are p92s.
package unnamed;

public interface ModifierChain extends ChainableModifier {
    /** Modifier.then */
    default ModifierChain d(ChainableModifier other) {
        return ModifierRecord.asModifier(then(other));
    }
}
