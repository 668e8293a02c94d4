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

/** Sign-in (P02) against the API stand-in: a malformed number and a wrong code show the server's reasons. */
@RunWith(RobolectricTestRunner.class)
public class SignInMessagesTest {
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
    public void malformedNumberAndWrongCodeAreRefused() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "23800138000");
        host.click("获取验证码");
        idle();
        assertTrue(host.printTree(), host.printTree().contains("\"手机号格式不对\""));

        host.type("手机号", "13800138001");
        host.click("获取验证码");
        idle();
        String wrong = server.lastCode("13800138001").equals("111111") ? "222222" : "111111";
        host.type("验证码", wrong);
        idle();
        assertTrue(host.printTree(), host.printTree().contains("\"验证码不对或已过期\""));
        assertTrue(host.printTree(), host.printTree().contains("<验证码: >"));
    }
}
