// Stands in for Compose UI's vector defaults (VectorKt): the default path fill type, non-zero winding.
package unnamed;

public final class VectorConfig {
    public static final int DEFAULT_VALUE = 0;

    private VectorConfig() {
    }
}
