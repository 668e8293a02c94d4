// Stands in for Compose foundation's selection-handle defaults.
package unnamed;

public final class HandleDefaults {
    public static final HandleConfig config = new HandleConfig() {
    };

    private HandleDefaults() {
    }
}
