// Stands in for Compose's DpSize when it is boxed as a value: width and height in dp packed in one long.
package unnamed;

public final class DpSizeValue {
    public final long packed;

    public DpSizeValue(long packed) {
        this.packed = packed;
    }
}
