package wiki.zyue.timeline.timelines;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import apiserver.ApiServer;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CommandRunner;
import unnamed.ComposeHostView;
import unnamed.LocalScreenContext;
import unnamed.MembershipSyncController;
import unnamed.NodeKeys;
import unnamed.PageMode;
import unnamed.TimelineHelpers;
import unnamed.UiNode;
import wiki.zyue.timeline.MainActivity;

/** Issue 10: the timelines jobs from the app's start, signed in against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TimelineJobsTest {
    private static ApiServer server;
    private static int count;
    private ComposeHostView host;
    private MembershipSyncController controller;

    @BeforeClass
    public static void startServer() {
        server = new ApiServer(0).start();
        System.setProperty("timeline.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void stopKoin() {
        NodeKeys.koin = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String screen() {
        return host.printTree();
    }

    private String phone;

    // Each test signs a new account in, so the stand-in's rows of one test don't reach the next.
    @Before
    public void signIn() {
        phone = "1380013" + (8100 + count++);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ComposeHostView.find(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        host.click("同意用户协议和隐私政策");
        host.type("手机号", phone);
        host.click("获取验证码");
        idle();
        host.type("验证码", server.lastCode(phone));
        idle();
        controller = find(host.getRoot());
    }

    private static MembershipSyncController find(UiNode node) {
        Object found = node.locals == null ? null : node.locals.values.get(LocalScreenContext.INSTANCE);
        for (int k = 0; found == null && k < node.children.size(); k++) {
            found = find(node.children.get(k));
        }
        return (MembershipSyncController) found;
    }

    private void create(String title) {
        new CommandRunner(controller, 14).provideValue();
        idle();
        assertTrue(screen(), host.type("标题", title));
        assertTrue(screen(), host.click("保存"));
        idle();
    }

    // The sync engine pushes on its own thread; waits up to 5 s for the stand-in to hold (or drop) the title.
    private boolean onServer(String title, boolean expected) {
        for (int k = 0; k < 50 && server.rows(phone, "TIMELINE").toString().contains(title) != expected; k++) {
            idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return server.rows(phone, "TIMELINE").toString().contains(title);
    }

    /** P06 then P04 and P07: the form asks for a title; a saved timeline shows on home, opens its detail and reaches the stand-in. */
    @Test
    public void createdTimelineShowsOnHome() {
        new CommandRunner(controller, 14).provideValue();
        idle();
        assertTrue(screen(), host.click("保存"));
        idle();
        assertTrue(screen(), screen().contains("请填写标题"));
        assertTrue(screen(), host.type("标题", "考研之路"));
        assertTrue(screen(), host.click("保存"));
        idle();
        assertTrue(screen(), screen().contains("人生总览") && screen().contains("考研之路"));
        assertTrue(screen(), host.click("考研之路"));
        idle();
        assertTrue(screen(), screen().contains("考研之路") && screen().contains("删除"));
        assertTrue(String.valueOf(server.rows(phone, "TIMELINE")), onServer("考研之路", true));
    }

    /** P07 to P32: a deleted timeline leaves home for 回收站, is restored back, and is purged at the stand-in. */
    @Test
    public void deletedTimelineGoesToTrashAndBack() {
        create("学吉他");
        assertTrue(String.valueOf(server.rows(phone, "TIMELINE")), onServer("学吉他", true));
        assertTrue(screen(), host.click("学吉他"));
        idle();
        assertTrue(screen(), host.click("删除"));
        assertTrue(screen(), host.click("删除"));
        idle();
        assertTrue(screen(), screen().contains("还没有时间线"));
        new CommandRunner(controller, 26).provideValue();
        idle();
        assertTrue(screen(), screen().contains("学吉他") && host.click("恢复"));
        idle();
        assertTrue(screen(), screen().contains("[回收站]") && screen().contains("已恢复“学吉他”"));
        TimelineHelpers.setStatus(controller, PageMode.HOME);
        idle();
        assertTrue(screen(), screen().contains("学吉他") && host.click("学吉他"));
        idle();
        host.click("删除");
        host.click("删除");
        idle();
        new CommandRunner(controller, 26).provideValue();
        idle();
        assertTrue(screen(), host.click("彻底删除"));
        assertTrue(screen(), host.click("彻底删除"));
        idle();
        assertFalse(screen(), screen().contains("学吉他"));
        assertFalse(String.valueOf(server.rows(phone, "TIMELINE")), onServer("学吉他", false));
    }

    /** P31: an archived timeline (the menu's archive call) shows in 已归档, and 取消归档 takes it out. */
    @Test
    public void archivedTimelineShowsInArchive() {
        create("那年夏天");
        String id = TimelineHelpers.findTimelineId(controller, "那年夏天");
        controller.appState.timelines.setPublished(id, true);
        new CommandRunner(controller, 25).provideValue();
        idle();
        assertTrue(screen(), screen().contains("那年夏天") && host.click("取消归档"));
        idle();
        assertTrue(screen(), screen().contains("没有归档的时间线"));
    }
}
