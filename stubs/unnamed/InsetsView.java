// Stands in for Compose UI's AndroidComposeView as the insets rulers read it: the listener that tracks the window insets.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface InsetsView {
    Listener getInsetsListener();

    /** The insets the view tracks, by type, and the display cutouts with their rulers. */
    final class Listener {
        public final Set trackedInsets = new HashSet();
        public final LifecycleFilter valuesByType = new LifecycleFilter();
        public final Listeners displayCutoutRects = new Listeners(new Object[4]);
        public final MediaList displayCutoutRulers = new MediaList();
    }
}
