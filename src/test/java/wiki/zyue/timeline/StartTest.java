package wiki.zyue.timeline;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import apiserver.ApiServer;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import wiki.zyue.timeline.diag.DiagApp;

/** The start (issue 8): the manifest's application and MainActivity start as on a device; a fresh install reaches sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static ApiServer server;

    // The setting must be in place before the application starts.
    @BeforeClass
    public static void startServer() {
        server = DiagApp.INSTANCE.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // The application starts the DI graph once per process; the next test's application starts it again.
    @After
    public void stopGraph() {
        DiagApp.INSTANCE.stop();
    }

    @Test
    public void freshInstallShowsTheSplashThenSignIn() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
        assertTrue(host.printTree(), host.printTree().contains("时间线"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(host.printTree(), host.printTree().contains("获取验证码"));
    }
}
