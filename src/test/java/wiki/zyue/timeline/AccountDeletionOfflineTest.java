package wiki.zyue.timeline;

import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import wiki.zyue.timeline.diag.AppRule;

/** P43 注销账号 with no server: 获取验证码 and 申请注销 come back for another try. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionOfflineTest {
    // AccountDeletionTest's helpers use its rule's stand-in.
    @ClassRule @Rule
    public static final AppRule rule = AccountDeletionTest.rule;

    @Test
    public void unansweredRequestsCanBeTriedAgain() {
        ComposeHostView host = AccountDeletionTest.deletionPage("13800138007");
        rule.server.stop();
        assertTrue(host.printTree(), host.click("获取验证码"));
        AccountDeletionTest.idle();
        // The resend timer stops, so the code can be asked for again.
        assertTrue(host.printTree(), host.printTree().contains("[获取验证码]"));
        assertTrue(host.printTree(), host.type("", "123456"));
        assertTrue(host.printTree(), host.click("申请注销"));
        AccountDeletionTest.idle();
        // The page is no longer busy: 申请注销 takes another click.
        assertTrue(host.printTree(), host.printTree().contains("[申请注销]"));
    }
}
