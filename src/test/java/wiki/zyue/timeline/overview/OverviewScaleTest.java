package wiki.zyue.timeline.overview;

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

/** P16 人生总览 (issue 13): after sign-in, tapping the 月 scale chip chooses it on the home page's life overview. */
@RunWith(RobolectricTestRunner.class)
public class OverviewScaleTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    @Test
    public void tappingMonthChoosesIt() {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138000");
        // The overview is the main page's 总览 tab.
        assertTrue(host.printTree(), host.click("总览"));
        String before = host.printTree();
        assertTrue(before, before.contains("[✓ 年]"));
        assertTrue(before, host.click("月"));
        idle();
        String after = host.printTree();
        assertTrue(after, after.contains("[✓ 月]") && after.contains("[年]") && !after.contains("[✓ 年]"));
        // 首页 takes the main page back from the overview to the timelines.
        assertTrue(after, host.click("首页"));
        idle();
        String home = host.printTree();
        assertTrue(home, home.contains("我的时间线") && !home.contains("[✓ 月]"));
        // The chosen scale is kept: after a restart 总览 opens on 月.
        DiagApp.INSTANCE.restart();
        host = rule.open();
        assertTrue(host.printTree(), host.click("总览"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("[✓ 月]"));
    }

    /** Another account signed in on this phone: 总览 opens on the scale the phone keeps, before a restart and after it. */
    @Test
    public void anotherAccountKeepsThePhonesScale() {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138001");
        assertTrue(host.printTree(), host.click("总览") && host.click("月"));
        idle();
        new CommandRunner(DiagApp.INSTANCE.controller(host), 18).provideValue();
        idle();
        assertTrue(host.printTree(), host.click("退出登录") && host.click("退出登录"));
        // The sign-out tells the stand-in (/auth/logout) before the sign-in page shows.
        ComposeHostView signedOut = host;
        DiagApp.INSTANCE.idleUntil(() -> signedOut.printTree().contains("获取验证码"));
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138002");
        assertTrue(host.printTree(), host.click("总览"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("[✓ 月]"));
        DiagApp.INSTANCE.restart();
        host = rule.open();
        assertTrue(host.printTree(), host.click("总览"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("[✓ 月]"));
    }
}
