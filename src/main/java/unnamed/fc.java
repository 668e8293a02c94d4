package unnamed;

/** The reminder-time picker's confirm: hands the wheels' hour and minute to the callback. */
public final class fc implements n51 {
    public final c61 onConfirm;
    public final zd2 hour;
    public final zd2 minute;
    public final int variant;

    public fc(c61 onConfirm, zd2 hour, zd2 minute, int variant) {
        this.onConfirm = onConfirm;
        this.hour = hour;
        this.minute = minute;
        this.variant = variant;
    }

    @Override
    public Object c() {
        onConfirm.g(hour.getValue(), minute.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
