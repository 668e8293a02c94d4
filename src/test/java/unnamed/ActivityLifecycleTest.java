/*
 * Robolectric test that drives a BaseActivity subclass through its whole lifecycle and checks the
 * event sequence seen by two observers, one registered before creation and one after resume.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An activity's lifecycle reaches its observers one event at a time, through the report callbacks and LifecycleSyncRule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLifecycleTest {
    /**
     * Adds nothing, so the test exercises the lifecycle behaviour of BaseActivity as is.
     */
    public static class PlainActivity extends BaseActivity {
    }

    /**
     * Keeps events in arrival order and ignores the owner argument.
     */
    private static final class Recorder implements TouchEventListener {
        final List<LifecycleEvent> events = new ArrayList<>();

        @Override
        public void onEvent(LifecycleOwner owner, LifecycleEvent event) {
            events.add(event);
        }
    }

    @Test
    public void observersFollowTheActivityUpAndDown() {
        ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class);
        Recorder early = new Recorder();
        // Registered before setup, so it receives ON_CREATE when the activity is created.
        controller.get().getLifecycle().addObserver(early);
        controller.setup();
        // One added while resumed catches up from the start, an event at a time.
        Recorder late = new Recorder();
        controller.get().getLifecycle().addObserver(late);
        // Each controller step delivers one downward event to both observers.
        controller.pause().stop().destroy();

        List<LifecycleEvent> all = Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY);
        assertEquals(all, early.events);
        // Matching the full list means the late observer got ON_CREATE, ON_START and ON_RESUME
        // replayed in order when it was added.
        assertEquals(all, late.events);
        // After destroy, the lifecycle state field reads DESTROYED.
        assertEquals(LifecycleState.DESTROYED, controller.get().getLifecycle().state);
    }
}
