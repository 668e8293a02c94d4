// Stands in for Compose foundation's WindowInsetsHolder: one holder per view, counting the composables that read its
// insets. The stand-in host has no system bars, so its insets are the safe-drawing token and measure nothing.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class InsetsLookup {
    public static final WeakHashMap<View, InsetsLookup> views = new WeakHashMap<>();

    /** WindowInsets.safeDrawing, as a token (ScrollHelpers.s is statusBars). */
    public final Object insets = "safeDrawing";
    public int accessors;
    /** Follows the view's attachment to start and stop insets updates; null while the stand-in has none. */
    public View.OnAttachStateChangeListener listener;

    public static InsetsLookup forView(View view) {
        synchronized (views) {
            return views.computeIfAbsent(view, v -> new InsetsLookup());
        }
    }

    public void incrementAccessors(View view) {
        accessors++;
    }

    public void decrementAccessors(View view) {
        accessors--;
    }
}
