// Stand-in for Compose graphics' Android gradient shader constructors: packed colors become ARGB ints.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * Passes the stops through unchanged and the colors as DrawPaint.toArgb ints to the
 * android.graphics constructors, and checks nothing itself.
 */
public final class GradientShaders {
    private GradientShaders() {
    }

    static int[] argb(long[] colors) {
        int[] out = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            out[i] = DrawPaint.toArgb(colors[i]);
        }
        return out;
    }

    public static LinearGradient linear(float x0, float y0, float x1, float y1, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, argb(colors), stops, tileMode);
    }

    public static RadialGradient radial(float cx, float cy, float radius, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(cx, cy, radius, argb(colors), stops, tileMode);
    }
}
