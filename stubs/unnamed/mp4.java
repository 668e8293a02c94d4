// Stands in for androidx.core's insets controller from API 35 (obfuscated name); it works as the API 30 one.
package unnamed;

import android.view.Window;

public final class mp4 extends lp4 {
    public mp4(Window window) {
        super(window);
    }
}
