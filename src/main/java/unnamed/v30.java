package unnamed;

/** reminderTimePicker's restart: composes it again with the same arguments. */
public final class v30 implements c61 {
    public final int hour;
    public final int minute;
    public final c61 onConfirm;
    public final n51 onDismiss;
    public final c61 formatTime;
    public final int changed;

    public v30(int hour, int minute, c61 onConfirm, n51 onDismiss, c61 formatTime, int changed) {
        this.hour = hour;
        this.minute = minute;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.formatTime = formatTime;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        FuzzyDatePickerKt.reminderTimePicker(hour, minute, onConfirm, onDismiss, formatTime, (y61) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
