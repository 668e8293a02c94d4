// Stands in for androidx.core's insets controller from API 35 (obfuscated name); it works as the API 30 one.
package unnamed;

import android.view.Window;

public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
