package unnamed;

import wiki.zyue.timeline.shared.model.Reminder;

/** The reminder editor (ReminderEditor stays the built placeholder): the controller, what the reminder is for, and the preview state (a ReminderPreview). */
public final class ReminderEditorState {
    public final MembershipSyncController controller;
    public final ReminderTargetType targetType;
    public final String targetId;
    public final Holder holder;

    /** The state the preview is kept in. */
    public static final class Holder {
        public final MutableState2 state;

        public Holder(MutableState2 state) {
            this.state = state;
        }
    }

    public ReminderEditorState(MembershipSyncController controller, ReminderTargetType targetType, String targetId, MutableState2 preview) {
        this.controller = controller;
        this.targetType = targetType;
        this.targetId = targetId;
        this.holder = new Holder(preview);
    }

    /** A reminder for the target with the given choices, enabled, stamped now. */
    public Reminder buildReminder(String id, MilestoneKind milestone, CalendarKind calendar, int daysBefore) {
        return new Reminder(id, targetType, targetId, milestone, calendar, daysBefore, true, System.currentTimeMillis(), null, null);
    }
}
