// Stands in for a Compose drawBehind border line under the name Borders: the colour is recorded on the chain.
package unnamed;

public final class Borders {
    private Borders() {
    }

    public static Modifier border(ChainableModifier modifier, long color) {
        return ModifierRecord.then(modifier, "border", color);
    }
}
