// Stands in for androidx.core's WindowInsetsCompat implementation base as its API 28 form extends it: the platform
// insets, the root view's visible insets and the system bar visibility flags.
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBaseImpl {
    public final WindowInsets platformInsets;
    public RectSource rootInsets;
    public int barVisibility;

    public WindowInsetsBaseImpl(InsetsCompat compat, WindowInsets insets) {
        this.platformInsets = insets;
    }

    public abstract InsetsCompat consumeDisplayCutoutInsets();

    public abstract DisplayCutoutHolder getDisplayCutout();
}
