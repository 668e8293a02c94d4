package unnamed;

import android.view.ViewTreeObserver;

/**
 * Removes a view size wait's pre-draw listener when the wait is cancelled. The observer the
 * listener was added to may have died since; the view's current one is used then.
 */
public final class ListenerCleanup implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final RealViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnPreDrawListener listener;
    public final int kind;

    public ListenerCleanup(RealViewSizeResolver resolver, ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener, int kind) {
        this.resolver = resolver;
        this.observer = observer;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        remove(resolver, observer, listener);
        return kotlin.Unit.INSTANCE;
    }

    public static void remove(RealViewSizeResolver resolver, ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(listener);
        } else {
            resolver.view.getViewTreeObserver().removeOnPreDrawListener(listener);
        }
    }
}
