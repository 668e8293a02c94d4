package wiki.zyue.timeline.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Objects;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ComposeHostView;
import unnamed.SuspendWorker;
import unnamed.TextTheme;
import unnamed.ThemeApplier;
import unnamed.UiNode;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;

/** 外观 (P25), opened from 我的: 深色 becomes the chosen dark mode, and home is dark after a restart. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceDarkTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    /** The text theme the screens compose in (ThemeApplier's local), from the first node that holds it. */
    static TextTheme theme(UiNode node) {
        Object theme = node.locals == null ? null : node.locals.values.get(ThemeApplier.lruCache);
        for (int i = 0; theme == null && i < node.children.size(); i++) {
            theme = theme(node.children.get(i));
        }
        return (TextTheme) theme;
    }

    @Test
    public void darkKeptOnHomeAfterRestart() {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138004");
        host.click("我的");
        idle();
        assertTrue(host.printTree(), host.click("外观"));
        idle();
        assertTrue(host.printTree(), host.click("深色"));
        // The choice is written and read back on the container's background threads.
        ComposeHostView page = host;
        DiagApp.INSTANCE.idleUntil(() -> page.printTree().contains("[✓ 深色]"));
        assertTrue(host.printTree(), host.printTree().contains("[✓ 深色]"));
        assertTrue(host.printTree(), host.printTree().contains("[浅色]"));
        DiagApp.INSTANCE.restart();
        host = rule.open();
        assertTrue(host.printTree(), host.printTree().contains("[我的]"));
        assertTrue(theme(host.getRoot()).colors.isDark);
        // Later the access token expires: the next sync renews it with the refresh token kept over the restart, and
        // home stays signed in rather than going back to sign-in.
        SuspendWorker sync = DiagApp.INSTANCE.container().timelineSyncer;
        // On a loaded machine the start's first cycle may still be on its way: then the renewing one is the first.
        DiagApp.INSTANCE.idleUntil(() -> sync.statusFlow.getValue().lastSyncedAt != null);
        Long synced = sync.statusFlow.getValue().lastSyncedAt;
        rule.server.expireAccessTokens();
        sync.syncTrigger.fire();
        ComposeHostView home = host;
        DiagApp.INSTANCE.idleUntil(() -> home.printTree().contains("<手机号: ") || !Objects.equals(synced, sync.statusFlow.getValue().lastSyncedAt));
        assertTrue(host.printTree(), host.printTree().contains("[我的]") && !Objects.equals(synced, sync.statusFlow.getValue().lastSyncedAt));
    }

    /** 跟随系统, the settings' default, follows the system's night mode. */
    @Test
    @Config(qualifiers = "night")
    public void followsTheSystemsNightMode() {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138005");
        assertTrue(host.printTree(), theme(host.getRoot()).colors.isDark);
    }
}
