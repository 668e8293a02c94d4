/*
 * Runs one of a fixed set of app actions, chosen by the variant set at construction. Each case
 * casts its argument to a MembershipSyncController and then does one of four things: pushes
 * actions, sets a status, launches a sync coroutine, or edits repository and theme state. Many
 * cases first resolve a timeline id from a title literal through TimelineHelpers.findTimelineId
 * and then build their action objects from that id. Cases that touch TimelineRepository2 read it
 * from appState.prototype and skip only that step when it is null; the remaining steps of the case
 * still run. Every case returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentVersion;

/**
 * One Function1 whose behaviour is picked by variant. Every case takes a MembershipSyncController and returns
 * Unit. Variants 0 to 28 have their own case; any other value, negatives included, runs the
 * default branch.
 */
public final class ActionHandler implements Function1 {
    /**
     * Final, so one instance always runs the same case; a different action needs a new
     * ActionHandler.
     */
    public final int variant;

    public ActionHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // These three singletons are shared by several cases: clearAllAction by cases 10 and 11,
        // openAccessMode by 14 and 15, and pageMode by 6 and 19.
        EntryRoute clearAllAction = EntryRoute.instance;
        OpenAccessMode openAccessMode = OpenAccessMode.INSTANCE;
        PageMode pageMode = PageMode.HOME;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MembershipSyncController appState = (MembershipSyncController) obj;
                // getClass() acts only as a null check: a null argument throws
                // NullPointerException before any state changes. Every case repeats this pattern.
                appState.getClass();
                TimelineHelpers.setActions(appState, RemindersKey.instance);
                return unit;
            case 1:
                MembershipSyncController appState2 = (MembershipSyncController) obj;
                appState2.getClass();
                // The id is resolved once and reused, so both actions below are built from the
                // same string.
                String text = TimelineHelpers.findTimelineId(appState2, "我们的故事");
                TimelineHelpers.setActions(appState2, new TimelineIdEvent(text), new ShareEntry(text));
                return unit;
            case 2:
                MembershipSyncController appState3 = (MembershipSyncController) obj;
                appState3.getClass();
                // The title is resolved twice here, once for each action, unlike case 1, which
                // reuses one lookup.
                TimelineHelpers.setActions(appState3, new TimelineIdEvent(TimelineHelpers.findTimelineId(appState3, "我们的故事")), new VisibilityAction(TimelineHelpers.findTimelineId(appState3, "我们的故事"), false));
                return unit;
            case 3:
                MembershipSyncController appState4 = (MembershipSyncController) obj;
                appState4.getClass();
                String text2 = TimelineHelpers.findTimelineId(appState4, "我们的故事");
                // The filter state is stored on the controller before the route action is pushed,
                // so both refer to the same resolved id.
                appState4.setPlanState(new ShareFilterState(text2, null, 96));
                TimelineHelpers.setActions(appState4, new SharePreviewRoute(text2));
                return unit;
            case 4:
                MembershipSyncController appState5 = (MembershipSyncController) obj;
                appState5.getClass();
                String text3 = TimelineHelpers.findTimelineId(appState5, "我们的故事");
                // Same steps as case 1.
                TimelineHelpers.setActions(appState5, new TimelineIdEvent(text3), new ShareEntry(text3));
                return unit;
            case 5:
                MembershipSyncController appState6 = (MembershipSyncController) obj;
                appState6.getClass();
                // Same visibility action as case 2 but with true, and without a leading
                // TimelineIdEvent.
                TimelineHelpers.setActions(appState6, new VisibilityAction(TimelineHelpers.findTimelineId(appState6, "我们的故事"), true));
                return unit;
            case 6:
                MembershipSyncController appState7 = (MembershipSyncController) obj;
                appState7.getClass();
                TimelineHelpers.setStatus(appState7, pageMode);
                return unit;
            case 7:
                MembershipSyncController appState8 = (MembershipSyncController) obj;
                appState8.getClass();
                String text4 = TimelineHelpers.findTimelineId(appState8, "我们的故事");
                // Same pattern as case 3, but a ShareLinkKey is pushed instead of a
                // SharePreviewRoute.
                appState8.setPlanState(new ShareFilterState(text4, null, 96));
                TimelineHelpers.setActions(appState8, new ShareLinkKey(text4));
                return unit;
            case 8:
                MembershipSyncController appState9 = (MembershipSyncController) obj;
                appState9.getClass();
                // Cases 8 and 12 differ only in the literal passed to RedeemCodeAction.
                TimelineHelpers.setActions(appState9, new RedeemCodeAction("k7Qm2xT9aLp4"));
                return unit;
            case 9:
                MembershipSyncController appState10 = (MembershipSyncController) obj;
                appState10.getClass();
                // The sync task receives the controller itself, so the work it launches runs
                // against this same controller.
                appState10.launchSync(new UpdateCheckTask(appState10, null, 5));
                return unit;
            case 10:
                MembershipSyncController appState11 = (MembershipSyncController) obj;
                appState11.getClass();
                TimelineHelpers.setActions(appState11, clearAllAction);
                return unit;
            case 11:
                MembershipSyncController appState12 = (MembershipSyncController) obj;
                appState12.getClass();
                // Same as case 10.
                TimelineHelpers.setActions(appState12, clearAllAction);
                return unit;
            case 12:
                MembershipSyncController appState13 = (MembershipSyncController) obj;
                appState13.getClass();
                TimelineHelpers.setActions(appState13, new RedeemCodeAction("x9Bv4kTq7Ms2"));
                return unit;
            case 13:
                MembershipSyncController appState14 = (MembershipSyncController) obj;
                appState14.getClass();
                // Demo mode is ensured before the repository is read; the membership flag is set
                // only when a repository exists.
                TimelineHelpers.ensureDemoMode(appState14);
                TimelineRepository2 timelineRepository2 = (TimelineRepository2) appState14.appState.prototype;
                // A null repository skips the call silently.
                if (timelineRepository2 != null) {
                    timelineRepository2.setMember(true);
                }
                return unit;
            case 14:
                MembershipSyncController appState15 = (MembershipSyncController) obj;
                appState15.getClass();
                TimelineHelpers.setActions(appState15, openAccessMode);
                return unit;
            case 15:
                MembershipSyncController appState16 = (MembershipSyncController) obj;
                appState16.getClass();
                TimelineHelpers.setActions(appState16, openAccessMode, OpenAccessDetailRoute.INSTANCE);
                return unit;
            case 16:
                MembershipSyncController appState17 = (MembershipSyncController) obj;
                appState17.getClass();
                // The lambda ignores the coroutine scope and passes the controller and the raw
                // continuation to ChatReplyLoader. The cast bridges the untyped lambda parameter
                // to the Continuation type.
                appState17.launchSync((scope, continuation) -> ChatReplyLoaderKt.ChatReplyLoader(appState17, (kotlin.coroutines.Continuation) continuation));
                return unit;
            case 17:
                MembershipSyncController appState18 = (MembershipSyncController) obj;
                appState18.getClass();
                // Opens a timeline editor for the RENOVATION category with no existing timeline
                // (null first argument).
                TimelineHelpers.setActions(appState18, new TimelineEdit(null, TimelineCategory.RENOVATION, 1));
                return unit;
            case 18:
                MembershipSyncController appState19 = (MembershipSyncController) obj;
                appState19.getClass();
                TimelineRepository2 timelineRepository22 = (TimelineRepository2) appState19.appState.prototype;
                if (timelineRepository22 != null) {
                    String text5 = TimelineHelpers.findTimelineId(appState19, "学车拿证");
                    // A moment is simulated only when a repository exists. The guide on the next
                    // line opens either way.
                    timelineRepository22.simulateApiMoment(text5, "Alex");
                }
                GuideCatalog.openGuide(appState19, "学车拿证");
                return unit;
            case 19:
                MembershipSyncController appState20 = (MembershipSyncController) obj;
                appState20.getClass();
                // The status is set to HOME first, then the repository is switched offline. Case
                // 22 switches it back online.
                TimelineHelpers.setStatus(appState20, pageMode);
                TimelineRepository2 timelineRepository23 = (TimelineRepository2) appState20.appState.prototype;
                if (timelineRepository23 != null) {
                    timelineRepository23.setOnline(false);
                }
                return unit;
            case 20:
                MembershipSyncController appState21 = (MembershipSyncController) obj;
                appState21.getClass();
                // Navigates through the controller's operationQueue directly instead of going
                // through TimelineHelpers.setActions.
                appState21.operationQueue.navigate(new MomentEdit(7, null, null));
                return unit;
            case 21:
                MembershipSyncController appState22 = (MembershipSyncController) obj;
                appState22.getClass();
                // Resets navigation to MainRoute together with a LOVE-category timeline editor,
                // rather than pushing onto the current stack.
                appState22.operationQueue.resetTo(MainRoute.INSTANCE, new TimelineEdit(null, TimelineCategory.LOVE, 1));
                return unit;
            case 22:
                MembershipSyncController appState23 = (MembershipSyncController) obj;
                appState23.getClass();
                TimelineRepository2 timelineRepository24 = (TimelineRepository2) appState23.appState.prototype;
                if (timelineRepository24 != null) {
                    timelineRepository24.setOnline(true);
                }
                GuideCatalog.openGuide(appState23, "我们的故事");
                return unit;
            case 23:
                MembershipSyncController appState24 = (MembershipSyncController) obj;
                appState24.getClass();
                // The returned string is used below as a moment id: it is matched against
                // Moment.id and passed to MomentSelected.
                String momentId = TimelineHelpers.getTimelineName(appState24, "我们的故事", "第一次一起去看海");
                TimelineRepository2 timelineRepository25 = (TimelineRepository2) appState24.appState.prototype;
                if (timelineRepository25 != null) {
                    TimelineRepository2 repository = timelineRepository25;
                    // Null check on momentId, reached only when a repository exists.
                    momentId.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = repository.getDb();
                    Object found = null;
                    // Linear search for the first moment with this id. If none matches, nothing is
                    // written, but the actions at the end of the case are still pushed.
                    Iterator it = ((Db) mutableStateFlow.getValue()).moments.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Objects2.equalTo(((Moment) next).id, momentId)) {
                            found = next;
                            break;
                        }
                    }
                    Moment moment = (Moment) found;
                    if (moment != null) {
                        String str = moment.body;
                        // The clock is only null-checked; the timestamp comes from
                        // System.currentTimeMillis. That one value is used for both the edited
                        // moment and the new version record.
                        repository.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        // Retry until the state update is applied atomically
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            Db db = (Db) value;
                            Iterable iterable = db.moments;
                            ArrayList arrayList = new ArrayList(CollectionSizeUtilsKt.sizeOrDefault(iterable, 10));
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                Moment moment2 = (Moment) it2.next();
                                // Every moment with a matching id is replaced, not only the first.
                                // All others keep their position.
                                if (Objects2.equalTo(moment2.id, momentId)) {
                                    // The note is appended to str, the body read before the loop,
                                    // so a retry rebuilds the same text and never appends it
                                    // twice.
                                    moment2 = Moment.copy(moment2, null, null, null, null, str + "\n（电脑上补充：那天晚上还下了雨。）", null, false, false, null, 0L, currentTimeMillis, null, 28639);
                                }
                                arrayList.add(moment2);
                            }
                            // A version record is appended with a fresh "ver" id, the found
                            // moment's title and the original body plus a different note. nextId
                            // runs on each pass, so every retry requests another id.
                            List versions = CollectionUtils.appendItem(db.versions, new MomentVersion(repository.nextId("ver"), momentId, moment.title, str + "\n（手机离线时写的：回来的路上买了花。）", currentTimeMillis, "小米 14（离线修改）"));
                            // Only the moments and versions of the copy change; the other slots
                            // are passed as null, and the mask selects which fields are taken from
                            // db.
                            if (mutableStateFlow.compareAndSet(value, Db.copyWith(db, null, null, null, null, arrayList, null, null, versions, null, null, null, null, null, null, 32623))) {
                                break;
                            }
                        }
                    }
                }
                // Runs whether or not the repository or the moment was found, so the timeline and
                // moment are selected even when nothing was edited.
                TimelineHelpers.setActions(appState24, new TimelineIdEvent(TimelineHelpers.findTimelineId(appState24, "我们的故事")), new MomentSelected(momentId));
                return unit;
            case 24:
                MembershipSyncController appState25 = (MembershipSyncController) obj;
                appState25.getClass();
                String momentId2 = TimelineHelpers.getTimelineName(appState25, "我们的故事", "第一次一起去看海");
                // Selects the moment, then moves it home. Case 25 repeats exactly these steps.
                TimelineHelpers.setActions(appState25, new MomentSelected(momentId2), new MoveHomeAction(momentId2));
                return unit;
            case 25:
                MembershipSyncController appState26 = (MembershipSyncController) obj;
                appState26.getClass();
                String momentId3 = TimelineHelpers.getTimelineName(appState26, "我们的故事", "第一次一起去看海");
                TimelineHelpers.setActions(appState26, new MomentSelected(momentId3), new MoveHomeAction(momentId3));
                return unit;
            case 26:
                MembershipSyncController appState27 = (MembershipSyncController) obj;
                appState27.getClass();
                TimelineHelpers.setActions(appState27, WelcomePage.INSTANCE);
                return unit;
            case 27:
                MembershipSyncController appState28 = (MembershipSyncController) obj;
                appState28.getClass();
                // Switches to the "teal" theme while keeping the current colour scheme value.
                appState28.connectivity.applyTheme("teal", appState28.connectivity.scheme.getValue(), null);
                return unit;
            case 28:
                MembershipSyncController appState29 = (MembershipSyncController) obj;
                appState29.getClass();
                // Opens the guide for a third timeline title, with no repository step.
                GuideCatalog.openGuide(appState29, "新家装修");
                return unit;
            default:
                MembershipSyncController appState30 = (MembershipSyncController) obj;
                appState30.getClass();
                // The default case keeps the current theme id and forces DarkMode.DARK.
                appState30.connectivity.applyTheme(appState30.connectivity.currentThemeId(), DarkMode.DARK, null);
                return unit;
        }
    }
}
