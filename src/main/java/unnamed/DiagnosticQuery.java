/*
 * Runs one of two diagnostic SQL queries through the owning dao's driver, chosen by queryIndex.
 * Index 0 reads non-fatal error rows not yet fully reported; any other index reads daily usage
 * rows whose counters differ from the reported ones. Each call passes a fixed integer as the
 * statement's cache key, declares one parameter for the LIMIT placeholder, and passes a
 * FunctionDispatcher that refers back to this query.
 */
package unnamed;

public final class DiagnosticQuery extends BaseQuery {

    public final int queryIndex;
    public final UsageDao owner;

    public DiagnosticQuery(UsageDao structLoader, Function1 mapper, int i) {
        super(mapper);
        this.queryIndex = i;
        this.owner = structLoader;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        switch (this.queryIndex) {
            case 0:
                Driver driver = ((BaseQuery) this.owner).driver;
                Integer cacheKey = -1906455096;
                FunctionDispatcher callback = new FunctionDispatcher(28, this);
                // A row is pending when count exceeds reported_count; rows come oldest first_at
                // first. The mapper passed to execute is used here, not the one given to the
                // constructor.
                return ((CachedDatabase) driver).prepareAndRun(cacheKey, "SELECT nonfatal_daily.fingerprint, nonfatal_daily.day, nonfatal_daily.report_id, nonfatal_daily.kind, nonfatal_daily.location, nonfatal_daily.error_type, nonfatal_daily.stack, nonfatal_daily.screen, nonfatal_daily.count, nonfatal_daily.reported_count, nonfatal_daily.first_at, nonfatal_daily.last_at FROM nonfatal_daily WHERE count > reported_count ORDER BY first_at LIMIT ?", mapper, 1, callback);
            default:
                // Any queryIndex other than 0 lands here. A day is pending if any of its three
                // counters differs from its reported counterpart, and days come in ascending
                // order.
                Driver driver2 = ((BaseQuery) this.owner).driver;
                Integer cacheKey2 = 1758170189;
                FunctionDispatcher callback2 = new FunctionDispatcher(29, this);
                return ((CachedDatabase) driver2).prepareAndRun(cacheKey2, "SELECT usage_daily.day, usage_daily.foreground_seconds, usage_daily.background_seconds, usage_daily.sessions, usage_daily.reported_foreground, usage_daily.reported_background, usage_daily.reported_sessions FROM usage_daily\nWHERE foreground_seconds != reported_foreground OR background_seconds != reported_background OR sessions != reported_sessions\nORDER BY day LIMIT ?", mapper, 1, callback2);
        }
    }

    @Override
    public final String toString() {
        switch (this.queryIndex) {
            case 0:
                return "Diag.sq:unreportedNonFatals";
            default:
                return "Diag.sq:unreportedUsage";
        }
    }
}
