// Stands in for Compose foundation's RowScope under its short name: a gives a child a weight.
package unnamed;

public interface RowWeightScope {
    static Modifier a(ChainableModifier modifier, float weight) {
        return ModifierRecord.append(modifier, new WeightModifier(weight, true));
    }
}
