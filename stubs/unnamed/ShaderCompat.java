// Stand-in for Compose graphics' Android sweep gradient constructor.
package unnamed;

import android.graphics.SweepGradient;

public final class ShaderCompat {
    private ShaderCompat() {
    }

    public static SweepGradient sweep(float cx, float cy, long[] colors, float[] stops) {
        return new SweepGradient(cx, cy, GradientShaders.argb(colors), stops);
    }
}
