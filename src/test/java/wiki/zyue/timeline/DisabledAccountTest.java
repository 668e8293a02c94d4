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

import unnamed.ComposeHostView;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;

/** P44: an account the server disables while signed in shows 账号已停用, with the server's end date, once its session is refused; 退出登录 leaves for sign-in. */
@RunWith(RobolectricTestRunner.class)
public class DisabledAccountTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    @Test
    public void disabledAccountShowsItsPage() throws Exception {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138002");
        // Disabled until 2030-06-01 (UTC).
        rule.server.disableAccount("13800138002", "TERMS_VIOLATION", 1906502400000L);
        // Its access token still good, the sync scheduler's next round (every 15 s) meets the refusal (the ban ends its
        // tokens); the refresh is refused as disabled, and
        // the page's end date comes with the status the container publishes on its background threads.
        for (int i = 0; i < 100 && !host.printTree().contains("2030"); i++) {
            Thread.sleep(200);
            idle();
        }
        // P44: the reason and the end the server gave, and the way to appeal.
        assertTrue(host.printTree(), host.printTree().contains("\"账号已停用\""));
        assertTrue(host.printTree(), host.printTree().contains("\"违反用户协议\"") && host.printTree().contains("[联系我们]"));
        assertTrue(host.printTree(), host.printTree().contains("2030") && !host.printTree().contains("长期"));
        // The data on this phone can still be exported.
        assertTrue(host.click("导出本机数据"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("生成 ZIP"));
        DiagApp.INSTANCE.controller(host).operationQueue.popBackStack();
        idle();
        assertTrue(host.click("退出登录"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "));
    }
}
