/*
 * Holds shared default values, built once in a static initializer. They are a two-component vector
 * filled with NaN, a spacing descriptor, a long that packs the float 0.01 into both 32-bit halves,
 * and a spring spec made from that packed long.
 */
package unnamed;

public abstract class Defaults5 {
    public static final AnimationVector2D emptySize;
    public static final LongDescriptor defaultSpacing;
    public static final long defaultFloatBits;
    public static final SpringSpec defaultStyle;

    static {
        emptySize = new AnimationVector2D(Float.NaN, Float.NaN);
        defaultSpacing = new LongDescriptor(16, new DescriptorIndex(8), new DescriptorIndex(9));
        // The int is widened to long, so the shift below moves it into the high 32 bits.
        long floatToRawIntBits = Float.floatToRawIntBits(0.01f);
        // Both halves of the long carry the same float bits
        defaultFloatBits = (floatToRawIntBits << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);
        // defaultStyle reads defaultFloatBits, so that field must be assigned first in this block.
        defaultStyle = new SpringSpec(new PointerOrigin(defaultFloatBits));
    }
}
