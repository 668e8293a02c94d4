// Stands in for androidx.core's window helper (obfuscated name) that turns off the system's own contrast scrims.
package unnamed;

import android.os.Build;
import android.view.Window;

public final class ContrastScrimHelper {
    private ContrastScrimHelper() {
    }

    public static void v(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
