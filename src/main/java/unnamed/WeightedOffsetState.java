/*
 * A layout node that records kind and, at construction, packs i and i2 into one long that it
 * stores through setMeasuredSize. All three switch branches pack the same way, so instances built
 * from equal sizes differ only in kind.
 */
package unnamed;

public final class WeightedOffsetState extends SizedLayoutNode {
    public final int kind;

    private final void applyBounds(long j, float f, Function1 function1) {
    }

    private final void applyFrame(long j, float f, Function1 function1) {
    }

    private final void applyScale(long j, float f, Function1 function1) {
    }

    @Override
    public final void placeAt(long j, float f, final Callback1 function1) {
        int kind = this.kind;
    }

    public WeightedOffsetState(final int i, final int i2, int i3) {
        super();
        this.kind = i3;
        // i goes into the high and i2 into the low 32 bits of the packed size
        switch (i3) {
            case 1:
                // Masking i2 with 0xffffffffL stops a negative value from filling the high half.
                // So i 3 and i2 5 pack to 0x0000000300000005, while i2 -1 sets only the low 32
                // bits.
                setMeasuredSize(i2 & 0xffffffffL | (long) i << 32);
                return;
            case 2:
                setMeasuredSize(i2 & 0xffffffffL | (long) i << 32);
                return;
            default:
                setMeasuredSize(i2 & 0xffffffffL | (long) i << 32);
                return;
        }
    }
}
