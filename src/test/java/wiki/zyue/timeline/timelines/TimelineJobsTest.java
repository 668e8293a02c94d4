package wiki.zyue.timeline.timelines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CommandRunner;
import unnamed.ComposeHostView;
import unnamed.CountMode;
import unnamed.LocalScreenContext;
import unnamed.MembershipSyncController;
import unnamed.PageMode;
import unnamed.ReminderTargetType;
import unnamed.SortOrder;
import unnamed.SuspendWorker;
import unnamed.TimelineActionTask;
import unnamed.TimelineCategory;
import unnamed.TimelineEdit;
import unnamed.TimelineIdEvent;
import unnamed.TimelineRepository3;
import unnamed.TimelineHelpers;
import unnamed.UiNode;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.shared.api.sync.EntityType;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Location;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.diag.DiagApp;

/** Issue 10: the timelines jobs from the app's start, signed in against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TimelineJobsTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();
    private static int count;
    private ComposeHostView host;
    private MembershipSyncController controller;

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    private String screen() {
        return host.printTree();
    }

    private String phone;

    // Each test signs a new account in, so the stand-in's rows of one test don't reach the next.
    @Before
    public void signIn() {
        phone = "1380013" + (8100 + count++);
        host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, phone);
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

    // The sync engine pushes on its own thread; waits up to 10 s for the stand-in to hold (or drop) the title.
    private boolean onServer(String title, boolean expected) {
        for (int k = 0; k < 100 && rule.server.rows(phone, "TIMELINE").toString().contains(title) != expected; k++) {
            idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return rule.server.rows(phone, "TIMELINE").toString().contains(title);
    }

    /**
     * P06 then P04 and P07: the form asks for a title; a saved timeline keeps the form's category and description (without the
     * full-width spaces typed around it), shows on home, opens its detail and reaches the stand-in.
     */
    @Test
    public void createdTimelineShowsOnHome() {
        new CommandRunner(controller, 14).provideValue();
        idle();
        assertTrue(screen(), host.click("保存"));
        idle();
        assertTrue(screen(), screen().contains("请填写标题"));
        assertTrue(screen(), host.type("标题", "考研之路"));
        assertTrue(screen(), host.click("学业") && host.type("描述（可选）", "\u3000每天六小时\u3000"));
        assertTrue(screen(), host.click("保存"));
        idle();
        Timeline saved = (Timeline) controller.appState.timelines.getMediaFlow(TimelineHelpers.findTimelineId(controller, "考研之路")).getValue();
        assertTrue(String.valueOf(saved), saved.category == TimelineCategory.STUDY && "每天六小时".equals(saved.description));
        assertTrue(screen(), screen().contains("我的时间线") && screen().contains("考研之路"));
        assertTrue(screen(), host.click("考研之路"));
        idle();
        assertTrue(screen(), controller.operationQueue.current() instanceof TimelineIdEvent && screen().contains("考研之路"));
        assertTrue(String.valueOf(rule.server.rows(phone, "TIMELINE")), onServer("考研之路", true));
    }

    /** P08 to P32: a deleted timeline (once confirmed) leaves home for 回收站, is restored back, and is purged at the stand-in. */
    @Test
    public void deletedTimelineGoesToTrashAndBack() {
        // An earlier timeline already in 回收站, listed below it.
        create("练琴");
        moveToTrash("练琴");
        create("学吉他");
        assertTrue(String.valueOf(rule.server.rows(phone, "TIMELINE")), onServer("学吉他", true));
        openMenu("学吉他");
        assertTrue(screen(), host.click("删除时间线"));
        idle();
        // It asks first, telling where the timeline goes.
        assertTrue(screen(), screen().contains("回收站") && screen().contains("学吉他"));
        assertTrue(screen(), host.click("删除"));
        DiagApp.INSTANCE.idleUntil(() -> screen().contains("还没有时间线"));
        assertTrue(screen(), screen().contains("还没有时间线"));
        new CommandRunner(controller, 26).provideValue();
        idle();
        // 学吉他's 恢复 is the page's first control, before 练琴's 恢复 and 彻底删除; 练琴 stays.
        assertTrue(screen(), screen().contains("学吉他") && host.click("学吉他 > #1"));
        // 已恢复 follows the deletion's 5 s 撤销 notice.
        DiagApp.INSTANCE.idleUntil(() -> screen().contains("已恢复“学吉他”"));
        assertTrue(screen(), screen().contains("[回收站 | 练琴]") && screen().contains("已恢复“学吉他”"));
        TimelineHelpers.setStatus(controller, PageMode.HOME);
        idle();
        assertTrue(screen(), screen().contains("学吉他") && !screen().contains("练琴"));
        moveToTrash("学吉他");
        new CommandRunner(controller, 26).provideValue();
        idle();
        // 学吉他's 彻底删除, the second control, then the dialog's.
        assertTrue(screen(), host.click("学吉他 > #2"));
        assertTrue(screen(), host.click("彻底删除"));
        // The purge goes to the stand-in first, then leaves the list.
        assertFalse(String.valueOf(rule.server.rows(phone, "TIMELINE")), onServer("学吉他", false));
        DiagApp.INSTANCE.idleUntil(() -> !screen().contains("学吉他"));
        assertTrue(screen(), !screen().contains("学吉他") && screen().contains("[回收站 | 练琴]"));
    }

    /** P32: 回收站 lists the latest deletion first, whichever timeline was made first. */
    @Test
    public void trashListsTheLatestDeletionFirst() {
        create("练琴");
        create("学吉他");
        moveToTrash("练琴");
        moveToTrash("学吉他");
        new CommandRunner(controller, 26).provideValue();
        idle();
        assertTrue(screen(), screen().contains("[回收站 | 学吉他 | 练琴]"));
    }

    /** P08's 删除时间线, confirmed, tells 已删除《…》 with 撤销 for 5 s, as the first commit's delete dialog does; 撤销 brings it back. */
    @Test
    public void aDeletedTimelineIsUndoneFromHome() {
        create("学吉他");
        moveToTrash("学吉他");
        assertTrue(screen(), !screen().contains("[学吉他 |") && screen().contains("已删除《学吉他》"));
        assertTrue(screen(), host.click("撤销"));
        DiagApp.INSTANCE.idleUntil(() -> screen().contains("[学吉他 |"));
        assertTrue(screen(), screen().contains("[学吉他 |"));
        assertTrue(((TimelineRepository3) controller.appState.timelines).trashedRows(EntityType.TIMELINE).isEmpty());
    }

    /** P32: 彻底删除 of a timeline the stand-in never got (its sync failing) asks nothing of the stand-in and leaves 回收站. */
    @Test
    public void neverSyncedTimelineIsPurgedHere() {
        rule.server.failPath("/sync", 503);
        try {
            create("学吉他");
            moveToTrash("学吉他");
            DiagApp.INSTANCE.idleUntil(() -> screen().contains("还没有时间线"));
            new CommandRunner(controller, 26).provideValue();
            idle();
            assertTrue(screen(), host.click("彻底删除"));
            assertTrue(screen(), host.click("彻底删除"));
            DiagApp.INSTANCE.idleUntil(() -> !screen().contains("学吉他"));
            assertFalse(screen(), screen().contains("学吉他"));
            assertTrue(((TimelineRepository3) controller.appState.timelines).trashedRows(EntityType.TIMELINE).isEmpty());
        } finally {
            rule.server.failPath("/sync", 0);
        }
    }

    /** P32: a timeline made (with a moment), trashed and emptied from 回收站 while sync fails stays gone once sync answers again. */
    @Test
    public void neverSyncedPurgedTimelineStaysGone() {
        TimelineRepository3 repository = (TimelineRepository3) controller.appState.timelines;
        rule.server.failPath("/sync", 503);
        try {
            create("学吉他");
            String id = TimelineHelpers.findTimelineId(controller, "学吉他");
            long now = System.currentTimeMillis();
            repository.saveMoment(new Moment("m-1", id, null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "第一课", "",
                    null, false, false, null, 0, now, now, 0x27E0), Collections.emptyList(), null, null);
            moveToTrash("学吉他");
            DiagApp.INSTANCE.idleUntil(() -> screen().contains("还没有时间线"));
            new CommandRunner(controller, 26).provideValue();
            idle();
            assertTrue(screen(), host.click("彻底删除") && host.click("彻底删除"));
            DiagApp.INSTANCE.idleUntil(() -> !screen().contains("学吉他"));
        } finally {
            rule.server.failPath("/sync", 0);
        }
        // Sync asked for again (the network back, say), then waited for till a cycle has gone through.
        SuspendWorker sync = DiagApp.INSTANCE.container().timelineSyncer;
        Long synced = sync.statusFlow.getValue().lastSyncedAt;
        sync.syncTrigger.fire();
        DiagApp.INSTANCE.idleUntil(() -> !java.util.Objects.equals(synced, sync.statusFlow.getValue().lastSyncedAt) && repository.pendingIds().isEmpty());
        assertEquals(Collections.emptySet(), repository.pendingIds());
        assertEquals(Collections.emptyList(), rule.server.rows(phone, "TIMELINE"));
        assertTrue(repository.trashedRows(EntityType.TIMELINE).isEmpty());
    }

    /** P32: a timeline in 回收站 for 30 days (the delete dialog's 30 天内可以恢复) is gone for good once sync runs; a newer one stays. */
    @Test
    public void aTimelineThirtyDaysInTrashIsPurged() throws InterruptedException {
        SuspendWorker sync = DiagApp.INSTANCE.container().timelineSyncer;
        create("练琴");
        create("学吉他");
        assertTrue(String.valueOf(rule.server.rows(phone, "TIMELINE")), onServer("练琴", true) && onServer("学吉他", true));
        // 练琴 deleted 31 days ago by the server's clock: sync is held (and a cycle in flight awaited) while the clock is back.
        rule.server.failPath("/sync", 503);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> sync.connect(false, cont));
        DiagApp.INSTANCE.container().sessionStore.clockOffset = -31 * 86_400_000L;
        moveToTrash("练琴");
        DiagApp.INSTANCE.container().sessionStore.clockOffset = 0;
        moveToTrash("学吉他");
        rule.server.failPath("/sync", 0);
        new CommandRunner(controller, 26).provideValue();
        idle();
        assertTrue(screen(), screen().contains("[回收站 | 学吉他 | 练琴]"));
        sync.syncTrigger.fire();
        DiagApp.INSTANCE.idleUntil(() -> !screen().contains("练琴"));
        assertTrue(screen(), screen().contains("[回收站 | 学吉他]"));
        assertFalse(String.valueOf(rule.server.rows(phone, "TIMELINE")), onServer("练琴", false));
    }

    /** P32: 彻底删除 of a synced timeline takes its moment already in 回收站 along at once, not at a later sync (none runs here). */
    @Test
    public void aPurgedTimelinesTrashedMomentLeavesWithIt() throws InterruptedException {
        TimelineRepository3 repository = (TimelineRepository3) controller.appState.timelines;
        create("学吉他");
        String id = TimelineHelpers.findTimelineId(controller, "学吉他");
        long now = System.currentTimeMillis();
        repository.saveMoment(new Moment("m-1", id, null, FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 10, 8), "第一课", "",
                null, false, false, null, 0, now, now, 0x27E0), Collections.emptyList(), null, null);
        repository.deleteMoment("m-1");
        moveToTrash("学吉他");
        DiagApp.INSTANCE.idleUntil(() -> repository.pendingIds().isEmpty() && repository.trashedRows(EntityType.TIMELINE).stream().allMatch(row -> row.serverVersion != null));
        rule.server.failPath("/sync", 503);
        try {
            SuspendWorker sync = DiagApp.INSTANCE.container().timelineSyncer;
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> sync.connect(false, cont));
            new CommandRunner(controller, 26).provideValue();
            idle();
            assertTrue(screen(), screen().contains("[回收站 | 学吉他 | 第一课]") && host.click("学吉他 > #2") && host.click("彻底删除"));
            DiagApp.INSTANCE.idleUntil(() -> !screen().contains("学吉他"));
            assertTrue(screen(), screen().contains("[回收站]") && !screen().contains("第一课"));
        } finally {
            rule.server.failPath("/sync", 0);
        }
    }

    /** P32: 彻底删除 that the stand-in refuses leaves the timeline in 回收站, to be tried again (it escaped the page's scope). */
    @Test
    public void refusedPurgeKeepsTheEntry() {
        create("学尤克里里");
        moveToTrash("学尤克里里");
        DiagApp.INSTANCE.idleUntil(() -> ((TimelineRepository3) controller.appState.timelines).trashedRows(EntityType.TIMELINE)
                .stream().anyMatch(row -> row.serverVersion != null));
        new CommandRunner(controller, 26).provideValue();
        idle();
        rule.server.failPath("/trash/purge", 503);
        try {
            assertTrue(screen(), host.click("彻底删除"));
            assertTrue(screen(), host.click("彻底删除"));
            idle();
            assertTrue(screen(), screen().contains("学尤克里里") && screen().contains("彻底删除"));
            assertTrue(DiagApp.INSTANCE.recordedCrashes().toString(), DiagApp.INSTANCE.recordedCrashes().isEmpty());
        } finally {
            rule.server.failPath("/trash/purge", 0);
        }
    }

    /** P34's 时刻排序 set to 倒序: a new timeline has no order of its own, and its page follows the global one. */
    @Test
    public void newTimelineFollowsTheGlobalOrder() {
        assertTrue(screen(), host.click("我的"));
        idle();
        assertTrue(screen(), host.click("设置"));
        idle();
        assertTrue(screen(), host.click("倒序 · 最新在上"));
        DiagApp.INSTANCE.idleUntil(() -> screen().contains("[✓ 倒序 · 最新在上]"));
        controller.operationQueue.resetTo(unnamed.MainRoute.INSTANCE);
        idle();
        create("学车");
        String id = TimelineHelpers.findTimelineId(controller, "学车");
        Timeline timeline = (Timeline) controller.appState.timelines.getMediaFlow(id).getValue();
        assertNull(timeline.toString(), timeline.momentOrder);
        long now = System.currentTimeMillis();
        ((TimelineRepository3) controller.appState.timelines).saveMoment(new Moment("m-1", id, null, timeline.start, "科二过了", "",
                null, false, false, null, 0, now, now, 0x27E0), Collections.emptyList(), null, null);
        controller.operationQueue.navigate(new TimelineIdEvent(id));
        idle();
        assertTrue(screen(), screen().contains("倒序 · 最新的在上面（跟随全局）"));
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
        DiagApp.INSTANCE.idleUntil(() -> screen().contains("没有归档的时间线"));
        assertTrue(screen(), screen().contains("没有归档的时间线"));
    }

    /** P31: a tap on an archived timeline opens its page, where P08's 归档 says it is looked at (可在“我的 → 已归档”查看). */
    @Test
    public void anArchivedTimelineOpensFromTheArchive() {
        create("那年夏天");
        controller.appState.timelines.setPublished(TimelineHelpers.findTimelineId(controller, "那年夏天"), true);
        new CommandRunner(controller, 25).provideValue();
        idle();
        assertTrue(screen(), host.click("那年夏天"));
        idle();
        assertTrue(screen(), screen().contains("记录第一个时刻") && !screen().contains("取消归档"));
    }

    /** P04 as P34 says: an archived timeline leaves home, and shows again once 已归档的时间线显示在首页 is on. */
    @Test
    public void archivedTimelineShowsOnHomeAsSettingsSay() {
        create("那年夏天");
        controller.appState.timelines.setPublished(TimelineHelpers.findTimelineId(controller, "那年夏天"), true);
        idle();
        assertFalse(screen(), screen().contains("那年夏天"));
        assertTrue(screen(), host.click("我的"));
        idle();
        assertTrue(screen(), host.click("设置"));
        idle();
        assertTrue(screen(), host.click("已归档的时间线显示在首页"));
        idle();
        controller.operationQueue.resetTo(unnamed.MainRoute.INSTANCE);
        idle();
        assertTrue(screen(), screen().contains("那年夏天"));
    }

    /** P08 then P06 on a saved timeline: the form starts from it, asks for a title, and saves the edit in place. */
    @Test
    public void editedTimelineKeepsItsId() {
        create("考研");
        String id = TimelineHelpers.findTimelineId(controller, "考研");
        // Its description, 学业, 第 N 天 and an end of 约 two years on, as saved before.
        Timeline stored = (Timeline) controller.appState.timelines.getMediaFlow(id).getValue();
        FuzzyDate end = FuzzyDate.Companion.ofYear(LocalDate.now().getYear() + 2, true);
        controller.appState.timelines.mergeTimelines(Timeline.copy(stored, "考研", "每天六小时", TimelineCategory.STUDY, stored.start, end,
                CountMode.DAY_COUNT, null, 0, false, false, null, 0L, System.currentTimeMillis(), null, 0x13780), stored);
        assertTrue(String.valueOf(rule.server.rows(phone, "TIMELINE")), onServer("每天六小时", true));
        openMenu("考研");
        assertTrue(screen(), host.click("编辑时间线"));
        DiagApp.INSTANCE.idleUntil(() -> screen().contains("<描述（可选）: 每天六小时>"));
        assertTrue(screen(), screen().contains("<标题: 考研>") && screen().contains("<描述（可选）: 每天六小时>")
                && screen().contains("[学业 | selected]") && screen().contains("约" + end.year + "年") && host.type("标题", ""));
        host.click("保存");
        idle();
        assertTrue(screen(), screen().contains("请填写标题"));
        host.type("标题", "考研之路");
        // The count mode changed by hand; the other fields kept as shown.
        assertTrue(screen(), host.click("不显示"));
        host.click("保存");
        DiagApp.INSTANCE.idleUntil(() -> ((Timeline) controller.appState.timelines.getMediaFlow(id).getValue()).countMode == CountMode.NONE);
        assertEquals(id, TimelineHelpers.findTimelineId(controller, "考研之路"));
        Timeline saved = (Timeline) controller.appState.timelines.getMediaFlow(id).getValue();
        assertTrue(String.valueOf(saved), saved.countMode == CountMode.NONE && "每天六小时".equals(saved.description)
                && saved.category == TimelineCategory.STUDY && end.equals(saved.end));
        assertTrue(String.valueOf(rule.server.rows(phone, "TIMELINE")), onServer("考研之路", true));
    }

    /** P06 opened again on the same timeline: a new visit has a new view model, so the form starts from the saved edit. */
    @Test
    public void secondEditStartsFromTheSavedTimeline() {
        create("考研");
        openMenu("考研");
        host.click("编辑时间线");
        idle();
        host.type("标题", "考研之路");
        host.click("保存");
        idle();
        openMenu("考研之路");
        assertTrue(screen(), host.click("编辑时间线"));
        idle();
        assertTrue(screen(), screen().contains("<标题: 考研之路>"));
    }

    /**
     * P06's own rules: a category sets its count mode (恋爱 the days, 成长 the age) until one is chosen by hand; the date
     * sheet is headed by the date it picks (结束时间); an end on or before the start is refused with its message until
     * 改为进行中 clears it.
     */
    @Test
    public void formChecksItsFields() {
        new CommandRunner(controller, 14).provideValue();
        idle();
        host.click("恋爱");
        assertTrue(screen(), screen().contains("[✓ 第 N 天]"));
        host.click("成长");
        assertTrue(screen(), screen().contains("[✓ 年龄]"));
        host.click("不显示");
        host.click("恋爱");
        assertTrue(screen(), screen().contains("[✓ 不显示]"));
        host.type("标题", "那年夏天");
        host.click("结束时间（可不填）");
        idle();
        assertTrue(screen(), screen().contains("\"结束时间\""));
        assertTrue(screen(), host.click("确定"));
        idle();
        host.click("保存");
        idle();
        assertTrue(screen(), screen().contains("结束时间不能早于开始时间") && controller.operationQueue.current() instanceof TimelineEdit);
        assertTrue(screen(), host.click("改为进行中"));
        assertFalse(screen(), screen().contains("结束时间不能早于开始时间"));
    }

    /** P06: a title of a full-width space (an IME's 空格) and a no-break space (a pasted one) is blank, as 请填写标题 says: 保存 keeps the form, tells it and saves nothing. */
    @Test
    public void aTitleOfFullWidthSpacesIsNotSaved() {
        new CommandRunner(controller, 14).provideValue();
        idle();
        assertTrue(screen(), host.type("标题", "\u3000\u00a0"));
        assertTrue(screen(), host.click("保存"));
        idle();
        assertTrue(screen(), screen().contains("请填写标题") && controller.operationQueue.current() instanceof TimelineEdit);
        List<?> timelines = (List<?>) controller.appState.timelines.getUserFlow().getValue();
        assertTrue(String.valueOf(timelines), timelines.isEmpty());
    }

    /** P06 tells that a start known only to the month shows no relative time; home and P07 then show no age for it. */
    @Test
    public void anAgeFromAMonthOnlyStartIsNotShown() {
        new CommandRunner(controller, 14).provideValue();
        idle();
        host.type("标题", "宝宝");
        host.click("成长");
        assertTrue(screen(), host.click("开始时间"));
        idle();
        assertTrue(screen(), host.click("年月"));
        idle();
        for (String label : new String[] {"2024", "3月", "确定"}) {
            assertTrue(screen(), host.click(label));
            idle();
        }
        assertTrue(screen(), screen().contains("[✓ 年龄]") && screen().contains("开始时间精确到“日”才会显示相对时间。"));
        assertTrue(screen(), host.click("保存"));
        idle();
        assertTrue(screen(), screen().contains("[宝宝 | 2024年3月 — 至今 | 进行中 | 0 个时刻]"));
        assertTrue(screen(), host.click("宝宝"));
        idle();
        assertFalse(screen(), screen().contains("岁"));
    }

    /** P08: the moment order, pin and archive change the timeline; reminders open P15. */
    @Test
    public void menuActionsChangeTheTimeline() {
        create("学车");
        String id = TimelineHelpers.findTimelineId(controller, "学车");
        create("考研");
        openMenu("学车");
        host.click("倒序");
        host.click("置顶");
        idle();
        Timeline timeline = (Timeline) controller.appState.timelines.getMediaFlow(id).getValue();
        assertTrue(timeline.toString(), timeline.momentOrder == SortOrder.DESCENDING && timeline.pinned && screen().contains("取消置顶"));
        // Back on home, the pinned 学车 is listed above the newer 考研.
        TimelineHelpers.setStatus(controller, PageMode.HOME);
        idle();
        assertTrue(screen(), screen().indexOf("学车") >= 0 && screen().indexOf("学车") < screen().indexOf("考研"));
        openMenu("学车");
        // Archiving unpins.
        host.click("归档");
        idle();
        timeline = (Timeline) controller.appState.timelines.getMediaFlow(id).getValue();
        assertTrue(timeline.toString(), timeline.archived && !timeline.pinned && screen().contains("取消归档"));
        assertTrue(screen(), host.click("纪念日提醒"));
        idle();
        assertTrue(screen(), screen().contains("纪念日提醒设置"));
        // A monthly reminder saved there is the timeline's own (its start), in the container's reminders.
        assertTrue(screen(), host.click("每月") && host.click("保存提醒"));
        idle();
        List<Reminder> reminders = DiagApp.INSTANCE.container().reminderRepository.database.getAll(EntityType.REMINDER);
        assertEquals(1, reminders.size());
        assertTrue(reminders.get(0).toString(), reminders.get(0).targetType == ReminderTargetType.TIMELINE_START && id.equals(reminders.get(0).targetId));
    }

    // The detail's “more” button runs TimelineActionTask 7, which opens the menu.
    /** P08's 删除时间线 on the timeline, confirmed: it goes to 回收站. */
    private void moveToTrash(String title) {
        openMenu(title);
        host.click("删除时间线");
        idle();
        host.click("删除");
        idle();
    }

    private void openMenu(String title) {
        String id = TimelineHelpers.findTimelineId(controller, title);
        new TimelineActionTask(controller, (Timeline) controller.appState.timelines.getMediaFlow(id).getValue(), 7).provideValue();
        idle();
    }

    /** P05: a moment's words find it (none, no rows); a hit opens its timeline and is kept as a recent search. */
    @Test
    public void searchFindsMomentsAndKeepsTheQuery() {
        create("学车");
        String id = TimelineHelpers.findTimelineId(controller, "学车");
        Timeline timeline = (Timeline) controller.appState.timelines.getMediaFlow(id).getValue();
        long now = System.currentTimeMillis();
        ((TimelineRepository3) controller.appState.timelines).saveMoment(new Moment("m-1", id, null, timeline.start, "科二过了", "倒车入库一把过",
                new Location("东城驾校", null, null), false, false, null, 0, now, now, 0x780), Collections.emptyList(), null, null);
        new CommandRunner(controller, 11).provideValue();
        idle();
        host.type("搜索时刻、地点", "考研");
        assertFalse(screen(), screen().contains("科二过了"));
        // The moment's place finds it too.
        host.type("搜索时刻、地点", "驾校");
        assertTrue(screen(), screen().contains("科二过了 | 学车 · 东城驾校") && screen().contains("找到 1 个时刻"));
        host.type("搜索时刻、地点", "入库");
        assertTrue(screen(), screen().contains("学车 · 倒车入库一把过") && host.click("科二过了"));
        idle();
        assertEquals(id, ((TimelineIdEvent) controller.operationQueue.current()).timelineId);
        controller.operationQueue.navigateBack();
        idle();
        // A full-width space (an IME's 空格) is no query either: the recent searches show.
        host.type("搜索时刻、地点", "\u3000");
        assertTrue(screen(), screen().contains("入库"));
        host.type("搜索时刻、地点", "");
        assertTrue(screen(), host.click("入库"));
        assertTrue(screen(), screen().contains("科二过了"));
    }

    /** P05: a body hit's snippet, cut 12 characters before the match and 24 after it, keeps an emoji at either cut whole. */
    @Test
    public void searchSnippetKeepsEmojiAtItsCutsWhole() {
        create("学车");
        String id = TimelineHelpers.findTimelineId(controller, "学车");
        Timeline timeline = (Timeline) controller.appState.timelines.getMediaFlow(id).getValue();
        long now = System.currentTimeMillis();
        String cars = "🚗🚗🚗🚗🚗🚗";
        // 入库 at 14: the cut before it falls inside the first 🚗, the one after it inside the 🚗 at 39.
        String body = "科" + cars + "车入库" + "一二三四五六七八九十一二三四五六七八九十一二三" + "🚗尾";
        ((TimelineRepository3) controller.appState.timelines).saveMoment(new Moment("m-1", id, null, timeline.start, "科二过了", body,
                null, false, false, null, 0, now, now, 0x780), Collections.emptyList(), null, null);
        new CommandRunner(controller, 11).provideValue();
        idle();
        host.type("搜索时刻、地点", "入库");
        assertTrue(screen(), screen().contains("学车 · …" + cars + "车入库一二三四五六七八九十一二三四五六七八九十一二三🚗"));
    }

    /** P04's 记录时刻 after the last-used timeline went to 回收站: the new moment goes to a timeline still on home. */
    @Test
    public void homeRecordSkipsATrashedLastTimeline() {
        TimelineRepository3 repository = (TimelineRepository3) controller.appState.timelines;
        create("考研");
        create("学车");
        String trashed = TimelineHelpers.findTimelineId(controller, "学车");
        Timeline timeline = (Timeline) controller.appState.timelines.getMediaFlow(trashed).getValue();
        long now = System.currentTimeMillis();
        // Recorded last in 学车, which then goes to 回收站.
        repository.saveMoment(new Moment("m-1", trashed, null, timeline.start, "科二过了", "",
                null, false, false, null, 0, now, now, 0x27E0), Collections.emptyList(), null, null);
        moveToTrash("学车");
        TimelineHelpers.setStatus(controller, PageMode.HOME);
        controller.operationQueue.resetTo(unnamed.MainRoute.INSTANCE);
        idle();
        // The add button's 记录时刻 (ResetAction 1) opens the moment form with no timeline of its own.
        new unnamed.DeferredTask(controller.operationQueue, 2).provideValue();
        idle();
        assertTrue(screen(), host.type("标题", "报名") && host.click("保存"));
        idle();
        String kept = TimelineHelpers.findTimelineId(controller, "考研");
        DiagApp.INSTANCE.idleUntil(() -> repository.liveMoments(kept).size() + repository.liveMoments(trashed).size() == 2);
        assertEquals(String.valueOf(repository.liveMoments(trashed)), 1, repository.liveMoments(kept).size());
    }

    /**
     * P04's empty state on a free account whose three timelines are archived: a category chip starts a new timeline as
     * 新建第一条时间线 beside it does, so the free plan's limit stops it with 额度已满 (P39), not with a form whose timeline
     * the server refuses.
     */
    @Test
    public void aCategoryChipOnAFullFreeAccountShowsTheLimit() {
        for (String title : new String[] {"一", "二", "三"}) {
            create(title);
            controller.appState.timelines.setPublished(TimelineHelpers.findTimelineId(controller, title), true);
        }
        idle();
        assertTrue(screen(), screen().contains("还没有时间线") && host.click("恋爱"));
        idle();
        assertTrue(screen(), screen().contains("额度已满（3 / 3）") && !(controller.operationQueue.current() instanceof TimelineEdit));
    }
}
