// Stands in for androidx.window's window-metrics calculator: the current metrics of a context's window.
package unnamed;

import android.content.Context;

public interface WindowMetricsCalculatorRef {
    WindowMetricsInfo h(Context context, DisplayDensitySource densityHelper);
}
