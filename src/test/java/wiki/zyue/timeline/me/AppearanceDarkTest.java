package wiki.zyue.timeline.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import unnamed.TextTheme;
import unnamed.ThemeApplier;
import unnamed.UiNode;
import wiki.zyue.timeline.diag.DiagApp;
import wiki.zyue.timeline.MainActivity;

/** 外观 (P25), opened from 我的: 深色 becomes the chosen dark mode, and home is dark after a restart. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceDarkTest {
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

    /** The text theme the screens compose in (ThemeApplier's local), from the first node that holds it. */
    static TextTheme theme(UiNode node) {
        Object theme = node.locals == null ? null : node.locals.values.get(ThemeApplier.lruCache);
        for (int i = 0; theme == null && i < node.children.size(); i++) {
            theme = theme(node.children.get(i));
        }
        return (TextTheme) theme;
    }

    @Test
    public void darkKeptOnHomeAfterRestart() {
        ComposeHostView host = ComposeHostView.find(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        DiagApp.INSTANCE.signInOnPage(host, server, "13800138004");
        host.click("我的");
        idle();
        assertTrue(host.printTree(), host.click("外观"));
        idle();
        assertTrue(host.printTree(), host.click("深色"));
        // The choice is written and read back on the container's background threads.
        ComposeHostView page = host;
        DiagApp.INSTANCE.idleUntil(() -> page.printTree().contains("[✓ 深色]"));
        assertTrue(host.printTree(), host.printTree().contains("[✓ 深色]"));
        assertTrue(host.printTree(), host.printTree().contains("[浅色]"));
        DiagApp.INSTANCE.restart();
        host = ComposeHostView.find(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(host.printTree(), host.printTree().contains("[我的]"));
        assertTrue(theme(host.getRoot()).colors.isDark);
    }
}
