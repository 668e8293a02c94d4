package wiki.zyue.timeline.me;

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
import wiki.zyue.timeline.shared.model.User;

/** 我的 (P23) from home, and its profile (P24): a name saved to the server shows on 我的. */
@RunWith(RobolectricTestRunner.class)
public class MeProfileTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    static void idle() {
        DiagApp.INSTANCE.idle();
    }

    /** Signs in with phone, taps 我的 on home, then the account header: the profile page. */
    static ComposeHostView openProfile(String phone) {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, phone);
        assertTrue(host.printTree(), host.click("我的"));
        idle();
        assertTrue(host.printTree(), host.click("用户" + phone.substring(7)));
        idle();
        // The page shows the account the container holds, read on its background threads.
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<昵称: "));
        return host;
    }

    @Test
    public void newNameShowsOnMe() {
        ComposeHostView host = openProfile("13800138001");
        // The account's phone shows masked on its row.
        assertTrue(host.printTree(), host.printTree().contains("138****8001"));
        assertTrue(host.printTree(), host.type("昵称", "小远"));
        assertTrue(host.printTree(), host.click("保存"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("已保存"));
        // A saved profile leaves the page for 我的 and says so.
        assertTrue(host.printTree(), host.printTree().contains("已保存"));
        assertTrue(host.printTree(), host.printTree().contains("小远 | "));
    }

    /** A name typed blank shows ? in the avatar, as the first commit's profile header (SubscriptionPanelLambda 0) does, and
     *  保存 is off while it is blank, as the page's rule says, so no save goes to the server to be refused. */
    @Test
    public void aBlankNameShowsAQuestionMarkAndSaveIsOff() {
        ComposeHostView host = openProfile("13800670004");
        assertTrue(host.printTree(), host.type("昵称", "\u3000"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("[?]"));
        assertTrue(host.printTree(), host.printTree().contains("<昵称: ") && !host.printTree().contains("[保存]"));
    }

    /** Full-width spaces (an IME's 空格) around the name are not kept, as the first commit's save (SuspendTaskLambda 4) trims it. */
    @Test
    public void theNameIsSavedWithoutFullWidthSpaces() {
        ComposeHostView host = openProfile("13800210001");
        assertTrue(host.printTree(), host.type("昵称", "\u3000小远\u3000"));
        assertTrue(host.printTree(), host.click("保存"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("已保存"));
        User user = DiagApp.INSTANCE.container().sessionRepository.getCurrentUser().getValue();
        assertTrue(String.valueOf(user), user != null && user.nickname.equals("小远"));
    }

    /** 出生日期 opens its picker (on 1995年1月1日 with none set); the picked day is saved to the account. */
    @Test
    public void birthDateIsPickedAndSaved() {
        ComposeHostView host = openProfile("13800138003");
        assertTrue(host.printTree(), host.click("出生日期（可选）"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("\"1995年1月1日\""));
        for (String pick : new String[] {"1990", "5月", "20日"}) {
            assertTrue(host.printTree(), host.click(pick));
            idle();
        }
        assertTrue(host.printTree(), host.click("确定"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("不会出现在分享里 | 1990年5月20日]"));
        assertTrue(host.printTree(), host.click("保存"));
        idle();
        // The session's account follows the server's answer on the container's threads.
        DiagApp.INSTANCE.idleUntil(() -> {
            User user = DiagApp.INSTANCE.container().sessionRepository.getCurrentUser().getValue();
            return user != null && user.birthDate != null;
        });
        // The account as the server keeps it, read back when the page opens again.
        assertTrue(host.printTree(), host.click("用户8003"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("| 1990年5月20日]"));
        assertTrue(host.printTree(), host.printTree().contains("不会出现在分享里 | 1990年5月20日]"));
    }

    /**
     * The account's other phone renames it while this one, started without reaching /me, still holds the old name:
     * a birth date saved here keeps the other phone's name.
     */
    @Test
    public void aSaveHereKeepsTheNameTheOtherPhoneGave() {
        openProfile("13800138006");
        DiagApp.INSTANCE.install(2);
        ComposeHostView other = openProfile("13800138006");
        assertTrue(other.printTree(), other.type("昵称", "小远"));
        assertTrue(other.printTree(), other.click("保存"));
        DiagApp.INSTANCE.idleUntil(() -> other.printTree().contains("小远 | "));
        // This phone starts without reaching /me, so it holds the account as it was.
        rule.server.failPath("/me", 503);
        DiagApp.INSTANCE.install(1);
        ComposeHostView host = rule.open();
        assertTrue(host.printTree(), host.click("我的"));
        idle();
        assertTrue(host.printTree(), host.click("用户8006"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<昵称: 用户8006>"));
        assertTrue(host.printTree(), host.click("出生日期（可选）"));
        idle();
        assertTrue(host.printTree(), host.click("确定"));
        idle();
        rule.server.failPath("/me", 0);
        assertTrue(host.printTree(), host.click("保存"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("已保存"));
        assertTrue(host.printTree(), host.printTree().contains("小远 | "));
    }

    /** As the first commit's profile save (SuspendTaskLambda 4): a save the server fails offers its request id to copy. */
    @Test
    public void aServerFailureOffersItsRequestId() {
        ComposeHostView host = openProfile("13800138077");
        assertTrue(host.printTree(), host.type("昵称", "小远"));
        rule.server.failPath("/me", 500);
        assertTrue(host.printTree(), host.click("保存"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("保存失败，请稍后再试"));
        rule.server.failPath("/me", 0);
        assertTrue(host.printTree(), host.printTree().contains("复制编号"));
    }

    /**
     * A save answered once the account has signed out on this phone (the user left P24 and signed out while 保存 ran) is
     * not taken as the signed-in account: the phone stays signed out, and starts again on the sign-in page.
     */
    @Test
    public void aSaveAnsweredAfterSignOutIsLeftOut() throws Exception {
        ComposeHostView host = openProfile("13801116486");
        assertTrue(host.printTree(), host.type("昵称", "小远"));
        assertTrue(host.printTree(), host.click("保存"));
        // The save goes out; its answer waits for the main thread while the account signs out.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1500);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DiagApp.INSTANCE.container().sessionRepository.signOut(true, continuation));
        idle();
        DiagApp.INSTANCE.restart();
        ComposeHostView again = rule.open();
        assertTrue(again.printTree(), again.printTree().contains("<手机号: "));
    }
}
