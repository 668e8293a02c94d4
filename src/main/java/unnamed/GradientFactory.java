/*
 * Turns packed offsets into Android gradient shaders. Each method unpacks x and y floats from a
 * long and, where the shader takes one, converts the integer tile mode through
 * ListUtils.toTileMode. It then hands off to GradientShaders or ShaderCompat. The static helper
 * instead builds a GradientBrush.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    public final LinearGradient linearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
        // The shift by 32 yields x, and masking with 4294967295L keeps the low word for y. For
        // example, the long 0x3F80000040000000 unpacks to x 1.0 and y 2.0.
        return GradientShaders.linear(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (4294967295L & end)), colors, stops, ListUtils.toTileMode(tileMode));
    }

    public final RadialGradient radialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        return GradientShaders.radial(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, colors, stops, ListUtils.toTileMode(tileMode));
    }

    public final SweepGradient sweepGradient(long center, long[] colors, float[] stops) {
        // Sweep gradients take no tile mode, so none is converted here.
        return ShaderCompat.sweep(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), colors, stops);
    }

    // Brush.radialGradient(colors, center, radius).
    public static GradientBrush radial(java.util.List colors, long center, float radius) {
        return new GradientBrush(colors, null, center, radius, 0);
    }
}
