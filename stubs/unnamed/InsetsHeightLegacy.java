// Stands in for Compose UI's dialog helper before API 30: the height a window may use, from its visible display frame.
package unnamed;

import android.graphics.Rect;
import android.view.Window;

public final class InsetsHeightLegacy {
    public static final InsetsHeightLegacy INSTANCE = new InsetsHeightLegacy();

    public int availableHeight(Window window) {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
