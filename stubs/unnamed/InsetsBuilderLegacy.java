// Stands in for androidx.core's WindowInsetsCompat builder for the oldest platforms: a copy of the given insets, made with the platform's builder (IndexedSetter) on every version the stand-in runs.
package unnamed;

public final class InsetsBuilderLegacy extends IndexedSetter {
    public InsetsBuilderLegacy(InsetsCompat insets) {
        super(insets);
    }
}
