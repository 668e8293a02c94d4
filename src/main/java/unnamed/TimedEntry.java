package unnamed;

/** An entry stamped with a time in epoch milliseconds; OrderComparator kind 10 puts the newest first. */
public final class TimedEntry {
    public final long time;

    public TimedEntry(long time) {
        this.time = time;
    }
}
