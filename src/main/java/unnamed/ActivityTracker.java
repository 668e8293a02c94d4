package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/**
 * The activity in front, for actions that need one (DispatchRunnable kind 4). An action that finds
 * none waits in pending and runs when the next activity resumes.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile Reference currentActivity;
    public static final ArrayDeque<ActivityLaunchAction> pending = new ArrayDeque<>();

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference(activity);
        ActivityLaunchAction action;
        while ((action = pending.pollFirst()) != null) {
            action.invoke(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
