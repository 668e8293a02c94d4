/*
 * Immutable value record for one content-capture event, compared and hashed by id, timestamp, type
 * and an optional structure wrapper.
 */
package unnamed;

public final class ContentCaptureEvent {


    public final int id;


    public final CaptureType type;


    public final long timestamp;

    public final TaggedWrapper structureCompat;


    public ContentCaptureEvent(int id, long timestamp, CaptureType type, TaggedWrapper structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    /**
     * type is compared by reference, while structureCompat uses a null-safe comparison, so two
     * events whose wrappers are both null can still be equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContentCaptureEvent)) {
                return false;
            }
            ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) other;
            if (this.id != contentCaptureEvent.id || this.timestamp != contentCaptureEvent.timestamp || this.type != contentCaptureEvent.type || !Objects2.equal(this.structureCompat, contentCaptureEvent.structureCompat)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null structureCompat contributes 0, but type must be non-null for the hash to compute.
     */
    public int hashCode() {
        int hash = Utils.hashWithLong(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        int i = (this.type.hashCode() + hash) * 31;
        TaggedWrapper taggedWrapper = this.structureCompat;
        return i + (taggedWrapper == null ? 0 : taggedWrapper.hashCode());
    }

    public String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
