// Stands in for androidx.activity's edge-to-edge implementation below API 28.
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Draws behind both bars, colors each bar with its scrim, and sets light icons unless dark.
 */
public class LegacyBarStyler implements ThemeUpdater {
    @Override
    public void applyTheme(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowCompatHelpers.z(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
        InsetsControllerImplBase controller = new InsetsControllerLegacy(window);
        controller.a0(!statusBarDark);
        controller.Z(!navigationBarDark);
    }

    @Override
    public void applyStyle(Window window) {
    }
}
