/*
 * Checks the notification prompt driven by CallbackRegistry's static flags and the
 * LifecycleDispatcher2 callbacks. While the prompt is off, a resumed activity is only recorded in
 * currentActivityRef. Once notificationPromptEnabled is set, pausing clears that reference and
 * resuming asks the activity for POST_NOTIFICATIONS with request code 7201. A second activity set
 * up afterwards is not asked. reset() runs before and after the test to unregister the callbacks
 * and clear the flags and the reference.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** The notification prompt: asked of the resumed activity once reminders are planned, once per process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPromptTest {
    private final LifecycleDispatcher2 callbacks = new LifecycleDispatcher2(1);

    // The flags are process-wide: a test that started the app before this one may have left them set.
    @Before
    @After
    public void reset() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        CallbackRegistry.notificationPromptEnabled = false;
        CallbackRegistry.notificationPermissionRequested = false;
        CallbackRegistry.currentActivityRef = null;
    }

    @Test
    public void resumedActivityIsAskedOnceAfterRemindersArePlanned() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(callbacks);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // Nothing planned yet: no prompt, but the resumed activity is recorded.
        assertNull(shadowOf(first.get()).getLastRequestedPermission());
        assertSame(first.get(), CallbackRegistry.currentActivityRef.get());

        // The prompt is enabled while the first activity is resumed, so it only comes on that
        // activity's next resume.
        CallbackRegistry.notificationPromptEnabled = true;
        first.pause();
        assertNull(CallbackRegistry.currentActivityRef);
        first.resume();
        PermissionsRequest request = shadowOf(first.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        assertEquals(7201, request.requestCode);

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The prompt is not repeated for a new activity in the same process.
        assertNull(shadowOf(second.get()).getLastRequestedPermission());
    }
}
