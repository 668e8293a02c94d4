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
import unnamed.MembershipSyncController;

import wiki.zyue.timeline.diag.DiagApp;

/**
 * Sign-out from 我的 with a change the server has not taken: the page warns instead of signing out; 强制退出 signs out.
 * Another number signing in then asks before the change is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutUnsyncedTest {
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

    private ComposeHostView host;

    private void signIn(String phone) {
        DiagApp.INSTANCE.signInOnPage(host, server, phone);
    }

    /** Signs in, leaves a new timeline the server does not take, and asks to sign out from 我的. */
    private void signOutWithUnsyncedChange(String phone) {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ComposeHostView.find(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        signIn(phone);
        server.failPath("/sync", 503);
        MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
        new CommandRunner(controller, 13).provideValue();
        idle();
        assertTrue(host.printTree(), host.type("标题", "考研之路"));
        assertTrue(host.printTree(), host.click("保存"));
        idle();
        new CommandRunner(controller, 18).provideValue();
        idle();
        assertTrue(host.printTree(), host.click("退出登录"));
        assertTrue(host.printTree(), host.click("退出登录"));
        idle();
    }

    @Test
    public void unsyncedChangeHoldsSignOutBack() {
        signOutWithUnsyncedChange("13800138011");
        String screen = host.printTree();
        assertTrue(screen, screen.contains("还有 1 条改动未同步") && screen.contains("现在退出，这些改动会丢失"));
        assertTrue(screen, !screen.contains("<手机号: "));
        assertTrue(screen, host.click("强制退出"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "));
        server.failPath("/sync", 0);
    }

    /** P02 换另一个手机号且有未同步改动: another number's sign-in asks first; 仍然登录 clears the last account's data. */
    @Test
    public void anotherAccountAsksBeforeClearingUnsyncedData() {
        signOutWithUnsyncedChange("13800138012");
        assertTrue(host.printTree(), host.click("强制退出"));
        idle();
        server.failPath("/sync", 0);
        // Sign-in is a new page: its form starts empty.
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800138013");
        host.click("获取验证码");
        idle();
        host.type("验证码", server.lastCode("13800138013"));
        idle();
        String screen = host.printTree();
        assertTrue(screen, screen.contains("还有 1 条改动未同步") && screen.contains("[仍然登录]") && screen.contains("<手机号: "));
        assertTrue(screen, host.click("仍然登录"));
        idle();
        DiagApp.INSTANCE.skipGuide(host);
        // Home of the new account: the last account's timeline is gone here and never reaches the new account.
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("还没有时间线"));
        assertTrue(host.printTree(), host.printTree().contains("还没有时间线"));
        assertTrue(server.rows("13800138013", "TIMELINE").isEmpty());
    }
}
