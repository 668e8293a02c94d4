package unnamed;

import android.graphics.Rect;

/**
 * An exclusion rect layout that excludes the whole given area from system gestures.
 */
public class ExclusionRectLayout extends BaseRectLayout {
    public ExclusionRectLayout(int mode) {
        super(mode);
    }

    @Override
    public final void applyTo(
            WindowView windowView, int width, int height) {
        // The single rect covers the whole view and replaces any rects set before.
        windowView.setSystemGestureExclusionRects(Objects2.listOf(
                new Rect[]{new Rect(0, 0, width, height)}
        ));
    }
}
