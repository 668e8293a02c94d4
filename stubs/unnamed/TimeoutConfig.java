// Stands in for the HTTP client's per-request timeouts (ktor HttpTimeoutConfig); null leaves the engine's own.
package unnamed;

public final class TimeoutConfig {
    public static final sn KEY = new sn("TimeoutConfiguration");

    public Long requestTimeoutMillis;
    public Long connectTimeoutMillis;
    public Long socketTimeoutMillis;

    public static Long checkTimeout(Long value) {
        if (value != null && value <= 0) {
            throw new IllegalArgumentException("Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS");
        }
        return value;
    }
}
