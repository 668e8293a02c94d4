package wiki.zyue.timeline;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppContainer;
import unnamed.CommandRunner;
import unnamed.ComposeHostView;
import unnamed.DateUnit;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Timeline;

/** Home (issue 10, P04): from a fresh install, signing in on the sign-in page leads to the home page with the account's timelines. */
@RunWith(RobolectricTestRunner.class)
public class HomeAfterSignInTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    @Test
    public void signingInShowsHome() {
        ComposeHostView host = rule.open();
        assertTrue(host.printTree(), host.click("同意用户协议和隐私政策"));
        assertTrue(host.printTree(), host.type("手机号", "13800138000"));
        assertTrue(host.printTree(), host.click("获取验证码"));
        idle();

        DiagApp.INSTANCE.idleUntil(() -> rule.server.lastCode("13800138000") != null);
        idle();
        // The container's session asks the API stand-in, which logs the code it sent.
        assertTrue(host.printTree(), host.type("验证码", rule.server.lastCode("13800138000")));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("知道了，继续"));
        // A new account's first sign-in opens the first-run guide over home; its last page skips to home.
        assertTrue(host.printTree(), host.click("知道了，继续"));
        idle();
        assertTrue(host.printTree(), host.click("先跳过，去首页看看"));
        idle();
        // The home page (P04) over the signed-in account's timelines: a new stand-in account has none.
        assertTrue(host.printTree(), host.printTree().contains("\"我的时间线\""));
        // The empty state shows once the first sync, on the container's background threads, has loaded nothing.
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("\"还没有时间线\""));
        assertTrue(host.printTree(), host.printTree().contains("\"还没有时间线\""));

        // Signed out from 我的 over 总览, the account signs in again: it goes home, not to the tab left open.
        assertTrue(host.printTree(), host.click("总览"));
        idle();
        new CommandRunner(DiagApp.INSTANCE.controller(host), 18).provideValue();
        idle();
        assertTrue(host.printTree(), host.click("退出登录"));
        assertTrue(host.printTree(), host.click("退出登录"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: "));
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138000");
        assertTrue(host.printTree(), host.printTree().contains("\"我的时间线\""));
    }

    /**
     * Another account signed in on this phone clears the first one's data here; when the first signs in again, home shows
     * its timelines loading while its first sync since runs, not the empty state (the first commit's TimelineLoader tells
     * a first sync by no last sync time, as on a fresh install).
     */
    @Test
    public void anAccountBackAfterAnotherShowsLoadingNotTheEmptyState() throws Exception {
        AppContainer app = DiagApp.INSTANCE.signIn(rule.server, "13801116210");
        app.entryRepository.mergeTimelines(new Timeline(app.entryRepository.newId(), "驾考", "", null, new FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0),
                null, null, null, 0, false, false, 0, 0L, 0L, 0xFEC), null);
        DiagApp.INSTANCE.idleUntil(() -> app.entryRepository.pendingIds().isEmpty());
        DiagApp.INSTANCE.signIn(rule.server, "13801116211");
        DiagApp.INSTANCE.idleUntil(() -> app.timelineSyncer.statusFlow.getValue().lastSyncedAt != null && !app.timelineSyncer.statusFlow.getValue().syncing);
        // The first account again, its first sync held at the stand-in (which answers one request at a time) once it is signed in.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.sessionRepository.sendCode("13801116210", cont));
        String code = rule.server.lastCode("13801116210");
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.sessionRepository.verifyCode("13801116210", code, cont));
                synchronized (rule.server) {
                    held.countDown();
                    release.await();
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }).start();
        assertTrue(held.await(10, TimeUnit.SECONDS));
        String screen;
        boolean syncing;
        try {
            ComposeHostView host = rule.open();
            idle();
            screen = host.printTree();
            syncing = app.timelineSyncer.statusFlow.getValue().syncing;
        } finally {
            release.countDown();
        }
        assertTrue(screen, syncing && screen.contains("\"我的时间线\"") && !screen.contains("还没有时间线"));
    }
}
