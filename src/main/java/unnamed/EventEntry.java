package unnamed;

/**
 * One analytics event as EventRecorder keeps it: its sequence id, when it was recorded, the
 * recorder's session and the event itself.
 */
public final class EventEntry {
    public final long id;
    public final long timestamp;
    public final String sessionId;
    public final NamedMapSource event;

    public EventEntry(long id, long timestamp, String sessionId, NamedMapSource event) {
        this.id = id;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.event = event;
    }
}
