// Stands in for androidx.window's window-metrics calculator: the current metrics of a context's window.
package unnamed;

import android.content.Context;

public interface wp4 {
    sp4 h(Context context, bh0 densityHelper);
}
