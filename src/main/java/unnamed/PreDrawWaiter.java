package unnamed;

import android.view.ViewTreeObserver;

/**
 * The image loader's wait for a view's size: before each draw it asks the resolver again, and once
 * the size is known it stops listening and resumes the waiting lookup with it.
 */
public final class PreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final RealViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final CancellableWait wait;
    public boolean resumed;

    public PreDrawWaiter(RealViewSizeResolver resolver, ViewTreeObserver observer, CancellableWait wait) {
        this.resolver = resolver;
        this.observer = observer;
        this.wait = wait;
    }

    @Override
    public boolean onPreDraw() {
        ResolvedSize size = resolver.currentSize();
        if (size != null) {
            ListenerCleanup.remove(resolver, observer, this);
            if (!resumed) {
                resumed = true;
                wait.resumeWith(size);
            }
        }
        return true;
    }
}
