// Stands in for Compose UI's LocalDensity under the name ProduceBlock.h.
package unnamed;

public final class ProduceBlock {
    public static final TextStyleKey h = CompositionErrors.LocalDensity;

    private ProduceBlock() {
    }
}
