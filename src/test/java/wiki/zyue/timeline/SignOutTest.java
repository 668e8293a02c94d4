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
import unnamed.LocalScreenContext;
import unnamed.MembershipSyncController;
import unnamed.NodeKeys;
import unnamed.UiNode;

/** Sign-out from 我的: after its confirmation the server's session ends and sign-in shows. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = new ApiServer(0).start();
        System.setProperty("timeline.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void stopKoin() {
        NodeKeys.koin = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screens' controller, as the root provides it. */
    private static MembershipSyncController controller(UiNode node) {
        Object found = node.locals == null ? null : node.locals.values.get(LocalScreenContext.INSTANCE);
        for (int i = 0; found == null && i < node.children.size(); i++) {
            found = controller(node.children.get(i));
        }
        return (MembershipSyncController) found;
    }

    @Test
    public void signingOutFromMeLeavesForSignIn() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800138007");
        host.click("获取验证码");
        idle();
        host.type("验证码", server.lastCode("13800138007"));
        idle();
        // 我的, as its tab opens it; 退出登录 and its confirmation.
        new CommandRunner(controller(host.getRoot()), 18).provideValue();
        idle();
        assertTrue(host.printTree(), host.click("退出登录"));
        assertTrue(host.printTree(), host.click("退出登录"));
        idle();
        // Nothing waits to sync: the session ends and sign-in shows.
        assertTrue(host.printTree(), host.printTree().contains("<手机号: 13800138007>"));
    }
}
