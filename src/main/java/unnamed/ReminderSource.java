/*
 * Immutable value pairing a Reminder with a FuzzyDate target and a title, with field-by-field
 * equality and hashing and a readable toString.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Reminder;

public final class ReminderSource {
    public final Reminder reminder;
    public final FuzzyDate target;
    public final String title;

    public ReminderSource(Reminder reminder, FuzzyDate fuzzyDate, String title) {
        // target and title are null-checked through getClass and throw NullPointerException on
        // null, while reminder is stored without a check.
        fuzzyDate.getClass();
        title.getClass();
        this.reminder = reminder;
        this.target = fuzzyDate;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderSource)) {
            return false;
        }
        ReminderSource reminderSource = (ReminderSource) obj;
        return this.reminder.equals(reminderSource.reminder) && KotlinIntrinsicsHelpers.h(this.target, reminderSource.target) && KotlinIntrinsicsHelpers.h(this.title, reminderSource.title);
    }

    public final int hashCode() {
        // Combines reminder, target and title in that order with the usual multiplier of 31, using
        // the same three fields that equals compares.
        int result = this.reminder.hashCode() * 31;
        result = (this.target.hashCode() + result) * 31;
        return this.title.hashCode() + result;
    }

    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ReminderSource(reminder=").append(this.reminder)
                .append(", target=").append(this.target).append(", title="), this.title, ")");
    }
}
