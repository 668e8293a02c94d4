// Stands in for androidx.core's WindowInsetsCompat in the form the insets builder base makes with no insets to copy:
// compat, its implementation, has no bounding rectangles and no insets for any type.
package unnamed;

import android.graphics.Rect;
import java.util.Collections;
import java.util.List;

public final class InsetsProvider {
    public final Impl compat = new Impl();

    public static final class Impl {
        /** The bounding rectangles of a type's insets. */
        public List<Rect> getPrimaryRects(int type) {
            return Collections.emptyList();
        }

        /** The bounding rectangles of a type's insets, ignoring visibility. */
        public List<Rect> getSecondaryRects(int type) {
            return Collections.emptyList();
        }

        public RectSource getInsetsAt(int type) {
            return RectSource.NONE;
        }
    }
}
