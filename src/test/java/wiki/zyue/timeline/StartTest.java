package wiki.zyue.timeline;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import wiki.zyue.timeline.diag.AppRule;

/** The start (issue 8): the manifest's application and MainActivity start as on a device; a fresh install reaches sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    // The application starts the DI graph once per process; the next test's application starts it again.
    @Test
    public void freshInstallShowsTheSplashThenSignIn() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
        assertTrue(host.printTree(), host.printTree().contains("时间线"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(host.printTree(), host.printTree().contains("获取验证码"));
    }
}
