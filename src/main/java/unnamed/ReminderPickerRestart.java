/*
 * Runs reminderTimePicker again, when g is called with a composer, using the hour, minute,
 * callbacks and changed flags it was built with. The second argument to g is ignored, and g
 * returns Unit.
 */
package unnamed;

/** reminderTimePicker's restart: composes it again with the same arguments. */
public final class ReminderPickerRestart implements Invokable2 {
    public final int hour;
    public final int minute;
    public final Invokable2 onConfirm;
    public final NoArgLambda onDismiss;
    public final Invokable2 formatTime;
    public final int changed;

    public ReminderPickerRestart(int hour, int minute, Invokable2 onConfirm, NoArgLambda onDismiss, Invokable2 formatTime, int changed) {
        this.hour = hour;
        this.minute = minute;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.formatTime = formatTime;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        // changed is passed on with its lowest bit set; its other bits stay as they were.
        FuzzyDatePickerKt.reminderTimePicker(hour, minute, onConfirm, onDismiss, formatTime, (ComposerBase) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
