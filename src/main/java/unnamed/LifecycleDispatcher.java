/*
 * Static helpers that push lifecycle events into an activity's registry and attach a reporting
 * fragment to an activity.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleDispatcher {
    public static void dispatch(Activity activity, LifecycleEvent event) {
        // Dereferencing the event makes a null event fail here. Activities that aren't a
        // LifecycleOwner, or whose lifecycle isn't a JobHolder, are silently ignored.
        event.getClass();
        if (activity instanceof LifecycleOwner) {
            JobHolder registry = ((LifecycleOwner) activity).getLifecycle();
            if (registry instanceof JobHolder) {
                registry.handleLifecycleEvent(event);
            }
        }
    }

    public static void ensureReportFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second fragment. Executing pending
        // transactions makes the add take effect before this method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

}
