/*
 * Lifecycle callback that calls the restart handler when an activity is created fresh after an
 * activity was really destroyed. onActivityDestroyed sets wasDestroyed only when the destruction
 * is not a configuration change. onActivityCreated fires the handler only when that flag is set
 * and no saved-state bundle is passed. Nothing resets the flag, so every later fresh creation
 * fires the handler again.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityRestartWatcher implements Application.ActivityLifecycleCallbacks {
    public boolean wasDestroyed;
    public final StateSupplier restartHandler;

    public ActivityRestartWatcher(StateSupplier stateSupplier) {
        this.restartHandler = stateSupplier;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The getClass calls in these callbacks serve only as null checks on the arguments.
        activity.getClass();
        if (this.wasDestroyed && bundle == null) {
            this.restartHandler.provideValue();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        if (!activity.isChangingConfigurations()) {
            this.wasDestroyed = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
