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

import wiki.zyue.timeline.diag.DiagApp;

import unnamed.ComposeHostView;
import wiki.zyue.timeline.diag.AppRule;

/** Sign-in (P02) against the API stand-in: a malformed number, a wrong code and an account that doesn't load show the server's reasons. */
@RunWith(RobolectricTestRunner.class)
public class SignInMessagesTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    @Test
    public void malformedNumberAndWrongCodeAreRefused() {
        ComposeHostView host = rule.open();
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "23800138000");
        host.click("获取验证码");
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("\"手机号格式不对\""));
        assertTrue(host.printTree(), host.printTree().contains("\"手机号格式不对\""));

        host.type("手机号", "13800138001");
        host.click("获取验证码");
        idle();
        DiagApp.INSTANCE.idleUntil(() -> rule.server.lastCode("13800138001") != null);
        String wrong = rule.server.lastCode("13800138001").equals("111111") ? "222222" : "111111";
        host.type("验证码", wrong);
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("\"验证码不对或已过期\""));
        assertTrue(host.printTree(), host.printTree().contains("\"验证码不对或已过期\""));
        assertTrue(host.printTree(), host.printTree().contains("<验证码: >"));
    }

    @Test
    public void anAccountThatDoesNotLoadKeepsTheSignInPage() {
        ComposeHostView host = rule.open();
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800138002");
        host.click("获取验证码");
        idle();
        DiagApp.INSTANCE.idleUntil(() -> rule.server.lastCode("13800138002") != null);
        rule.server.failPath("/me", 503);
        try {
            host.type("验证码", rule.server.lastCode("13800138002"));
            idle();
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("\"服务暂时不可用\""));
            assertTrue(host.printTree(), host.printTree().contains("\"服务暂时不可用\"") && host.printTree().contains("<验证码: "));
        } finally {
            rule.server.failPath("/me", 0);
        }
    }

    /** An answer to 获取验证码 that is no sent code (status 200, another body) says so and gives the button back; it recorded a crash and took 获取验证码 away for good. */
    @Test
    public void anAnswerThatIsNoSentCodeGivesTheButtonBack() {
        ComposeHostView host = rule.open();
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800139900");
        rule.server.failPath("/auth/sms/send", 200);
        try {
            assertTrue(host.printTree(), host.click("获取验证码"));
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("现在连不上服务器，请稍后再试"));
            assertTrue(host.printTree(), host.printTree().contains("现在连不上服务器，请稍后再试"));
        } finally {
            rule.server.failPath("/auth/sms/send", 0);
        }
        assertTrue(DiagApp.INSTANCE.recordedCrashes().toString(), DiagApp.INSTANCE.recordedCrashes().isEmpty());
        assertTrue(host.printTree(), host.click("获取验证码"));
        DiagApp.INSTANCE.idleUntil(() -> rule.server.lastCode("13800139900") != null);
        assertTrue(host.printTree(), rule.server.lastCode("13800139900") != null);
    }

    /** An answer to the code that is no sign-in (status 200, another body) says so and empties the code; it recorded a crash and 登录 never went on. */
    @Test
    public void anAnswerThatIsNoSignInLetsTheCodeGoAgain() {
        ComposeHostView host = rule.open();
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800139901");
        host.click("获取验证码");
        // The send's answer taken (its countdown runs), so it can't come after the code's and clear what that says.
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("s 后重发"));
        rule.server.failPath("/auth/sms/verify", 200);
        try {
            host.type("验证码", rule.server.lastCode("13800139901"));
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("登录没有成功，请稍后再试"));
            assertTrue(host.printTree(), host.printTree().contains("登录没有成功，请稍后再试") && host.printTree().contains("<验证码: >"));
        } finally {
            rule.server.failPath("/auth/sms/verify", 0);
        }
        assertTrue(DiagApp.INSTANCE.recordedCrashes().toString(), DiagApp.INSTANCE.recordedCrashes().isEmpty());
        host.type("验证码", rule.server.lastCode("13800139901"));
        DiagApp.INSTANCE.idleUntil(() -> !host.printTree().contains("<验证码: "));
        assertTrue(host.printTree(), !host.printTree().contains("<验证码: "));
    }
}
