package unnamed;

/**
 * Diag.sq:recentNonFatals, one fingerprint's totals: type is the fingerprint, message the kind,
 * origin the location and count the summed count.
 */
public final class RecentNonFatal {
    public final String type;
    public final String message;
    public final String origin;
    public final long count;
    public final long latest;

    public RecentNonFatal(String type, String message, String origin, long count, long latest) {
        this.type = type;
        this.message = message;
        this.origin = origin;
        this.count = count;
        this.latest = latest;
    }
}
