/*
 * A SyncState recording three pending counts, count, photos and feedback, with value equality.
 */
package unnamed;

public final class Unsynced implements SyncState {
    public final int count;
    public final int photos;
    public final int feedback;

    public Unsynced(int count, int photos, int feedback) {
        this.count = count;
        this.photos = photos;
        this.feedback = feedback;
    }

    // Default-argument constructor: bit 2 of the mask selects the default photo count.
    public Unsynced(int count, int photos, int mask, int marker) {
        // feedback is always 0 from this constructor and count passes through unchanged. For
        // example, mask 2 with photos 5 gives Unsynced(count, 0, 0), while mask 0 keeps photos at
        // 5.
        this(count, (mask & 2) != 0 ? 0 : photos, 0);
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Unsynced)) return false;
        Unsynced other = (Unsynced) object;
        if (this.count != other.count) return false;
        if (this.photos != other.photos) return false;
        if (this.feedback != other.feedback) return false;
        return true;
    }

    public final int hashCode() {
        // This equals (count * 31 + photos) * 31 + feedback, so Unsynced(1, 2, 3) hashes to (31 +
        // 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.feedback) + ((Integer.hashCode(this.photos) + (Integer.hashCode(this.count) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Unsynced(count=");
        sb.append(this.count);
        sb.append(", photos=");
        sb.append(this.photos);
        sb.append(", feedback=");
        sb.append(this.feedback);
        sb.append(")");
        return sb.toString();
    }
}
