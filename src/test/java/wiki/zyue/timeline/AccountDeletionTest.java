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

/** P43 注销账号: the code the server sends, the deletion it applies, and its refusal for the only admin. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    static void idle() {
        DiagApp.INSTANCE.idle();
    }

    /** Signs in on the sign-in page and opens 注销账号 as the settings' entry does. */
    static ComposeHostView deletionPage(String phone) {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, phone);
        new CommandRunner(DiagApp.INSTANCE.controller(host), 24).provideValue();
        idle();
        // The page shows the signed-in number the container holds, read on its background threads.
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("获取验证码"));
        return host;
    }

    /** Asks for the code, types the one the stand-in sent, and applies. */
    private static void apply(ComposeHostView host, String phone) {
        String signInCode = rule.server.lastCode(phone);
        assertTrue(host.printTree(), host.click("获取验证码"));
        DiagApp.INSTANCE.idleUntil(() -> !signInCode.equals(rule.server.lastCode(phone)));
        idle();
        // The code field is the page's only input, still empty.
        assertTrue(host.printTree(), host.type("", rule.server.lastCode(phone)));
        assertTrue(host.printTree(), host.click("申请注销"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: ") || host.printTree().contains("你是唯一的管理员"));
    }

    @Test
    public void deletionWithTheServersCodeEndsTheSession() {
        ComposeHostView host = deletionPage("13800138005");
        // The code goes to the signed-in number.
        assertTrue(host.printTree(), host.printTree().contains("发送到 138****8005"));
        // Opening the page records no crash (its code effect casts the submit).
        assertTrue(DiagApp.INSTANCE.recordedCrashes().toString(), DiagApp.INSTANCE.recordedCrashes().isEmpty());
        apply(host, "13800138005");
        // The account is scheduled for deletion; this device forgets its session and shows sign-in.
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "));
    }

    /**
     * Signing in again within the cooling-off the page promises (15 天): a new timeline is refused, the page shows the
     * day the deletion is due, and 撤销注销 withdraws it on the server (a refusal is told, and the deletion stays; a withdrawal
     * is told though the account's reload after it finds no answer), so the page offers 申请注销 again.
     */
    @Test
    public void aPendingDeletionIsDueAfterFifteenDaysAndCanBeRevoked() {
        ComposeHostView host = deletionPage("13800138009");
        apply(host, "13800138009");
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138009");
        new CommandRunner(DiagApp.INSTANCE.controller(host), 13).provideValue();
        idle();
        assertTrue(host.printTree(), host.printTree().contains("账号正在注销中，只能查看、撤销注销或导出数据") && !host.printTree().contains("<标题: "));
        new CommandRunner(DiagApp.INSTANCE.controller(host), 24).provideValue();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("账号注销中"));
        java.time.LocalDate due = java.time.LocalDate.now().plusDays(15);
        assertTrue(host.printTree(), host.printTree().contains("将于 " + due.getYear() + "年" + due.getMonthValue() + "月" + due.getDayOfMonth() + "日 删除"));
        // A refusal is told in the server's words, and the deletion stays.
        rule.server.failPath("/account/deletion", 503);
        try {
            assertTrue(host.printTree(), host.click("撤销注销"));
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("服务暂时不可用"));
            assertTrue(host.printTree(), host.printTree().contains("服务暂时不可用") && host.printTree().contains("账号注销中"));
        } finally {
            rule.server.failPath("/account/deletion", 0);
        }
        // Withdrawn on the server, it is told so, though the account's reload after it finds no answer.
        rule.server.failPath("/me", 503);
        try {
            assertTrue(host.printTree(), host.click("撤销注销"));
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("获取验证码") && host.printTree().contains("已撤销注销"));
        } finally {
            rule.server.failPath("/me", 0);
        }
        assertTrue(host.printTree(), host.printTree().contains("获取验证码") && !host.printTree().contains("账号注销中") && host.printTree().contains("已撤销注销"));
    }

    /**
     * Once the 15 days are over the deletion is carried out: the number signs in as a new account, whose 注销账号 offers
     * the request again, and the deleted account's timeline is gone; it stayed 账号注销中 past its day, all kept.
     */
    @Test
    public void theDeletionIsCarriedOutOnceTheCoolingOffEnds() {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800830003");
        new CommandRunner(DiagApp.INSTANCE.controller(host), 13).provideValue();
        idle();
        assertTrue(host.printTree(), host.type("标题", "考研之路"));
        assertTrue(host.printTree(), host.click("保存"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("[考研之路"));
        new CommandRunner(DiagApp.INSTANCE.controller(host), 24).provideValue();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("获取验证码"));
        String signInCode = rule.server.lastCode("13800830003");
        assertTrue(host.printTree(), host.click("获取验证码"));
        DiagApp.INSTANCE.idleUntil(() -> !signInCode.equals(rule.server.lastCode("13800830003")));
        assertTrue(host.printTree(), host.type("", rule.server.lastCode("13800830003")));
        assertTrue(host.printTree(), host.click("申请注销"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: "));
        rule.server.endDeletionPeriod("13800830003");
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800830003");
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("新建第一条时间线") || host.printTree().contains("考研之路"));
        assertTrue(host.printTree(), !host.printTree().contains("考研之路"));
        new CommandRunner(DiagApp.INSTANCE.controller(host), 24).provideValue();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("获取验证码") || host.printTree().contains("账号注销中"));
        assertTrue(host.printTree(), host.printTree().contains("获取验证码") && !host.printTree().contains("账号注销中"));
    }

    /** A ban on an account whose deletion is pending clears the deletion (the first commit's setBanned): once lifted, the cooling-off's end deletes nothing. */
    @Test
    public void aBanClearsAPendingDeletion() {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13801120681");
        new CommandRunner(DiagApp.INSTANCE.controller(host), 13).provideValue();
        idle();
        assertTrue(host.printTree(), host.type("标题", "考研之路") && host.click("保存"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("[考研之路"));
        new CommandRunner(DiagApp.INSTANCE.controller(host), 24).provideValue();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("获取验证码"));
        apply(host, "13801120681");
        // Banned until now, so lifted at its next call.
        rule.server.disableAccount("13801120681", "TERMS_VIOLATION", System.currentTimeMillis());
        rule.server.endDeletionPeriod("13801120681");
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13801120681");
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("新建第一条时间线") || host.printTree().contains("考研之路"));
        assertTrue(host.printTree(), host.printTree().contains("考研之路"));
    }

    /** An answer to 申请注销 that is no deletion status (status 200, another body) leaves 申请注销 usable; it recorded a crash and kept the page busy. */
    @Test
    public void anAnswerThatIsNoDeletionStatusLeavesApplyOn() {
        ComposeHostView host = deletionPage("13800139702");
        String signInCode = rule.server.lastCode("13800139702");
        assertTrue(host.printTree(), host.click("获取验证码"));
        DiagApp.INSTANCE.idleUntil(() -> !signInCode.equals(rule.server.lastCode("13800139702")));
        assertTrue(host.printTree(), host.type("", rule.server.lastCode("13800139702")));
        rule.server.failPath("/account/deletion", 200);
        try {
            assertTrue(host.printTree(), host.click("申请注销"));
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("[申请注销]"));
        } finally {
            rule.server.failPath("/account/deletion", 0);
        }
        assertTrue(DiagApp.INSTANCE.recordedCrashes().toString(), DiagApp.INSTANCE.recordedCrashes().isEmpty());
        assertTrue(host.printTree(), host.click("申请注销"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: "));
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "));
    }

    /** An answer to 获取验证码 that is no sent code (status 200, another body) gives 获取验证码 back; it recorded a crash and held the button for 60 s. */
    @Test
    public void anAnswerThatIsNoSentCodeGivesGetCodeBack() {
        ComposeHostView host = deletionPage("13800139904");
        String signInCode = rule.server.lastCode("13800139904");
        rule.server.failPath("/account/deletion/code", 200);
        try {
            assertTrue(host.printTree(), host.click("获取验证码"));
            idle();
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("获取验证码"));
        } finally {
            rule.server.failPath("/account/deletion/code", 0);
        }
        assertTrue(DiagApp.INSTANCE.recordedCrashes().toString(), DiagApp.INSTANCE.recordedCrashes().isEmpty());
        assertTrue(host.printTree(), host.click("获取验证码"));
        DiagApp.INSTANCE.idleUntil(() -> !signInCode.equals(rule.server.lastCode("13800139904")));
        assertTrue(host.printTree(), !signInCode.equals(rule.server.lastCode("13800139904")));
    }

    /** 撤销注销 answered with no deletion status (status 200, another body) reached the server: it says 撤销失败, not that it could not connect. */
    @Test
    public void anAnswerToRevokeThatIsNoStatusSaysRevokeFailed() {
        ComposeHostView host = deletionPage("13801032001");
        apply(host, "13801032001");
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13801032001");
        new CommandRunner(DiagApp.INSTANCE.controller(host), 24).provideValue();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("账号注销中"));
        rule.server.failPath("/account/deletion", 200);
        try {
            assertTrue(host.printTree(), host.click("撤销注销"));
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("撤销失败") || host.printTree().contains("连不上服务器"));
        } finally {
            rule.server.failPath("/account/deletion", 0);
        }
        assertTrue(host.printTree(), host.printTree().contains("撤销失败，请稍后再试") && !host.printTree().contains("连不上服务器"));
    }

    @Test
    public void theOnlyAdminIsRefused() {
        ComposeHostView host = deletionPage("13800138006");
        rule.server.makeAdmin("13800138006");
        apply(host, "13800138006");
        assertTrue(host.printTree(), host.printTree().contains("你是唯一的管理员，请先在后台把管理员权限交给其他人再注销"));
    }

    /**
     * 申请注销 answered once the account has signed out on this phone and another account signed in (the user left P43 and
     * switched accounts while the request ran) ends only the account it was made for: the other account stays signed in,
     * and the next start opens its home, not the sign-in page.
     */
    @Test
    public void aDeletionAnsweredAfterAnotherSignInLeavesThatAccountSignedIn() throws Exception {
        ComposeHostView host = deletionPage("13801116680");
        String signInCode = rule.server.lastCode("13801116680");
        assertTrue(host.printTree(), host.click("获取验证码"));
        DiagApp.INSTANCE.idleUntil(() -> !signInCode.equals(rule.server.lastCode("13801116680")));
        idle();
        assertTrue(host.printTree(), host.type("", rule.server.lastCode("13801116680")));
        assertTrue(host.printTree(), host.click("申请注销"));
        // The request goes out; its answer waits for the main thread while the account signs out and another signs in.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1500);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DiagApp.INSTANCE.container().sessionRepository.signOut(true, continuation));
        DiagApp.INSTANCE.signIn(rule.server, "13801116681");
        idle();
        DiagApp.INSTANCE.restart();
        ComposeHostView again = rule.open();
        assertTrue(again.printTree(), !again.printTree().contains("<手机号: ") && again.printTree().contains("我的"));
    }
}
