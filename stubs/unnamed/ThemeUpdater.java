// Stands in for androidx.activity's edge-to-edge implementation interface: styles a window's system bars.
package unnamed;

import android.view.View;
import android.view.Window;

public interface ThemeUpdater {
    /** Lays the window out behind its bars and colours them for the given dark flags. */
    void applyTheme(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark);

    /** Lets the window draw into the display cutout where the API level allows it. */
    void applyStyle(Window window);
}
