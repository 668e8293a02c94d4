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

/** 设置 (P34): a choice is saved by the container's settings and is still chosen when the app's screen starts again. */
@RunWith(RobolectricTestRunner.class)
public class SettingsKeptTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static ComposeHostView start() {
        ComposeHostView host = rule.open();
        return host;
    }

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    @Test
    public void momentOrderKeptAfterRestart() {
        ComposeHostView host = start();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138003");
        host.click("我的");
        idle();
        assertTrue(host.printTree(), host.click("设置"));
        idle();
        assertTrue(host.printTree(), host.click("倒序 · 最新在上"));
        // The choice is written and read back by the container's background threads, not the looper.
        ComposeHostView page = host;
        DiagApp.INSTANCE.idleUntil(() -> page.printTree().contains("[✓ 倒序 · 最新在上]"));
        assertTrue(host.printTree(), host.printTree().contains("[✓ 倒序 · 最新在上]"));
        // The choice also reaches the server, where the account's other installs find it.
        DiagApp.INSTANCE.idleUntil(() -> rule.server.rows("13800138003", "USER_SETTINGS").toString().contains("momentOrder=DESCENDING"));
        String rows = rule.server.rows("13800138003", "USER_SETTINGS").toString();
        assertTrue(rows, rows.contains("momentOrder=DESCENDING"));
        // The screen starts again: the signed-in account goes home, and its settings show the choice.
        host = start();
        assertTrue(host.printTree(), host.click("我的"));
        idle();
        assertTrue(host.printTree(), host.click("设置"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("[✓ 倒序 · 最新在上]"));
    }
}
