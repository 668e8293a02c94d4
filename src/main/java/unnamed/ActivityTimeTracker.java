/*
 * Scales a size held by the image loader's memory cache while this object listens for activity
 * lifecycle events. The constructor reads the multiplier once from the loader's request extras.
 * registerAndResume registers the callbacks and writes the scaled size. unregisterAndPause
 * unregisters them and writes the size it reads, unscaled. onActivityStarted calls
 * unregisterAndPause, so the first activity start after registering undoes the scaling; the other
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTimeTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * holder.b is read as a WeakReference to an ImageLoaderHandle. When that reference has been
     * cleared, both methods call holder.b() instead of touching any size.
     */
    public final ab holder;
    public final double scale;

    public ActivityTimeTracker(ab holder, ImageLoaderHandle settings) {
        this.holder = holder;
        j13 options = settings.a;
        RequestExtrasKey key = zg1.a;
        RequestExtras extras = options.b.n;
        RequestExtrasKey scaleKey = zg1.d;
        // The value is looked up under zg1.d in settings.a.b.n.a. When present it must be a
        // Number, or the cast below throws ClassCastException.
        Object value = extras.a.get(scaleKey);
        // The scale defaults to 1.0 when no value is stored.
        this.scale = ((Number) (value == null ? Double.valueOf(1.0d) : value)).doubleValue();
    }

    // Starts listening and applies the scale factor to the stored size.
    public final void registerAndResume(Context context) {
        // This is an exact double comparison: only a scale of exactly 1.0 makes the method do
        // nothing at all, not even register.
        if (this.scale != 1.0d) {
            Context applicationContext = context.getApplicationContext();
            // The cast throws ClassCastException if the application context is not an Application.
            Application application = (Application) applicationContext;
            application.registerActivityLifecycleCallbacks(this);
            WeakReference weakRef = (WeakReference) this.holder.b;
            ImageLoaderHandle dataStore = (ImageLoaderHandle) weakRef.get();
            // If the referenced ImageLoaderHandle is gone, holder.b() is called and no size is written.
            if (dataStore == null) {
                this.holder.b();
                return;
            }
            MemoryCacheRef holder = dataStore.c();
            if (holder == null) {
                return;
            }
            long size;
            // The size is read while holding holder.c's monitor, then written through holder.a
            // after the lock is released.
            synchronized (holder.c) {
                size = holder.a.a;
            }
            // For example, with scale 0.5 and a stored size of 1000, holder.a receives 500. The
            // long cast truncates toward zero.
            holder.a((long) (this.scale * size));
            return;
        }
    }

    // Stops listening and sets the unscaled stored size again.
    public final void unregisterAndPause(Context context) {
        if (this.scale != 1.0d) {
            Context applicationContext = context.getApplicationContext();
            Application application = (Application) applicationContext;
            application.unregisterActivityLifecycleCallbacks(this);
            WeakReference weakRef = (WeakReference) this.holder.b;
            ImageLoaderHandle dataStore = (ImageLoaderHandle) weakRef.get();
            if (dataStore == null) {
                this.holder.b();
                return;
            }
            MemoryCacheRef holder = dataStore.c();
            if (holder == null) {
                return;
            }
            long size;
            synchronized (holder.c) {
                size = holder.a.a;
            }
            // The value just read is passed back as is, with no multiplier applied.
            holder.a(size);
            return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // This reaches the scale check with the activity as the Context, so the callback removes
        // itself and writes the unscaled size.
        unregisterAndPause(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
