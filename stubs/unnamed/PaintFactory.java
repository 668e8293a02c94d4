// Stand-in for Compose graphics' Paint() factory and asFrameworkPaint; the build merged other helpers under this
// name too (arrangements, theme values, local reads), which their own parts add here.
package unnamed;

import android.graphics.Paint;

public final class PaintFactory {
    private PaintFactory() {
    }

    public static DrawPaint createPaint() {
        return new DrawPaint();
    }

    public static DrawPaint create() {
        return new DrawPaint();
    }

    public static Paint asFrameworkPaint(DrawPaint paint) {
        return paint.nativePaint;
    }

    // Arrangement.Center: the children side by side, their run centered in totalSize; reverse lays them out last first.
    public static void placeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float at = (totalSize - used) / 2.0f;
        for (int n = 0; n < sizes.length; n++) {
            int i = reverse ? sizes.length - 1 - n : n;
            outPositions[i] = Math.round(at);
            at += sizes[i];
        }
    }
}
