// Stands in for Compose ui-unit's Velocity value class, boxed: x and y floats packed in one long.
package unnamed;

public final class RangeResult {
    public final long packedValue;

    public RangeResult(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The y velocity: the low 32 bits. */
    public float getY() {
        return PointerOrigin.y(packedValue);
    }
}
