// Stands in for one content capture event of Compose: a node id appearing or disappearing in a session.
package unnamed;

public final class CaptureEvent {
    public final int id;
    public final Object sessionId;
    public final CaptureEventType type;
    public final Object structure;

    public CaptureEvent(int id, Object sessionId, CaptureEventType type, Object structure) {
        this.id = id;
        this.sessionId = sessionId;
        this.type = type;
        this.structure = structure;
    }
}
