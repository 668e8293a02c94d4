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
import unnamed.MembershipSyncController;

import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;

/**
 * Sign-out from 我的 with a change the server has not taken: the page warns instead of signing out; 强制退出 signs out.
 * Another number signing in then asks before the change is cleared; the same number is not asked. Unsent feedback
 * holds sign-out back as a change does.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutUnsyncedTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    private ComposeHostView host;

    private void signIn(String phone) {
        DiagApp.INSTANCE.signInOnPage(host, rule.server, phone);
    }

    /** Signs in, leaves a new timeline the server does not take, and asks to sign out from 我的. */
    private void signOutWithUnsyncedChange(String phone) {
        host = rule.open();
        signIn(phone);
        rule.server.failPath("/sync", 503);
        MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
        new CommandRunner(controller, 13).provideValue();
        idle();
        assertTrue(host.printTree(), host.type("标题", "考研之路"));
        assertTrue(host.printTree(), host.click("保存"));
        idle();
        signOutFromMe(controller);
    }

    /** Opens 我的 and asks to sign out (退出登录, then 退出登录 to confirm). */
    private void signOutFromMe(MembershipSyncController controller) {
        new CommandRunner(controller, 18).provideValue();
        idle();
        assertTrue(host.printTree(), host.click("退出登录"));
        assertTrue(host.printTree(), host.click("退出登录"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: ") || host.printTree().contains("[强制退出]"));
    }

    @Test
    public void unsyncedChangeHoldsSignOutBack() {
        signOutWithUnsyncedChange("13800138011");
        String screen = host.printTree();
        assertTrue(screen, screen.contains("还有 1 条改动未同步") && screen.contains("现在退出，这些改动会丢失"));
        assertTrue(screen, !screen.contains("<手机号: "));
        assertTrue(screen, host.click("强制退出"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: "));
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "));
        // The same number signing back in is not asked: its change is its own, and home shows it.
        signIn("13800138011");
        assertTrue(host.printTree(), !host.printTree().contains("[仍然登录]") && host.printTree().contains("考研之路"));
        rule.server.failPath("/sync", 0);
    }

    /** Feedback not yet sent (kept while /feedback fails) holds sign-out back too, with no change unsynced. */
    @Test
    public void unsentFeedbackHoldsSignOutBack() {
        host = rule.open();
        signIn("13800138014");
        rule.server.failPath("/feedback", 503);
        try {
            MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
            new CommandRunner(controller, 7).provideValue();
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("意见反馈"));
            assertTrue(host.printTree(), host.click("意见反馈"));
            assertTrue(host.printTree(), host.type("在哪个页面、做了什么、看到了什么？越具体越容易查到原因", "离线时写的反馈，联网后再发"));
            assertTrue(host.printTree(), host.click("提交"));
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("离线已暂存"));
            signOutFromMe(controller);
            String screen = host.printTree();
            assertTrue(screen, screen.contains("还有 1 条反馈未发送") && !screen.contains("<手机号: "));
        } finally {
            rule.server.failPath("/feedback", 0);
        }
    }

    /** Another account signs in after one whose changes all went; the first back gets its own timeline from the server again. */
    @Test
    public void eachAccountGetsItsOwnTimelinesBack() {
        host = rule.open();
        for (String[] account : new String[][] {{"13800138015", "驾考"}, {"13800138016", "搬家"}}) {
            signIn(account[0]);
            MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
            new CommandRunner(controller, 13).provideValue();
            idle();
            assertTrue(host.printTree(), host.type("标题", account[1]) && host.click("保存"));
            idle();
            DiagApp.INSTANCE.idleUntil(() -> DiagApp.INSTANCE.container().entryRepository.pendingIds().isEmpty());
            signOutFromMe(controller);
        }
        signIn("13800138015");
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("驾考"));
        assertTrue(host.printTree(), host.printTree().contains("驾考") && !host.printTree().contains("搬家"));
    }

    /** P02 换另一个手机号且有未同步改动: another number's sign-in asks first; 仍然登录 clears the last account's data. */
    @Test
    public void anotherAccountAsksBeforeClearingUnsyncedData() {
        signOutWithUnsyncedChange("13800138012");
        assertTrue(host.printTree(), host.click("强制退出"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: "));
        rule.server.failPath("/sync", 0);
        // Sign-in is a new page: its form starts empty.
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800138013");
        host.click("获取验证码");
        DiagApp.INSTANCE.idleUntil(() -> rule.server.lastCode("13800138013") != null);
        idle();
        host.type("验证码", rule.server.lastCode("13800138013"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("[仍然登录]"));
        String screen = host.printTree();
        assertTrue(screen, screen.contains("还有 1 条改动未同步") && screen.contains("[仍然登录]") && screen.contains("<手机号: "));
        assertTrue(screen, host.click("仍然登录"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("知道了，继续"));
        DiagApp.INSTANCE.skipGuide(host);
        // Home of the new account: the last account's timeline is gone here and never reaches the new account.
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("还没有时间线"));
        assertTrue(host.printTree(), host.printTree().contains("还没有时间线"));
        assertTrue(rule.server.rows("13800138013", "TIMELINE").isEmpty());
    }
}
