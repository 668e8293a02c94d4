package wiki.zyue.timeline;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CommandRunner;
import unnamed.ComposeHostView;

import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;

/** Sign-out from 我的: after its confirmation the server's session ends and sign-in shows. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void signingOutFromMeLeavesForSignIn() {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138007");
        // 我的, as its tab opens it; 退出登录 and its confirmation.
        new CommandRunner(DiagApp.INSTANCE.controller(host), 18).provideValue();
        idle();
        assertTrue(host.printTree(), host.click("退出登录"));
        assertTrue(host.printTree(), host.click("退出登录"));
        idle();
        // Nothing waits to sync: the session ends and sign-in shows.
        assertTrue(host.printTree(), host.printTree().contains("<手机号: >"));
    }
}
