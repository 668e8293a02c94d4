/*
 * Sweep-gradient brush that turns a packed center, a color list and optional stops into an Android
 * Shader for a given size. The center and the size are longs holding two float bit patterns, x in
 * the high 32 bits and y in the low 32. createShader resolves the center against the size and
 * checks colors and stops with ContextMerger.checkStops. It then builds the shader through one of
 * two platform paths.
 */
package unnamed;

import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class SweepGradient extends ShaderBrush {
    public final long center;
    public final List colors;
    public final List stops;

    public SweepGradient(long center, List colors, ArrayList stops) {
        this.center = center;
        this.colors = colors;
        this.stops = stops;
    }

    @Override
    public final Shader createShader(long size) {
        long resolvedCenter;
        long center = this.center;
        // When the center, masked with the first constant, equals the second constant,
        // ComposeUtils.halvePacked(size) is used as the center instead. toString leaves the center
        // out in the same case.
        if ((9223372034707292159L & center) == 9205357640488583168L) {
            resolvedCenter = ComposeUtils.halvePacked(size);
        } else {
            // A coordinate given as infinity takes the matching coordinate of the size.
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            float centerY = Float.intBitsToFloat((int) (4294967295L & center));
            if (Float.intBitsToFloat((int) (center >> 32)) == Float.POSITIVE_INFINITY) {
                centerX = Float.intBitsToFloat((int) (size >> 32));
            }
            if (Float.intBitsToFloat((int) (4294967295L & center)) == Float.POSITIVE_INFINITY) {
                centerY = Float.intBitsToFloat((int) (4294967295L & size));
            }
            // For example, a center of x = +infinity and y = 10 with a size of 200 x 100 gives
            // centerX 200 and centerY 10, repacked as float bits into one long.
            long packedY = Float.floatToRawIntBits(centerY) & 4294967295L;
            resolvedCenter = ((long) Float.floatToRawIntBits(centerX) << 32) | packedY;
        }
        List colorList = this.colors;
        List stopList = this.stops;
        ContextMerger.checkStops(colorList, stopList);
        // From API 29 the shader takes color longs and a float array of stops, or null when there
        // are no stops. Older levels use the int-color constructor, with stop positions derived
        // from both lists.
        if (Build.VERSION.SDK_INT >= 29) {
            return GradientFactory.INSTANCE.sweepGradient(resolvedCenter, ContextMerger.colorLongs(colorList), stopList != null ? CollectionUtils.toFloatArray(stopList) : null);
        }
        return new android.graphics.SweepGradient(Float.intBitsToFloat((int) (resolvedCenter >> 32)), Float.intBitsToFloat((int) (resolvedCenter & 4294967295L)), ContextMerger.colorInts(colorList), ContextMerger.stopPositions(stopList, colorList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SweepGradient)) {
                return false;
            }
            SweepGradient sweepGradient = (SweepGradient) obj;
            // Centers are compared with PointerOrigin.areEqual, and stops with a null-aware
            // compare because stops may be null.
            if (!PointerOrigin.areEqual(this.center, sweepGradient.center) || !this.colors.equals(sweepGradient.colors) || !Objects2.areEqual(this.stops, sweepGradient.stops)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null stops list adds 0 to the hash, which agrees with equals treating two null lists
        // as equal.
        return Utils.combineHash(Long.hashCode(this.center) * 31, 31, this.colors) + (this.stops != null ? this.stops.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long center = this.center;
        String str;
        StringBuilder sb = new StringBuilder("SweepGradient(");
        if ((9223372034707292159L & center) != 9205357640488583168L) {
            str = ConcatHelpers.concat("center=", PointerOrigin.format(center), ", ");
        } else {
            str = "";
        }
        sb.append(str);
        sb.append("colors=");
        sb.append(this.colors);
        sb.append(", stops=");
        sb.append(this.stops);
        sb.append(")");
        return sb.toString();
    }
}
