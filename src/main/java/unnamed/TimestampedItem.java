package unnamed;

/** An item stamped with a timestamp in epoch milliseconds; OrderComparator kinds 13 and 15 put the oldest first. */
public final class TimestampedItem {
    public final long timestamp;

    public TimestampedItem(long timestamp) {
        this.timestamp = timestamp;
    }
}
