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
import wiki.zyue.timeline.MainActivity;
import wiki.zyue.timeline.diag.DiagApp;

/** 设置 (P34): a choice is saved by the container's settings and is still chosen when the app's screen starts again. */
@RunWith(RobolectricTestRunner.class)
public class SettingsKeptTest {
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

    private static ComposeHostView start() {
        ComposeHostView host = ComposeHostView.find(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return host;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void momentOrderKeptAfterRestart() {
        ComposeHostView host = start();
        DiagApp.INSTANCE.signInOnPage(host, server, "13800138003");
        host.click("我的");
        idle();
        assertTrue(host.printTree(), host.click("设置"));
        idle();
        assertTrue(host.printTree(), host.click("倒序 · 最新在上"));
        // The choice is written and read back by the container's background threads, not the looper.
        ComposeHostView page = host;
        DiagApp.INSTANCE.idleUntil(() -> page.printTree().contains("[✓ 倒序 · 最新在上]"));
        assertTrue(host.printTree(), host.printTree().contains("[✓ 倒序 · 最新在上]"));
        // The screen starts again: the signed-in account goes home, and its settings show the choice.
        host = start();
        assertTrue(host.printTree(), host.click("我的"));
        idle();
        assertTrue(host.printTree(), host.click("设置"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("[✓ 倒序 · 最新在上]"));
    }
}
