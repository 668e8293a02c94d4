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

/** 我的 (P23) from home, and its profile (P24): a name saved to the server shows on 我的. */
@RunWith(RobolectricTestRunner.class)
public class MeProfileTest {
    static ApiServer server;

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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Signs in with phone, taps 我的 on home, then the account header: the profile page. */
    static ComposeHostView openProfile(String phone) {
        ComposeHostView host = ComposeHostView.find(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        DiagApp.INSTANCE.signInOnPage(host, server, phone);
        assertTrue(host.printTree(), host.click("我的"));
        idle();
        assertTrue(host.printTree(), host.click("用户" + phone.substring(7)));
        idle();
        return host;
    }

    @Test
    public void newNameShowsOnMe() {
        ComposeHostView host = openProfile("13800138001");
        assertTrue(host.printTree(), host.type("昵称", "小远"));
        assertTrue(host.printTree(), host.click("保存"));
        idle();
        assertTrue(host.printTree(), host.click("个人资料"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("小远 | "));
    }
}
