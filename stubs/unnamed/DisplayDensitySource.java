// Stands in for androidx.window's density helper: the display density of a context.
package unnamed;

import android.content.Context;

public interface DisplayDensitySource {
    float f(Context context);
}
