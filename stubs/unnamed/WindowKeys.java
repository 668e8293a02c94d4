// Stands in for the WindowKey constants.
package unnamed;

public final class WindowKeys {
    public static final WindowKey NONE = new WindowKey("none");

    private WindowKeys() {
    }
}
