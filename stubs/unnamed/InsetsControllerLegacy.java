// Stands in for androidx.core's insets controller below API 30 (obfuscated name): system UI visibility flags.
package unnamed;

import android.view.View;
import android.view.Window;

public final class InsetsControllerLegacy extends InsetsControllerImplBase {
    public final Window window;

    public InsetsControllerLegacy(Window window) {
        this.window = window;
    }

    @Override
    public void a0(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void Z(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    /**
     * Only the decor view's light-bar flag changes here, whereas androidx also clears the window's
     * translucent-bar flag and sets its draws-system-bar-backgrounds flag when the icons turn
     * dark.
     */
    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? visibility | flag : visibility & ~flag);
    }
}
