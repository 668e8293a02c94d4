// Stands in for Compose's IntSize as a boxed packed value (width in the upper 32 bits, height in the lower).
package unnamed;

public final class PackedValue {
    public final long packedValue;

    public PackedValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
