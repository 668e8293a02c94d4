// Stands in for androidx.activity's edge-to-edge implementation for API 28: it also opens the short-edge cutout.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class Api28BarStyler extends LegacyBarStyler {
    @Override
    public void applyStyle(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
