// Stand-in for Compose graphics' LinearGradient and RadialGradient brushes, which the callers construct under one name:
// (colors, stops, start, end, tileMode) is linear and (colors, stops, center, radius, tileMode) radial.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * One class serves as both gradient kinds, and the constructor used decides which. Unlike
 * Compose's LinearGradient and RadialGradient, it overrides neither equals nor hashCode, so two
 * brushes with the same colors, stops, geometry and tile mode are still unequal. It leaves
 * checking the colors against the stops to the android.graphics shader constructors.
 */
public class GradientBrush extends ShaderBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;
    public final float radius;
    public final int tileMode;
    public final boolean radial;

    public GradientBrush(List colors, List stops, long start, long end, int tileMode) {
        this(colors, stops, start, end, 0.0f, tileMode, false);
    }

    public GradientBrush(List colors, List stops, long center, float radius, int tileMode) {
        this(colors, stops, center, 0L, radius, tileMode, true);
    }

    private GradientBrush(List colors, List stops, long start, long end, float radius, int tileMode, boolean radial) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.radius = radius;
        this.tileMode = tileMode;
        this.radial = radial;
    }

    // An infinite coordinate stands for the size's far edge; an unspecified center for the size's center, and an
    // infinite radius for half the size's smaller side.
    @Override
    public Shader createShader(long size) {
        float w = PointerOrigin.x(size);
        float h = PointerOrigin.y(size);
        int[] argb = new int[this.colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object c = this.colors.get(i);
            argb[i] = DrawPaint.toArgb(c instanceof Color2 ? ((Color2) c).packedValue : c instanceof BoxedColor ? ((BoxedColor) c).value : (Long) c);
        }
        float[] positions = null;
        if (this.stops != null) {
            positions = new float[this.stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) this.stops.get(i)).floatValue();
            }
        }
        Shader.TileMode mode = this.tileMode == 1 ? Shader.TileMode.REPEAT : this.tileMode == 2 ? Shader.TileMode.MIRROR
                : this.tileMode == 3 && android.os.Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
        if (this.radial) {
            boolean unspecified = (this.start & 9223372034707292159L) == 9205357640488583168L;
            float cx = unspecified ? w / 2.0f : PointerOrigin.x(this.start);
            float cy = unspecified ? h / 2.0f : PointerOrigin.y(this.start);
            float r = Float.isInfinite(this.radius) ? Math.min(w, h) / 2.0f : this.radius;
            return new RadialGradient(cx, cy, r, argb, positions, mode);
        }
        return new LinearGradient(edge(PointerOrigin.x(this.start), w), edge(PointerOrigin.y(this.start), h),
                edge(PointerOrigin.x(this.end), w), edge(PointerOrigin.y(this.end), h), argb, positions, mode);
    }

    private static float edge(float v, float extent) {
        return v == Float.POSITIVE_INFINITY ? extent : v;
    }
}
