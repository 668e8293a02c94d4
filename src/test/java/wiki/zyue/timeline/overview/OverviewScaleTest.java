package wiki.zyue.timeline.overview;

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
import wiki.zyue.timeline.MainActivity;
import wiki.zyue.timeline.diag.DiagApp;

/** P16 人生总览 (issue 13): after sign-in, tapping the 月 scale chip chooses it on the home page's life overview. */
@RunWith(RobolectricTestRunner.class)
public class OverviewScaleTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = DiagApp.INSTANCE.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void stopKoin() {
        DiagApp.INSTANCE.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void tappingMonthChoosesIt() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        DiagApp.INSTANCE.signInOnPage(host, server, "13800138000");
        // The overview is the main page's 总览 tab.
        assertTrue(host.printTree(), host.click("总览"));
        String before = host.printTree();
        assertTrue(before, before.contains("[✓ 年]"));
        assertTrue(before, host.click("月"));
        idle();
        String after = host.printTree();
        assertTrue(after, after.contains("[✓ 月]") && after.contains("[年]") && !after.contains("[✓ 年]"));
    }
}
