// Stands in for androidx.window's density helper: the display density of a context.
package unnamed;

import android.content.Context;

public interface bh0 {
    float f(Context context);
}
