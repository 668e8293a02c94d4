package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Makes the Drawable.Callback a DrawablePainter hands its drawable: an invalidation bumps the
 * painter's draw tick (the state its draw reads), and scheduled frames run on the main looper.
 */
public final class DrawableInvalidation implements ValueProvider {
    public final DrawablePainter painter;

    public DrawableInvalidation(DrawablePainter painter) {
        this.painter = painter;
    }

    @Override
    public Object provideValue() {
        Handler handler = new Handler(Looper.getMainLooper());
        return new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                MutableState tick = painter.alpha;
                tick.setValue(((Number) tick.getValue()).intValue() + 1);
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                handler.postAtTime(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                handler.removeCallbacks(what);
            }
        };
    }
}
