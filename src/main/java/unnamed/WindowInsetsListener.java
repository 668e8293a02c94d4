/*
 * Sends window insets to an InsetsListenerRef after wrapping them as WindowInsetsCompatBase. On
 * API 30 and above, each dispatch is handed on and recorded. Below API 30,
 * ViewCompatInsetsDispatch.a runs first. Insets equal to the last recorded ones are handed to the
 * listener without updating lastInsets or requesting a new pass. Changed insets are recorded and
 * followed by a requestApplyInsets call on the view that sent them.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListenerRef listener;
    /**
     * Starts as null, so the first dispatch below API 30 never compares equal and always takes the
     * full path.
     */
    public WindowInsetsCompatBase lastInsets;

    public WindowInsetsListener(View view, InsetsListenerRef listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompatBase insets = WindowInsetsCompatBase.c(windowInsets, view);
        // The equality short-cut applies only below API 30; on newer versions every dispatch
        // reaches the update below.
        if (Build.VERSION.SDK_INT < 30) {
            ViewCompatInsetsDispatch.a(windowInsets, this.view);
            if (insets.equals(this.lastInsets)) {
                return this.listener.a(view, insets).b();
            }
        }
        // Recorded before the listener runs, so the next dispatch below API 30 compares against
        // these insets.
        this.lastInsets = insets;
        WindowInsetsCompatBase processed = this.listener.a(view, insets);
        if (Build.VERSION.SDK_INT >= 30) {
            return processed.b();
        }
        int ignored = ClassLoadTrigger.a;
        // Reached only below API 30 with changed insets; it asks for another insets pass on the
        // view that sent this one.
        view.requestApplyInsets();
        return processed.b();
    }
}
