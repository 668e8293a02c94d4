// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface WindowView {
    /** android.view.View's own: the areas where system gestures do not apply. */
    void setSystemGestureExclusionRects(java.util.List<android.graphics.Rect> rects);
}
