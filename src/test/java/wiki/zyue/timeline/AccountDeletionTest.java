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

import unnamed.CommandRunner;
import unnamed.ComposeHostView;

import wiki.zyue.timeline.diag.DiagApp;

/** P43 注销账号: the code the server sends, the deletion it applies, and its refusal for the only admin. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {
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

    /** Signs in on the sign-in page and opens 注销账号 as the settings' entry does. */
    private static ComposeHostView deletionPage(String phone) {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        DiagApp.INSTANCE.signInOnPage(host, server, phone);
        new CommandRunner(DiagApp.INSTANCE.controller(host), 24).provideValue();
        idle();
        return host;
    }

    /** Asks for the code, types the one the stand-in sent, and applies. */
    private static void apply(ComposeHostView host, String phone) {
        assertTrue(host.printTree(), host.click("获取验证码"));
        idle();
        // The code field is the page's only input, still empty.
        assertTrue(host.printTree(), host.type("", server.lastCode(phone)));
        assertTrue(host.printTree(), host.click("申请注销"));
        idle();
    }

    @Test
    public void deletionWithTheServersCodeEndsTheSession() {
        ComposeHostView host = deletionPage("13800138005");
        // The code goes to the signed-in number.
        assertTrue(host.printTree(), host.printTree().contains("发送到 138****8005"));
        apply(host, "13800138005");
        // The account is scheduled for deletion; this device forgets its session and shows sign-in.
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "));
    }

    @Test
    public void theOnlyAdminIsRefused() {
        ComposeHostView host = deletionPage("13800138006");
        server.makeAdmin("13800138006");
        apply(host, "13800138006");
        assertTrue(host.printTree(), host.printTree().contains("唯一的管理员不能注销"));
    }
}
