// Stands in for androidx.core's WindowInsetsCompat builder for API 29: a copy of the given insets, made with the platform's builder (IndexedSetter) on every version the stand-in runs.
package unnamed;

public final class InsetsBuilder29 extends IndexedSetter {
    public InsetsBuilder29(InsetsCompat insets) {
        super(insets);
    }
}
