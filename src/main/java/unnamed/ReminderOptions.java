package unnamed;

/**
 * An app type that its callers only hold and pass on.
 */
public interface ReminderOptions {
    /** Keeps the milestone kind, the calendar it counts in and the day for the reminders. */
    void save(MilestoneKind kind, CalendarKind calendar, int day);
}
