// Stand-in for Compose graphics' half-float constants.
package unnamed;

public final class HalfFloats {
    // A subnormal half's mantissa m is read as the float with bits 0x3F000000 + m, less this value (2^-1),
    // which leaves m * 2^-24.
    public static final float offset = Float.intBitsToFloat(0x3F000000);

    private HalfFloats() {
    }
}
