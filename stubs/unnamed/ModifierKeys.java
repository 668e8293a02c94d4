// Stands in for Compose animation's overlay clip of a shared element (the parent's clip by default).
package unnamed;

public final class ModifierKeys {
    public static final ModifierKeys DEFAULT = new ModifierKeys();

    private ModifierKeys() {
    }
}
