package wiki.zyue.timeline;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import apiserver.ApiServer;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AppStage;
import unnamed.ComposeHostView;
import unnamed.NodeKeys;
import unnamed.UiEventHandler;

import wiki.zyue.timeline.diag.DiagApp;

/** P03: the first-run guide (AppStage.ONBOARDING): its first page turns to the second, whose scenario opens a new timeline. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunGuideTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = DiagApp.INSTANCE.startServer();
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

    @Test
    public void newAccountSeesTheGuide() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        host.click("同意用户协议和隐私政策");
        host.type("手机号", "13800138021");
        host.click("获取验证码");
        idle();
        host.type("验证码", server.lastCode("13800138021"));
        idle();
        // The first commit's AppStage handler: ONBOARDING opens the guide.
        new UiEventHandler(DiagApp.INSTANCE.controller(host), 3).emit(AppStage.ONBOARDING, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        idle();
        String screen = host.printTree();
        assertTrue(screen, screen.contains("\"1 / 2\"") && screen.contains("你的回忆只属于你") && screen.contains("帮助改进体验"));
        assertTrue(screen, host.click("知道了，继续"));
        idle();
        screen = host.printTree();
        assertTrue(screen, screen.contains("\"2 / 2\"") && screen.contains("先记哪件事？"));
        assertTrue(screen, host.click("在一起第 N 天、周年提醒"));
        idle();
        assertTrue(host.printTree(), host.printTree().contains("\"新建时间线\""));
    }
}
