// Stands in for Compose foundation's RowScope.weight under the name RowWeights: the weight is recorded on the chain.
package unnamed;

public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(ChainableModifier modifier, float weight) {
        return ModifierRecord.then(modifier, "weight", weight);
    }
}
