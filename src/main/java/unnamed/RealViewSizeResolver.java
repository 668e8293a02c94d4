/*
 * Resolves a view's size minus its padding, from the layout params first and the laid-out size
 * second. resolve returns the size at once when both dimensions are known. Otherwise it suspends
 * and registers a pre-draw listener on the view's ViewTreeObserver, removing it through
 * ListenerCleanup if the wait is cancelled. Equality and hashing go by the view alone.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class RealViewSizeResolver implements SizeSource {

    public final View view;

    public RealViewSizeResolver(View view) {
        this.view = view;
    }

    // -2 is WRAP_CONTENT; otherwise the laid-out value, then the measured one, minus padding
    public static SizeDimension dimension(int i, int i2, int i3) {
        if (i == -2) {
            return UndefinedDimension.INSTANCE;
        }
        // With width 300 and padding 20 this yields 280 px; MATCH_PARENT (-1) minus padding is
        // negative, so the laid-out size is tried next.
        int i4 = i - i3;
        if (i4 > 0) {
            if (i4 > 0) {
                return new PixelsValue(i4);
            }
            Requirements.fail("px must be > 0.");
            return null;
        }
        // A zero laid-out size, as before the first layout, gives null, which makes currentSize
        // report nothing.
        int i5 = i2 - i3;
        if (i5 > 0) {
            if (i5 > 0) {
                return new PixelsValue(i5);
            }
            Requirements.fail("px must be > 0.");
        }
        return null;
    }

    @Override // unnamed.SizeSource
    public Object resolve(AwaitContinuation continuation) {
        ResolvedSize size = currentSize();
        if (size != null) {
            return size;
        }
        CancellableWait wait = new CancellableWait(1, CoroutineHelpers.intercepted(continuation));
        wait.initCancellability();
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        PreDrawWaiter listener = new PreDrawWaiter(this, viewTreeObserver, wait);
        viewTreeObserver.addOnPreDrawListener(listener);
        // Cleanup gets the same observer the listener was added to, so removal targets that
        // observer even if the view's observer changes later.
        wait.invokeOnCancellation(new ListenerCleanup(this, viewTreeObserver, listener, 2));
        return wait.getResult();
    }

    public final ResolvedSize currentSize() {
        int i;
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            i = layoutParams.width;
        } else {
            // Missing layout params count as -1, which is not WRAP_CONTENT, so the laid-out width
            // decides.
            i = -1;
        }
        int width = view.getWidth();
        SizeDimension widthDimension = dimension(i, width, view.getPaddingRight() + view.getPaddingLeft());
        // Width is resolved first; a null width returns null without looking at height.
        if (widthDimension == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        int i2 = layoutParams2 != null ? layoutParams2.height : -1;
        int height = view.getHeight();
        SizeDimension heightDimension = dimension(i2, height, view.getPaddingBottom() + view.getPaddingTop());
        if (heightDimension == null) {
            return null;
        }
        return new ResolvedSize(widthDimension, heightDimension);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RealViewSizeResolver) {
                RealViewSizeResolver other = (RealViewSizeResolver) obj;
                if (Checks.areEqual(this.view, other.view)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constant true matches the subtractPadding=true shown by toString.
        return Boolean.hashCode(true) + (this.view.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=true)";
    }
}
