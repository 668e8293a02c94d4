// Stand-in for Compose graphics' EmptyCanvas for android.graphics.Canvas: the canvas held until a real one is set.
package unnamed;

import android.graphics.Canvas;

public final class CanvasDefaults {
    public static final Canvas PLACEHOLDER = new Canvas();
    public static final Canvas placeholder = PLACEHOLDER;

    private CanvasDefaults() {
    }
}
