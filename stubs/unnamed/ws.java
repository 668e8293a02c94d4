// Stands in for Compose foundation's BoxScope under its short name: a aligns a child in the box.
package unnamed;

public interface ws {
    default Modifier a(ChainableModifier modifier, Object alignment) {
        return ModifierRecord.then(modifier, "align", alignment);
    }
}
