/*
 * Registers LifecycleDispatcher2 on the application, queues an action in
 * ForegroundTracker.pendingActions, and builds an activity to see the action run with it. reset()
 * unregisters the callbacks and clears the static queue and resumed activity, because that state
 * outlives a single test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An action that needs an activity waits in ForegroundTracker until one resumes, then runs once with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundTrackerTest {
    private final LifecycleDispatcher2 callbacks = new LifecycleDispatcher2(0);

    @After
    public void reset() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        ForegroundTracker.pendingActions.clear();
        ForegroundTracker.resumedActivity = null;
    }

    @Test
    public void queuedActionRunsOnTheNextResumedActivity() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(callbacks);
        List<Object> seen = new ArrayList<>();
        // The action records the activity it is handed.
        ForegroundTracker.pendingActions.addLast((Function1<Object, Object>) activity -> seen.add(activity));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of(controller.get()), seen);
        // The queue is empty once the action has run.
        assertTrue(ForegroundTracker.pendingActions.isEmpty());
        // Pausing and resuming again must not run the action a second time.
        controller.pause().resume();
        assertEquals(1, seen.size());
    }
}
