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
}
