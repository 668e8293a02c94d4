package wiki.zyue.timeline.catalog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppRoot;
import unnamed.ComposeHostView;
import unnamed.DemoAndroidUpdate;
import unnamed.MembershipSyncController;
import unnamed.ScreenCatalog;
import unnamed.ScreenEntry;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;

/**
 * The prototype screen catalogue (issue 21): with the root on the demo state (AppState.prototype), each of the 182
 * entries, run on the screens' controller, composes its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenCatalogWalkTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    @After
    public void reset() {
        DemoAndroidUpdate.enabled.setValue(Boolean.FALSE);
        AppRoot.prototype = false;
    }

    /** Each page code's routes, as the root composes them. */
    private static final String PAGES = "P01 Splash, P02 Login, P03 OnboardingPage, P04 Main, P05 Search, P06 TimelineEdit, "
            + "P07 TimelineIdEvent, P08 TimelineMenu, P09 PhaseEdit, P10 MomentEdit, P11 MomentEdit, P12 MomentDetail, "
            + "P13 PhotoViewer|CoverViewer, P14 MoveHomeAction, P15 ReminderEdit, P16 Main, P17 ShareEntry, P18 VisibilityAction, "
            + "P19 SharePreview, P20 ShareLinkSettings, P21 EntryRoute, P22 RedeemCodeAction, P23 Main, P24 Profile, "
            + "P25 WelcomePage, P26 Reminders, P27 OpenAccess, P28 OpenAccessDetail, P29 TokenCreated, P30 ApiDocs, P31 Archive, "
            + "P32 Trash, P33 Export, P34 Settings, P35 About, P36 TraySimPage, P37 Member, P39 QuotaFull, P40 Redeem, "
            + "P41 MembershipRecords, P42 LicensesPage, P43 AccountDeletion, P44 Banned, P46 Main, P47 UpdateRequired, "
            + "P48 UpdateAvailable, P49 Help, P50 FeedbackCompose, P51 MyFeedback|FeedbackDetail, P52 Contact, P53 Diagnostics, "
            + "P54 DiagnosticsRequest, P55 UpdatedNotice, P56 ReleaseHistory";

    @Test
    public void everyEntryComposesItsPage() {
        AppRoot.prototype = true;
        ComposeHostView host = rule.open();
        MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
        assertNotNull(controller.appState.prototype);
        StringBuilder report = new StringBuilder();
        for (Object screen : ScreenCatalog.screens) {
            ScreenEntry entry = (ScreenEntry) screen;
            String tree;
            try {
                entry.content.invoke(controller);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                tree = host.printTree();
                // A route that the root composes no screen for shows only its name.
                tree = tree.isBlank() || tree.contains(String.valueOf(controller.operationQueue.current())) ? "FAIL no page " + tree : tree;
                String route = String.valueOf(controller.operationQueue.current()).replaceAll("\\(.*", "");
                tree = PAGES.matches(".*\\b" + entry.code + " [A-Za-z|]*\\b" + route + "\\b.*") ? tree : "FAIL not its page " + tree;
            } catch (RuntimeException e) {
                tree = "FAIL " + e;
            }
            report.append(entry.code).append(' ').append(entry.title).append(" => ").append(controller.operationQueue.current())
                    .append(" :: ").append(tree.replace('\n', ' ')).append('\n');
        }
        System.out.println(report);
        assertFalse(report.toString(), report.toString().contains("FAIL"));
    }

    /** Entries whose scenario sets the demo backend's state show that state, not the running container's. */
    @Test
    public void entriesShowTheirScenarioState() {
        AppRoot.prototype = true;
        ComposeHostView host = rule.open();
        MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
        String[][] checks = {
                {"分享网页 · 访问码", "请输入分享人告诉你的访问码"},
                {"分享网页 · 内容", "念念长大"},
                {"我的 · 普通会员 · 月付", "普通月付"},
                {"会员中心 · 高级会员 · 年付", "当前：高级年付"},
                {"需要更新（强制）", "最低可运行版本 2026.10.18.1.release"},
                {"我的反馈 · 有新回复", "FB-1042"},
                // The demo backend's knobs (TimelineRepository2.knobs) that the scenario sets. Two entries of one page
                // run apart: the page stays composed from the one to the next, with its request still running.
                // Still on the page (保存 waits), not back on 我的 with 已保存.
                {"个人资料 · 保存中", "<昵称: 阿远>"},
                {"我的 · 退出登录 · 有没上传的照片", "现在退出，这些改动和照片会丢失"},
                {"个人资料 · 保存失败", "连不上服务器，资料没有保存"},
                {"账号已停用 · 退出前未同步提醒", "账号停用期间不能同步，现在退出这些改动和照片会丢失"},
                // The avatar, not tappable while it uploads, prints as text (beside the page's title) instead of [阿]; 更换头像 tells 正在更换….
                {"个人资料 · 正在更换头像", "个人资料 | 阿 | 正在更换…]"},
                {"注销账号 · 唯一的管理员不能注销", "你是唯一的管理员，请先在后台把管理员权限交给其他人再注销"},
                {"个人资料 · 换头像次数用完", "今天换头像的次数用完了"},
                {"登录 · 换另一个手机号且有未同步改动", "还有 3 条改动、2 张照片未同步"},
                // The outcome the scenario leaves for the page (the demo support repository's pending event): the sent page, not the form.
                {"意见反馈 · 已提交", "FB-1043"},
        };
        for (String[] check : checks) {
            for (Object screen : ScreenCatalog.screens) {
                if (((ScreenEntry) screen).title.equals(check[0])) {
                    ((ScreenEntry) screen).content.invoke(controller);
                }
            }
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains(check[1]));
            assertTrue(check[0] + ": " + host.printTree(), host.printTree().contains(check[1]));
        }
    }

    /** 记录时刻 · 已记录位置: the prototype's 用当前位置 marks the demo's position, as the entry's note tells (点地点右侧的“用当前位置”之后). */
    @Test
    public void theLocateEntryMarksTheDemoPosition() {
        AppRoot.prototype = true;
        ComposeHostView host = rule.open();
        MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
        for (Object screen : ScreenCatalog.screens) {
            if (((ScreenEntry) screen).title.equals("记录时刻 · 已记录位置")) {
                ((ScreenEntry) screen).content.invoke(controller);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(host.printTree(), host.click("用当前位置"));
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("已标记位置"));
        assertTrue(host.printTree(), host.printTree().contains("已标记位置") && host.printTree().contains("30.2741, 120.1551"));
    }

    /** 时刻详情 · 已标记位置 shows its coordinates also where it runs after 定位权限被永久拒绝, as the catalogue walks them. */
    @Test
    public void theMarkedPlaceEntryShowsItsCoordinatesAfterTheDeniedOne() {
        AppRoot.prototype = true;
        ComposeHostView host = rule.open();
        MembershipSyncController controller = DiagApp.INSTANCE.controller(host);
        for (String title : new String[] {"记录时刻 · 定位权限被永久拒绝", "时刻详情 · 已标记位置"}) {
            for (Object screen : ScreenCatalog.screens) {
                if (((ScreenEntry) screen).title.equals(title)) {
                    ((ScreenEntry) screen).content.invoke(controller);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("已标记位置"));
        assertTrue(host.printTree(), host.printTree().contains("已标记位置") && host.printTree().contains("30.2741, 120.1551"));
    }
}
