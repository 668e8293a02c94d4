// Stands in for androidx.customview's pooling-container listener holder kept on a view: the listeners told when the view leaves its pool.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class PoolingListeners {
    private static final Map<View, PoolingListeners> HOLDERS = new WeakHashMap<>();

    public final ArrayList attached = new ArrayList();

    public static synchronized PoolingListeners of(View view) {
        return HOLDERS.computeIfAbsent(view, key -> new PoolingListeners());
    }
}
