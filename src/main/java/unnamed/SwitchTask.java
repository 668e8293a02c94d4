/*
 * A no-argument action holding five untyped captured values whose meaning depends on kind;
 * provideValue casts them per branch and always returns Unit. Kind 0 starts a session. Kind 1 sets
 * two states and launches a ScopedAction. Kind 2 checks video entitlements, then either reports a
 * video media event and navigates to MemberRole or launches a ShareCoroutine. Kind 3 passes a
 * DispatchLambda for a timeline to checkMembership. Kind 4 ends a drag and reports the moment's
 * index. Kind 5 passes a MediaUpdateTask to checkMembership. Any other kind launches a share
 * report.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.share.ShareReportReason;

import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.Entitlements;

public final class SwitchTask implements ValueProvider {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The order of the five values must match the casts in the chosen branch. A mismatch shows up
     * only as a ClassCastException when provideValue runs.
     */
    public SwitchTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object provideValue() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                ((SessionManager) obj5).startSession((ValueProvider) obj4, (SessionListener) obj3, (String) obj2, (SessionInfo) obj);
                return unit;
            case 1:
                MembershipSyncController context = (MembershipSyncController) obj5;
                MutableState2 mutableState2 = (MutableState2) obj4;
                MutableState2 mutableState22 = (MutableState2) obj3;
                AppState appState = (AppState) obj2;
                DeviceGate deviceGate = (DeviceGate) obj;
                // Both states are updated before the tag-7 ScopedAction is launched, and the same
                // two states are passed into it.
                mutableState2.setValue(Boolean.TRUE);
                mutableState22.setValue(null);
                context.launchSync(new ScopedAction(appState, context, deviceGate, mutableState2, mutableState22, null, 7));
                return unit;
            case 2:
                final Entitlements entitlements = (Entitlements) obj5;
                final MembershipSyncController customerInfoHelper = (MembershipSyncController) obj4;
                final OneArgFunction callback = (OneArgFunction) obj3;
                final MediaList mediaList = (MediaList) obj2;
                final MediaList mediaList2 = (MediaList) obj;
                // getClass() here serves only as a null check: it throws NullPointerException when
                // entitlements is null.
                entitlements.getClass();
                VideoAccessDenied denied = VideoAccessDenied.INSTANCE;
                Object videoLimit;
                if (!entitlements.videoAllowed) {
                    videoLimit = denied;
                } else {
                    // When videoAllowed is false the result is denied, whatever maxVideoBytes
                    // holds.
                    Long maxVideoBytes = entitlements.maxVideoBytes;
                    // A missing limit defaults to 2147483648 bytes, which is 2^31.
                    long maxBytes = maxVideoBytes != null ? maxVideoBytes : 2147483648L;
                    // With the default 2147483648, 0 <= maxBytes holds, so the result is
                    // VideoAccessGranted.
                    videoLimit = 0L <= maxBytes ? VideoAccessGranted.INSTANCE : new VideoByteLimit(maxBytes);
                }
                // Only the denied case stops the flow here. Any other result launches the
                // ShareCoroutine with both media lists.
                if (videoLimit.equals(denied)) {
                    customerInfoHelper.appState.events.send(new MediaEvent(ItemType.VIDEO));
                    customerInfoHelper.operationQueue.navigate(MemberRole.INSTANCE);
                } else {
                    customerInfoHelper.launchSync(new ShareCoroutine(callback, mediaList, entitlements, mediaList2, null));
                }
                return unit;
            case 3:
                MembershipSyncController context2 = (MembershipSyncController) obj5;
                TimelineSummary timelineSummary = (TimelineSummary) obj4;
                OneArgFunction callback2 = (OneArgFunction) obj3;
                MutableState2 mutableState23 = (MutableState2) obj2;
                MutableState2 mutableState24 = (MutableState2) obj;
                String str = timelineSummary.timeline.id;
                // The tag-20 DispatchLambda wraps the callback, summary and state. The tag-1
                // DispatchLambda wraps that together with the timeline id, and its provideValue is
                // what checkMembership receives.
                DispatchLambda fc1 = new DispatchLambda(callback2, timelineSummary, mutableState23, 20);
                // Null check on the timeline id.
                str.getClass();
                context2.checkMembership(new DispatchLambda(context2, str, fc1, 1)::provideValue);
                // The last state is cleared as soon as checkMembership returns.
                mutableState24.setValue(null);
                return unit;
            case 4:
                DragHandleState dragState = (DragHandleState) obj5;
                OneArgFunction callback3 = (OneArgFunction) obj4;
                BooleanState booleanState = (MutableState2) obj3;
                String momentId = (String) obj2;
                MutableState2 activeId = (MutableState2) obj;
                // Linear search for the moment id in the list state. index ends as -1 when the id
                // is absent; for example, list [a, b, c] searched for b gives 1.
                int index = 0;
                Iterator it = ((List) booleanState.getValue()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Objects2.areEqual(((MomentItem) it.next()).moment.id, momentId)) {
                        break;
                    } else {
                        index++;
                    }
                }
                // isActive is read before dragState.state is cleared. The callback fires only when
                // a drag was active and the moment was found.
                boolean wasActive = dragState.isActive();
                dragState.state.setValue(null);
                activeId.setValue(new PointerOrigin(0L));
                if (wasActive && index >= 0) {
                    callback3.invoke(index);
                }
                return unit;
            case 5:
                MembershipSyncController customerInfoHelper2 = (MembershipSyncController) obj5;
                ReminderOptions store = (ReminderOptions) obj4;
                BooleanState kindState = (MutableState2) obj3;
                BooleanState calendarState = (MutableState2) obj2;
                BooleanState dayState = (MutableState2) obj;
                // The three state values are read once here, so the task gets the values current
                // at this call.
                MilestoneKind milestoneKind = (MilestoneKind) kindState.getValue();
                CalendarKind calendarStart = (CalendarKind) calendarState.getValue();
                int calendarDay = ((Number) dayState.getValue()).intValue();
                // These getClass() calls serve only as null checks on the controller, the
                // milestone kind and the calendar start.
                customerInfoHelper2.getClass();
                milestoneKind.getClass();
                calendarStart.getClass();
                customerInfoHelper2.checkMembership(new MediaUpdateTask(store, milestoneKind, calendarStart, calendarDay, customerInfoHelper2));
                return unit;
            default:
                MembershipSyncController context3 = (MembershipSyncController) obj5;
                BooleanState booleanState2 = (MutableState2) obj4;
                MutableState2 mutableState25 = (MutableState2) obj3;
                ShareViewModel shareViewModel = (ShareViewModel) obj2;
                MutableState2 mutableState26 = (MutableState2) obj;
                ShareReportReason shareReportReason = (ShareReportReason) booleanState2.getValue();
                // Nothing happens when no report reason is selected. Otherwise one state is set to
                // true and a tag-13 ScopedAction is launched with the reason.
                if (shareReportReason != null) {
                    mutableState25.setValue(Boolean.TRUE);
                    context3.launchSync(new ScopedAction(shareViewModel, shareReportReason, context3, mutableState26, mutableState25, null, 13));
                }
                return unit;
        }
    }
}
