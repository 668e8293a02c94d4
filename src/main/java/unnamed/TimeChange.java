package unnamed;

import wiki.zyue.timeline.shared.model.UserSettings;

/** A settings change: the daily reminder time (hour and minute), every other setting kept. */
public final class TimeChange implements SingleArgLambda {
    public final int hour;
    public final int minute;
    public final int kind;

    public TimeChange(int hour, int minute, int kind) {
        this.hour = hour;
        this.minute = minute;
        this.kind = kind;
    }

    @Override
    public Object i(Object settings) {
        // Mask 65511 keeps every field but reminderHour (8) and reminderMinute (16).
        return UserSettings.copy((UserSettings) settings, null, null, null, hour, minute, null, null, null, null, null, false, null, null, 0L, 65511);
    }
}
