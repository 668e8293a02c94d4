/*
 * Immutable value record tying a reminder to its timeline, an optional moment, its next computed
 * occurrence and a flag for an estimated lunar date, with value-based equality, hashing and text
 * form.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;

public final class ReminderItem {
    public final Reminder reminder;
    public final Timeline timeline;
    public final Moment moment;
    public final NextOccurrence next;
    public final boolean lunarEstimated;

    public ReminderItem(Reminder reminder, Timeline timeline, Moment moment, NextOccurrence next, boolean lunarEstimated) {
        this.reminder = reminder;
        this.timeline = timeline;
        this.moment = moment;
        this.next = next;
        this.lunarEstimated = lunarEstimated;
    }

    @Override
    public boolean equals(Object obj) {
        // Reminder and timeline are compared with equals directly, so they must be non-null.
        // Moment and next may be null, and a null only matches another null.
        if (this != obj) {
            if (obj instanceof ReminderItem) {
                ReminderItem o = (ReminderItem) obj;
                if (reminder.equals(o.reminder) && timeline.equals(o.timeline) &&
                        Objects2.equalsNullable(this.moment, o.moment) && Objects2.equalsNullable(this.next, o.next) &&
                        lunarEstimated == o.lunarEstimated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares with a multiplier of 31, using 0 for a
        // null moment or next, so equal items hash alike.
        int i = reminder.hashCode() * 31;
        int hashCode = (timeline.hashCode() + i) * 31;
        return ((((hashCode + (this.moment == null ? 0 : this.moment.hashCode())) * 31) + (this.next != null ? this.next.hashCode() : 0)) * 31) + Boolean.hashCode(this.lunarEstimated);
    }

    @Override
    public String toString() {
        return Utils.appendAndGet(new StringBuilder().append("ReminderItem(reminder=").append(this.reminder).append(", timeline=").append(this.timeline).append(", moment=").append(this.moment).append(", next=").append(this.next).append(", lunarEstimated="), this.lunarEstimated, ")");
    }
}
