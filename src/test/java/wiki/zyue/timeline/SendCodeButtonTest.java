package wiki.zyue.timeline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;

/** P02's 获取验证码: only for an 11-digit number; after a send it counts the seconds down, then offers 重新获取. */
@RunWith(RobolectricTestRunner.class)
public class SendCodeButtonTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static int secondsLeft(ComposeHostView host) {
        Matcher m = Pattern.compile("(\\d+)s 后重发").matcher(host.printTree());
        assertTrue(host.printTree(), m.find());
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void theLabelCountsDownAfterASend() {
        ComposeHostView host = rule.open();
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "1380013803");
        assertFalse(host.printTree(), host.click("获取验证码"));
        host.type("手机号", "13800138031");
        assertTrue(host.printTree(), host.click("获取验证码"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("s 后重发"));
        int first = secondsLeft(host);
        // The count starts at the wait the server gives with the code (60 s).
        assertTrue(host.printTree(), first >= 58);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(host.printTree(), secondsLeft(host) == first - 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(host.printTree(), host.click("重新获取"));
    }

    /** After a restart within the wait, the page offers 获取验证码 again, but no second code goes out: the server says to wait and the first code still signs in. */
    @Test
    public void aSendAfterARestartWithinTheWaitIsRefused() {
        ComposeHostView host = rule.open();
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800430011");
        assertTrue(host.printTree(), host.click("获取验证码"));
        DiagApp.INSTANCE.idleUntil(() -> rule.server.lastCode("13800430011") != null);
        String first = rule.server.lastCode("13800430011");
        DiagApp.INSTANCE.restart();
        ComposeHostView again = rule.open();
        DiagApp.INSTANCE.idleUntil(() -> again.printTree().contains("<手机号: "));
        again.click("同意用户协议和隐私政策");
        again.type("手机号", "13800430011");
        assertTrue(again.printTree(), again.click("获取验证码"));
        DiagApp.INSTANCE.idleUntil(() -> again.printTree().contains("发送太频繁，请稍后再试"));
        assertTrue(again.printTree(), again.printTree().contains("发送太频繁，请稍后再试"));
        assertTrue(first.equals(rule.server.lastCode("13800430011")));
    }
}
