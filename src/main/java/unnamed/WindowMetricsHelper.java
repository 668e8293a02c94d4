/*
 * Reads window metrics from the platform WindowManager. f returns the current window density. h
 * returns the current bounds and density, taking the WindowManager from the context itself when it
 * is a UI context and from the application context otherwise. Primary and Secondary are two
 * separate instances of the same fieldless class.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsHelper implements DisplayDensitySource, WindowMetricsCalculatorRef {

    public static final WindowMetricsHelper Primary = new WindowMetricsHelper();
    public static final WindowMetricsHelper Secondary = new WindowMetricsHelper();

    @Override
    public float f(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetricsInfo h(Context context, DisplayDensitySource displayMetrics) {
        WindowManager windowManager;
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // getCurrentWindowMetrics is called twice, so the bounds and the density come from two
        // separate reads.
        return new WindowMetricsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }
}
