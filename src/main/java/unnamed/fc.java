package unnamed;

/**
 * Merged lambdas by variant: 8 is the reminder-time picker's confirm (hands the wheels' hour and minute to the
 * callback); 25 is the changelist's error trace of a failed op (asks the error context for the trace at its location).
 */
public final class fc implements NoArgLambda {
    public final Invokable2 onConfirm;
    public final MutableValueState hour;
    public final MutableValueState minute;
    public final int variant;
    public SlotLocation location;
    public SlotWriterRef slots;
    public ChangeErrorContext errorContext;

    public fc(Invokable2 onConfirm, MutableValueState hour, MutableValueState minute, int variant) {
        this.onConfirm = onConfirm;
        this.hour = hour;
        this.minute = minute;
        this.variant = variant;
    }

    public fc(SlotLocation location, SlotWriterRef slots, ChangeErrorContext errorContext, int variant) {
        this((Invokable2) null, null, null, variant);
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
