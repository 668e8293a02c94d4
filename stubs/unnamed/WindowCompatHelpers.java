// Stands in for androidx.core's WindowCompat (obfuscated name): whether a window's content fits inside the system bars; and other helpers the callers reach under the same name.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowCompatHelpers {
    /** getSelectionHandleCoordinates: a selection handle's position, at the offset's x and its line's bottom. */
    public static long o(TextLayoutResultRef layout, int offset, boolean isStart, boolean areHandlesCrossed) {
        float x = layout.horizontalPosition(offset, true);
        float y = layout.lineBottom(layout.lineForOffset(offset));
        return PointerOrigin.pack(x, y);
    }

    public static void z(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }

    /** koinViewModel's binding of the view model to the composition, under its short name (ViewModelResolver.bind). */
    public static void d(Object viewModel, ComposerBase composer, int changed) {
        ViewModelResolver.bind(viewModel, (UiComposer) composer, changed);
    }
}
