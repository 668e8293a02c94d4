/*
 * Estimates server time as the local wall-clock millis plus an offset read from settings once, at
 * construction.
 */
package unnamed;

public final class ServerClock {
    public final LocalStore settings;

    /**
     * Volatile, so an offset written on one thread is seen by getServerTime on other threads.
     */
    public volatile long clockOffset;

    public ServerClock(CivilClock coroutineContextHolder, LocalStore lifecycleSpec) {
        Long parsed;
        this.settings = lifecycleSpec;
        String stored = lifecycleSpec.getString("sync.clock_offset");
        Long valueOf = 0L;
        // A missing or non-numeric stored value leaves the offset at 0; "1500" gives 1500 ms,
        // while "abc" gives 0.
        if (stored != null && (parsed = ByteDecoder.toLongOrNull(10, stored)) != null) {
            valueOf = parsed;
        }
        this.clockOffset = valueOf.longValue();
    }

    public final long getServerTime() {
        return System.currentTimeMillis() + this.clockOffset;
    }
}
