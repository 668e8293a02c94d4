// Stands in for Compose foundation's RowScope/ColumnScope under the app's name: weight gives a child a share of the leftover space.
package unnamed;

public interface ValueProvider4 {
    static ChainableModifier weight(ChainableModifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }
}
