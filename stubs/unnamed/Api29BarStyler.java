// Stands in for androidx.activity's edge-to-edge implementation for API 29: the system adds no contrast scrim of its own.
package unnamed;

import android.view.View;
import android.view.Window;

public class Api29BarStyler extends Api28BarStyler {
    @Override
    public void applyTheme(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.applyTheme(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        ContrastScrimHelper.v(window);
    }
}
