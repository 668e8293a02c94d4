package wiki.zyue.timeline.catalog;

import static org.junit.Assert.assertEquals;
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

import unnamed.ComposeHostView;
import unnamed.DemoAndroidUpdate;
import unnamed.ScreenCatalog;
import unnamed.ScreenEntry;
import wiki.zyue.timeline.MainActivity;
import wiki.zyue.timeline.diag.DiagApp;

/** The prototype screen catalogue (issue 21): its 182 entries build, and an entry run on the screens' controller opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCatalogTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = DiagApp.INSTANCE.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // The update demo is app-wide state: the next test's app starts without it.
    @After
    public void stopKoin() {
        DemoAndroidUpdate.enabled.setValue(Boolean.FALSE);
        DiagApp.INSTANCE.stop();
    }

    @Test
    public void entryShowsItsPage() {
        assertEquals(182, ScreenCatalog.screens.size());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.find(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        DiagApp.INSTANCE.signInOnPage(host, server, "13800138000");
        ScreenEntry entry = null;
        for (Object screen : ScreenCatalog.screens) {
            entry = "有新版本 · 安卓 · 下载中".equals(((ScreenEntry) screen).title) ? (ScreenEntry) screen : entry;
        }
        assertEquals("P48", entry.code);
        entry.content.invoke(DiagApp.INSTANCE.controller(host));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // P48 with the update panel's demo part-way through the download.
        assertTrue(host.printTree(), host.printTree().contains("\"35%\""));
        assertTrue(host.printTree(), host.printTree().contains("\"3.3 MB / 9.4 MB\""));
    }
}
