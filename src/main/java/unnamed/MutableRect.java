/*
 * A mutable float rectangle, starting at all zeros, that can be clipped in place, shifted by a
 * packed offset and tested for emptiness.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0F;
    public float top = 0.0F;
    public float right = 0.0F;
    public float bottom = 0.0F;

    /**
     * Clips to the given bounds in place; for example, (0,0,10,10) intersected with (5,5,20,20)
     * gives (5,5,10,10). A disjoint result is left inverted, which isEmpty then reports as empty.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        float f = this.left;
        float f2 = this.right;
        // The non-short-circuit | evaluates both tests; a zero width or zero height counts as
        // empty, so the all-zero starting rect is empty.
        return (f >= f2) | (this.top >= this.bottom);
    }

    /**
     * j packs two float bit patterns, with the high 32 bits giving the x offset and the low 32
     * bits the y offset.
     */
    public final void offsetBy(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        this.left += fIntBitsToFloat;
        this.top += fIntBitsToFloat2;
        this.right += fIntBitsToFloat;
        this.bottom += fIntBitsToFloat2;
    }

    @Override
    public final String toString() {
        String strFormatFloat = ComposeUtils3.formatFloat(this.left);
        String strFormatFloat2 = ComposeUtils3.formatFloat(this.top);
        String strFormatFloat3 = ComposeUtils3.formatFloat(this.right);
        String strFormatFloat4 = ComposeUtils3.formatFloat(this.bottom);
        return ResourceUtils.appendFour(ResourceUtils.startBuilder("MutableRect(", strFormatFloat, ", ", strFormatFloat2, ", "), strFormatFloat3, ", ", strFormatFloat4, ")");
    }
}
