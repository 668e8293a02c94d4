// Stands in for androidx.activity's edge-to-edge implementation for API 30 to 34: insets controller and full cutout.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Api30BarStyler extends Api29BarStyler {
    @Override
    public void applyTheme(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowCompatHelpers.z(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
        ContrastScrimHelper.v(window);
        InsetsControllerImplBase controller = new InsetsControllerApi30(window);
        controller.a0(!statusBarDark);
        controller.Z(!navigationBarDark);
    }

    @Override
    public void applyStyle(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
