// Stands in for the Compose runtime's KeyInfo: a group's int key (primary) and its object key (secondary, or null).
package unnamed;

public final class KeyInfo {
    public final int primary;
    public final Object secondary;

    public KeyInfo(int primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
