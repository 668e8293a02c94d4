// Stands in for androidx.core's WindowInsetsCompat builder for API 36: a copy of the given insets, made with the platform's builder (IndexedSetter) on every version the stand-in runs.
package unnamed;

public final class InsetsBuilder36 extends IndexedSetter {
    public InsetsBuilder36(InsetsCompat insets) {
        super(insets);
    }
}
