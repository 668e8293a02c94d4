/*
 * Turns an activity's lifecycle steps into LifecycleEvent dispatches by two routes. Below API 29
 * the fragment's own callbacks report, each after its super call. From API 29 the fragment stays
 * silent and ActivityCallbacks reports through the pre and post hooks, which the platform offers
 * only from that level. Going up (create, start, resume) an event is sent from a post hook. Going
 * down (pause, stop, destroy) it is sent from a pre hook, so observers see the activity fully up
 * or still up.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * Reports an activity's lifecycle to its JobHolder through LifecycleDispatcher. From API 29 the
 * activity's own lifecycle callbacks do it (after the activity's step going up, before it going
 * down); below that, this headless fragment does, following the activity.
 */
public final class LifecycleReportFragment extends Fragment {
    /** Read to make sure this class is initialized (R8's class-initialization trigger). */
    public static int $r8$clinit;

    /**
     * The version check keeps an event from going out twice on API 29 and up, where
     * ActivityCallbacks sends the same events.
     */
    private void dispatch(LifecycleEvent event) {
        if (Build.VERSION.SDK_INT < 29) {
            LifecycleDispatcher.dispatch(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment's onActivityCreated comes after the host activity's onCreate has run, so
        // ON_CREATE follows the activity's own setup.
        dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleEvent.ON_DESTROY);
    }

    /**
     * The plain hooks stay empty because the platform calls them from inside the activity's own
     * callback, partway through the step. Only the pre and post variants dispatch.
     */
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public static final Companion Companion = new Companion();

        public static final class Companion {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        /**
         * Runs once the activity's onCreate has returned.
         */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle bundle) {
            LifecycleDispatcher.dispatch(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            LifecycleDispatcher.dispatch(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            LifecycleDispatcher.dispatch(activity, LifecycleEvent.ON_RESUME);
        }

        /**
         * Runs before the activity's onPause, so observers get ON_PAUSE while the activity is
         * still resumed.
         */
        @Override
        public void onActivityPrePaused(Activity activity) {
            LifecycleDispatcher.dispatch(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            LifecycleDispatcher.dispatch(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        /**
         * Saving instance state has no matching event, so nothing is sent.
         */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            // ON_DESTROY goes out before the activity's onDestroy runs.
            LifecycleDispatcher.dispatch(activity, LifecycleEvent.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
