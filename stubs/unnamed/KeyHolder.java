// Stands in for the Compose UI node of a keyed modifier: it keeps the key function its element hands it.
package unnamed;

public final class KeyHolder extends ModifierNode2 {
    public OneArgFunction key;
}
