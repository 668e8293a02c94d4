/*
 * View outline provider whose behaviour is chosen by the shape code given at construction. Codes 0
 * and 1 give a rectangle covering the whole view with zero alpha. Code 2 copies the outline held
 * by a ClippedView and shifts it by that view's offsets. Any other code throws ClassCastException
 * when the outline is requested.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineProvider extends ViewOutlineProvider {
    public final int shape;

    public OutlineProvider(int shape) {
        this.shape = shape;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.shape) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                // An outline alpha of 0 keeps the view from casting a visible shadow.
                outline.setAlpha(0.0f);
                return;
            case 1:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            case 2:
                // For any view that is not a ClippedView, or one with no outline, the given
                // outline is left untouched.
                if (view instanceof ClippedView) {
                    ClippedView clippedView = (ClippedView) view;
                    Outline outline2 = clippedView.outline;
                    if (outline2 != null) {
                        outline.set(outline2);
                        float f = clippedView.dx;
                        // The offset is applied only when either shift is nonzero. Fractions are
                        // truncated toward zero, so 2.7 becomes 2 and -1.5 becomes -1.
                        if (f != 0.0f || clippedView.dy != 0.0f) {
                            outline.offset((int) f, (int) clippedView.dy);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                throw new ClassCastException();
        }
    }
}
