// Stands in for androidx.window's WindowMetrics: the window bounds and its density.
package unnamed;

import android.graphics.Rect;

public final class sp4 {
    public final Rect bounds;
    public final float density;

    public sp4(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
