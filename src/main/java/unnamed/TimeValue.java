package unnamed;

/**
 * A time span in milliseconds, as a boxed argument carries it.
 */
public final class TimeValue {
    public final long millis;

    public TimeValue(long millis) {
        this.millis = millis;
    }
}
