// Stands in for androidx.core's insets controller for API 30 to 34 (obfuscated name): the window's insets controller.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * This stub sets only the controller's appearance; androidx also sets the decor view's matching
 * legacy light-bar flag.
 */
public class InsetsControllerApi30 extends InsetsControllerImplBase {
    public final Window window;

    public InsetsControllerApi30(Window window) {
        this.window = window;
    }

    @Override
    public void a0(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void Z(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    private void setAppearance(int appearance, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }
}
