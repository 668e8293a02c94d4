package wiki.zyue.timeline.me;

import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;

/** 个人资料 (P24): a save the server does not answer says so and keeps the typed name. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSaveFailedTest {
    // MeProfileTest's helpers use its rule's stand-in.
    @ClassRule @Rule
    public static final AppRule rule = MeProfileTest.rule;

    @Test
    public void unansweredSaveSaysSaveFailed() {
        ComposeHostView host = MeProfileTest.openProfile("13800138002");
        assertTrue(host.printTree(), host.type("昵称", "小远"));
        // A refusal from the server (4xx) is told in the server's words.
        rule.server.failPath("/me", 400);
        assertTrue(host.printTree(), host.click("保存"));
        MeProfileTest.idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("服务暂时不可用"));
        rule.server.failPath("/me", 0);
        assertTrue(host.printTree(), host.printTree().contains("服务暂时不可用"));
        DiagApp.INSTANCE.idleUntil(() -> !host.printTree().contains("服务暂时不可用"));
        rule.server.stop();
        assertTrue(host.printTree(), host.click("保存"));
        MeProfileTest.idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("连不上服务器，资料没有保存"));
        assertTrue(host.printTree(), host.printTree().contains("连不上服务器，资料没有保存"));
        assertTrue(host.printTree(), host.printTree().contains("<昵称: 小远>"));
    }

    /** An answer that isn't an account (status 200, another body) says 保存失败 and leaves 保存 usable; it recorded a crash and kept the page busy. */
    @Test
    public void anAnswerThatIsNoAccountSaysSaveFailed() {
        ComposeHostView host = MeProfileTest.openProfile("13800139310");
        assertTrue(host.printTree(), host.type("昵称", "小远"));
        rule.server.failPath("/me", 200);
        try {
            assertTrue(host.printTree(), host.click("保存"));
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("保存失败，请稍后再试"));
            assertTrue(host.printTree(), host.printTree().contains("保存失败，请稍后再试") && host.printTree().contains("<昵称: 小远>"));
        } finally {
            rule.server.failPath("/me", 0);
        }
        assertTrue(DiagApp.INSTANCE.recordedCrashes().toString(), DiagApp.INSTANCE.recordedCrashes().isEmpty());
        assertTrue(host.printTree(), host.click("保存"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("已保存"));
        assertTrue(host.printTree(), host.printTree().contains("已保存"));
    }
}
