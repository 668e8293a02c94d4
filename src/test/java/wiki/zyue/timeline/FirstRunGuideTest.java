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

/** P03: the first-run guide (AppStage.ONBOARDING) after a new account's first sign-in: its first page turns to the second, whose scenario opens a new timeline. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunGuideTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    private static ComposeHostView start() {
        ComposeHostView host = rule.open();
        return host;
    }

    @Test
    public void newAccountSeesTheGuide() {
        ComposeHostView host = start();
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800138021");
        host.click("获取验证码");
        DiagApp.INSTANCE.idleUntil(() -> rule.server.lastCode("13800138021") != null);
        idle();
        host.type("验证码", rule.server.lastCode("13800138021"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("\"1 / 2\""));
        String screen = host.printTree();
        assertTrue(screen, screen.contains("\"1 / 2\"") && screen.contains("你的回忆只属于你") && screen.contains("帮助改进体验"));
        assertTrue(screen, host.click("知道了，继续"));
        idle();
        screen = host.printTree();
        assertTrue(screen, screen.contains("\"2 / 2\"") && screen.contains("先记哪件事？"));
        assertTrue(screen, host.click("在一起第 N 天、周年提醒"));
        idle();
        // The new timeline's form starts in the scenario's category.
        screen = host.printTree();
        assertTrue(screen, screen.contains("\"新建时间线\"") && screen.contains("[恋爱 | selected]"));
    }

    /** The server says whether the account is new: signing in again after signing out goes straight home. */
    @Test
    public void returningAccountGoesHome() {
        ComposeHostView host = start();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138022");
        new CommandRunner(DiagApp.INSTANCE.controller(host), 18).provideValue();
        idle();
        assertTrue(host.printTree(), host.click("退出登录"));
        assertTrue(host.printTree(), host.click("退出登录"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: "));
        // Sign-in is a new page: its form starts empty.
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800138022");
        String first = rule.server.lastCode("13800138022");
        assertTrue(host.printTree(), host.click("获取验证码"));
        idle();

        DiagApp.INSTANCE.idleUntil(() -> !first.equals(rule.server.lastCode("13800138022")));
        idle();
        host.type("验证码", rule.server.lastCode("13800138022"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("\"我的时间线\""));
        String screen = host.printTree();
        assertTrue(screen, screen.contains("\"我的时间线\"") && !screen.contains("知道了，继续"));
        // Home replaces sign-in: back leaves the app rather than showing the sign-in page again.
        android.app.Activity activity = (android.app.Activity) host.getContext();
        activity.onBackPressed();
        idle();
        assertTrue(host.printTree(), activity.isFinishing());
    }
}
