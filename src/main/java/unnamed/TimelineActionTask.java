/*
 * Maps a branch number to one navigation on the scope's operation queue for a given timeline.
 * Branches that need a membership check do not navigate themselves. They pass checkMembership the
 * provideValue of another task for the same timeline, whose branch performs the navigation, so the
 * check and the action are chained through new instances of this class. Every branch returns Unit.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

/** Runs the timeline action selected by {@code branch}. */
public final class TimelineActionTask implements Factory {
    /**
     * Values 0 to 16 have their own cases; 17 and any other number take the default TimelineEdit
     * navigation.
     */
    public final int branch;
    public final MembershipSyncController scope;
    public final Timeline timeline;

    public TimelineActionTask(final MembershipSyncController scope, final Timeline timeline, final int branch) {
        this.branch = branch;
        this.scope = scope;
        this.timeline = timeline;
    }

    @Override
    public final Object provideValue() {
        final Unit a = Unit.INSTANCE;
        final Timeline timeline = this.timeline;
        final MembershipSyncController scope = this.scope;
        switch (this.branch) {
            // Branches 0 to 3 all open the same TimelineIdEvent for the timeline.
            case 0: {
                scope.operationQueue.navigate(new TimelineIdEvent(timeline.id));
                return a;
            }
            case 1: {
                scope.operationQueue.navigate(new TimelineIdEvent(timeline.id));
                return a;
            }
            case 2: {
                scope.operationQueue.navigate(new TimelineIdEvent(timeline.id));
                return a;
            }
            case 3: {
                scope.operationQueue.navigate(new TimelineIdEvent(timeline.id));
                return a;
            }
            case 4: {
                // Branches 4 and 9 open the same MomentEdit.
                scope.operationQueue.navigate(new MomentEdit(5, null, timeline.id));
                return a;
            }
            case 5: {
                scope.operationQueue.navigate(new CoverViewerId(timeline.id));
                return a;
            }
            case 6: {
                scope.operationQueue.navigate(new ShareEntry(timeline.id));
                return a;
            }
            case 7: {
                scope.operationQueue.navigate(new TimelineRoute(timeline.id));
                return a;
            }
            case 8: {
                final String s = timeline.id;
                // Branches 8 and 10 wrap a follow-up task, 9 or 4 and so a MomentEdit either way,
                // in a DispatchLambda along with the timeline id, which is null-checked first.
                final TimelineActionTask task = new TimelineActionTask(scope, timeline, 9);
                s.getClass();
                scope.checkMembership(new DispatchLambda(scope, s, task, 1)::provideValue);
                return a;
            }
            case 9: {
                scope.operationQueue.navigate(new MomentEdit(5, null, timeline.id));
                return a;
            }
            case 10: {
                final String s2 = timeline.id;
                final TimelineActionTask task2 = new TimelineActionTask(scope, timeline, 4);
                s2.getClass();
                scope.checkMembership(new DispatchLambda(scope, s2, task2, 1)::provideValue);
                return a;
            }
            case 11: {
                // Branches 11, 12 and 14 put branches 17 (TimelineEdit), 15 (PhaseEdit) and 16
                // (ReminderEditRoute) behind checkMembership. For example, branch 12 creates a
                // branch 15 task whose provideValue navigates to PhaseEdit with the timeline id
                // and null.
                scope.checkMembership(new TimelineActionTask(scope, timeline, 17)::provideValue);
                return a;
            }
            case 12: {
                scope.checkMembership(new TimelineActionTask(scope, timeline, 15)::provideValue);
                return a;
            }
            case 13: {
                scope.operationQueue.navigate(new TimelineSheetRoute(timeline.id));
                return a;
            }
            case 14: {
                scope.checkMembership(new TimelineActionTask(scope, timeline, 16)::provideValue);
                return a;
            }
            case 15: {
                scope.operationQueue.navigate(new PhaseEdit(timeline.id, null));
                return a;
            }
            case 16: {
                scope.operationQueue.navigate(new ReminderEditRoute(timeline.id, null));
                return a;
            }
            default: {
                // Also the target of branch 11's membership chain, through branch 17.
                scope.operationQueue.navigate(new TimelineEdit(timeline.id, null, 2));
                return a;
            }
        }
    }
}
