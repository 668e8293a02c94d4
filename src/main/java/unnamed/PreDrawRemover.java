/*
 * One-shot pre-draw hook. On the first pre-draw it removes itself from the tree observer and from
 * the view's attach listeners, then runs the callback. Detaching removes it the same way without
 * running the callback. The constructor only captures the current observer; registration happens
 * elsewhere.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRemover implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final ViewAnimationStarter callback;
    public ViewTreeObserver observer;

    public PreDrawRemover(View view, ViewAnimationStarter viewAnimationStarter) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.callback = viewAnimationStarter;
    }

    @Override
    public final boolean onPreDraw() {
        // A ViewTreeObserver can stop being alive, so the stored one is used only while it is
        // alive. Otherwise removal goes through the view's current observer.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.run();
        // Returning true lets the current frame draw.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Keeps the stored observer current after the view is attached again.
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
