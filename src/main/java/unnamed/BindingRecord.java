/*
 * Statement binder that writes its five fields, in constructor order, to parameters 0 through 4:
 * three strings, then duration and extra as longs.
 */
package unnamed;

public final class BindingRecord implements SuspendFunction1 {
    public final String param;
    public final String label;
    public final String identifier;
    public final long duration;
    public final Long extra;

    public BindingRecord(String param, String label, String identifier, long duration, Long extra) {
        this.param = param;
        this.label = label;
        this.identifier = identifier;
        this.duration = duration;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object obj) {
        StatementBinder execute = (StatementBinder) obj;
        execute.bindString(0, param);
        execute.bindString(1, label);
        execute.bindString(2, identifier);
        execute.bindLong(3, duration);
        // extra is a boxed Long, so it may be null, and it is passed to bindLong as it is.
        execute.bindLong(4, extra);
        return Unit.INSTANCE;
    }
}
