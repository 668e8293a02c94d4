package unnamed;

/**
 * Merged lambdas by variant: 8 is the reminder-time picker's confirm (hands the wheels' hour and minute to the
 * callback); 25 is the changelist's error trace of a failed op (asks the error context for the trace at its location).
 */
public final class fc implements n51 {
    public final c61 onConfirm;
    public final zd2 hour;
    public final zd2 minute;
    public final int variant;
    public s61 location;
    public xs3 slots;
    public pl2 errorContext;

    public fc(c61 onConfirm, zd2 hour, zd2 minute, int variant) {
        this.onConfirm = onConfirm;
        this.hour = hour;
        this.minute = minute;
        this.variant = variant;
    }

    public fc(s61 location, xs3 slots, pl2 errorContext, int variant) {
        this((c61) null, null, null, variant);
        this.location = location;
        this.slots = slots;
        this.errorContext = errorContext;
    }

    @Override
    public Object c() {
        if (variant == 25) {
            return errorContext.a(location, slots);
        }
        onConfirm.g(hour.getValue(), minute.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
