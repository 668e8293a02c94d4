// Stands in for androidx.core's WindowInsetsCompat type mapping under its short name: compat type bits to the
// platform's WindowInsets.Type mask.
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

public final class InsetsTypeMapper {
    private InsetsTypeMapper() {
    }

    public static int a(int types) {
        int platform = 0;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((types & bit) != 0) {
                platform |= bit == 1 ? WindowInsets.Type.statusBars()
                        : bit == 2 ? WindowInsets.Type.navigationBars()
                        : bit == 4 ? WindowInsets.Type.captionBar()
                        : bit == 8 ? WindowInsets.Type.ime()
                        : bit == 16 ? WindowInsets.Type.systemGestures()
                        : bit == 32 ? WindowInsets.Type.mandatorySystemGestures()
                        : bit == 64 ? WindowInsets.Type.tappableElement()
                        : bit == 128 ? WindowInsets.Type.displayCutout()
                        : Build.VERSION.SDK_INT >= 34 ? WindowInsets.Type.systemOverlays() : 0;
            }
        }
        return platform;
    }
}
