package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final cj2 listener;
    public jp4 lastInsets;

    public WindowInsetsListener(View view, cj2 listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        jp4 insets = jp4.c(windowInsets, view);
        // Before API 30, unchanged insets return without storing them or calling
        // requestApplyInsets. This keeps each request from setting off another identical pass.
        if (Build.VERSION.SDK_INT < 30) {
            cm4.a(windowInsets, this.view);
            if (insets.equals(this.lastInsets)) {
                return this.listener.a(view, insets).b();
            }
        }
        this.lastInsets = insets;
        jp4 processed = this.listener.a(view, insets);
        if (Build.VERSION.SDK_INT >= 30) {
            return processed.b();
        }
        int ignored = hm4.a;
        // Reached only below API 30, after lastInsets has been updated.
        view.requestApplyInsets();
        return processed.b();
    }
}
