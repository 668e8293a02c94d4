package wiki.zyue.timeline.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Collections;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CommandRunner;
import unnamed.ComposeHostView;
import unnamed.MainRoute;
import unnamed.MembershipSyncController;
import unnamed.TimelineHelpers;
import unnamed.TimelineIdEvent;
import unnamed.TimelineRepository3;
import unnamed.UiNode;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Timeline;

/** P04 首页 (issue 10): the home lists the account's timelines one a row, or two a row once 设置 chooses 两列栅格. */
@RunWith(RobolectricTestRunner.class)
public class HomeLayoutTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();
    private ComposeHostView host;

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    /** Each title saved as a new timeline through 新建时间线. */
    private void newTimelines(MembershipSyncController controller, String... titles) {
        for (String title : titles) {
            new CommandRunner(controller, 13).provideValue();
            idle();
            host.type("标题", title);
            host.click("保存");
            idle();
        }
    }

    // The row of the home grid (a child of its list node) that holds the timeline's card.
    private UiNode rowOf(String title) {
        UiNode list = find(host.getRoot());
        for (UiNode row : list.children) {
            if (row.findClickable(title) != null) {
                return row;
            }
        }
        throw new AssertionError(host.printTree());
    }

    private static UiNode find(UiNode node) {
        UiNode found = "list".equals(node.kind) ? node : null;
        for (int k = 0; found == null && k < node.children.size(); k++) {
            found = find(node.children.get(k));
        }
        return found;
    }

    @Test
    public void gridChosenInSettingsShowsTwoColumns() {
        host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138301");
        MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
        // The empty state shows once the first sync, on the container's background threads, has loaded nothing.
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("\"还没有时间线\""));
        assertTrue(host.printTree(), host.printTree().contains("\"还没有时间线\""));
        newTimelines(controller, "考研之路", "学车");
        assertNotEquals(host.printTree(), rowOf("学车"), rowOf("考研之路"));
        assertTrue(host.click("我的"));
        idle();
        assertTrue(host.click("设置"));
        idle();
        assertTrue(host.printTree(), host.click("两列栅格"));
        controller.operationQueue.resetTo(MainRoute.INSTANCE);
        idle();
        // The choice is written and read back on the container's background threads.
        DiagApp.INSTANCE.idleUntil(() -> rowOf("学车") == rowOf("考研之路"));
        assertEquals(host.printTree(), rowOf("学车"), rowOf("考研之路"));
        // A grid card opens its timeline's page (P07), as a list row does.
        assertTrue(host.printTree(), host.click("学车"));
        idle();
        assertTrue(host.printTree(), controller.operationQueue.current() instanceof TimelineIdEvent);
        controller.operationQueue.popBackStack();
        idle();
        // The header's toggle goes back to one a row.
        assertTrue(host.printTree(), host.click("改为列表"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("改为两列栅格"));
        assertNotEquals(host.printTree(), rowOf("学车"), rowOf("考研之路"));
    }

    /** A card counts its timeline as its header does (a new timeline counts from today). */
    @Test
    public void theEmptyHomeStartsATimelineFromACategory() {
        host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13801091001");
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("\"还没有时间线\""));
        // Under the empty state: 新建第一条时间线, then 可以从这些开始 over a chip a category, which opens the new
        // timeline's form in it.
        String screen = host.printTree();
        assertTrue(screen, screen.contains("[新建第一条时间线]") && screen.contains("\"可以从这些开始\""));
        assertTrue(screen, host.click("学车"));
        idle();
        screen = host.printTree();
        assertTrue(screen, screen.contains("\"新建时间线\"") && screen.contains("[学车 | selected]"));
    }

    @Test
    public void aCardShowsItsTimelinesCount() {
        host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138302");
        new CommandRunner(DiagApp.INSTANCE.controller(host), 13).provideValue();
        idle();
        host.type("标题", "那年夏天");
        host.click("恋爱");
        host.click("保存");
        idle();
        // 恋爱 counts days, the start day being 第 0 天 as on the timeline's page, told 在一起第 N 天 as the guide's 恋爱 says.
        assertTrue(host.printTree(), host.printTree().contains(" | 在一起第 0 天 | 0 个时刻]"));
        // Its moments count, but not one deleted.
        TimelineRepository3 timelines = DiagApp.INSTANCE.container().entryRepository;
        Timeline timeline = (Timeline) timelines.getMediaFlow(TimelineHelpers.findTimelineId(DiagApp.INSTANCE.controller(host), "那年夏天")).getValue();
        for (String id : new String[] {"m-1", "m-2"}) {
            timelines.saveMoment(new Moment(id, timeline.id, null, timeline.start, "出发", "", null, false, false, null, 0, 1L, 1L, 0x27E0),
                    Collections.emptyList(), null, null);
        }
        timelines.deleteMoment("m-2");
        idle();
        assertTrue(host.printTree(), host.printTree().contains(" | 在一起第 0 天 | 1 个时刻]"));
    }

    /** The header's line under 我的时间线 (按最近更新) opens 设置, where the home's order is chosen, and home then sorts by it. */
    @Test
    public void theOrderLineOpensSettingsAndHomeSortsByTheChoice() {
        host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800770010");
        MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
        newTimelines(controller, "一号", "二号");
        assertTrue(host.printTree(), host.click("按最近更新"));
        idle();
        assertTrue(host.printTree(), host.click("手动"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("[✓ 手动]"));
        controller.operationQueue.resetTo(MainRoute.INSTANCE);
        idle();
        String tree = host.printTree();
        assertTrue(tree, tree.contains("[手动排序]") && tree.indexOf("[一号") < tree.indexOf("[二号"));
    }

    /** Offline: once a sync cannot reach the server, the home says so over its list. */
    @Test
    public void unreachableServerShowsTheOfflineBanner() {
        host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13801112408");
        assertTrue(host.printTree(), host.printTree().contains("\"我的时间线\"") && !host.printTree().contains("离线中"));
        rule.server.stop();
        try {
            DiagApp.INSTANCE.container().timelineSyncer.syncTrigger.fire();
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("离线中，联网后自动同步"));
            assertTrue(host.printTree(), host.printTree().contains("\"离线中，联网后自动同步\""));
        } finally {
            // The next test's application starts against a server that answers.
            rule.server = DiagApp.INSTANCE.startServer();
        }
    }
}
