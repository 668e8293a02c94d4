package unnamed;

/** Binds the values of a new analytics_event row: event id, creation time, payload. */
public final class EventBinder implements Function1 {
    public final String eventId;
    public final long createdAt;
    public final String payload;

    public EventBinder(String eventId, long createdAt, String payload) {
        this.eventId = eventId;
        this.createdAt = createdAt;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object statement) {
        StatementBinder binder = (StatementBinder) statement;
        binder.bindString(0, eventId);
        binder.bindLong(1, createdAt);
        binder.bindString(2, payload);
        return Unit.INSTANCE;
    }
}
