/*
 * Adds one batch of usage counters to the usage_daily row for a day, creating that row first if it
 * is missing. provideValue runs an INSERT OR IGNORE that sets only day, then an UPDATE that adds
 * foregroundSeconds, backgroundSeconds and sessions to the stored totals. It calls notifyChanged
 * after each statement and returns the UPDATE's result.
 */
package unnamed;

public final class UsageRecorder implements ValueProvider {

    public final UsageMeter databaseProvider;
    public final long foregroundSeconds;
    public final long backgroundSeconds;
    public final long sessions;
    public final String day;

    public UsageRecorder(UsageMeter databaseProvider, String day, long foregroundSeconds, long backgroundSeconds, long sessions) {
        this.databaseProvider = databaseProvider;
        this.day = day;
        this.foregroundSeconds = foregroundSeconds;
        this.backgroundSeconds = backgroundSeconds;
        this.sessions = sessions;
    }

    @Override
    public final Object provideValue() {
        UsageMeter databaseProvider = this.databaseProvider;
        BaseQuery query = databaseProvider.diagQueries();
        // The insert must run before the UPDATE: with no row for the day, the UPDATE would match
        // nothing and the counts would be lost. A conflicting insert is ignored, so an existing
        // row is left as it is.
        Driver driver = query.driver;

        ((CachedDatabase) driver).prepare(1159604667, "INSERT OR IGNORE INTO usage_daily (day) VALUES (?)", new StringBinder(this.day, 3));
        query.notifyChanged(1159604667, new TableEmitter(21));

        query = databaseProvider.diagQueries();
        driver = query.driver;

        // Adds to the stored values instead of overwriting them: recording 30 foreground seconds
        // twice raises the total by 60.
        QueryResult result = ((CachedDatabase) driver).prepare(1472539336, "UPDATE usage_daily SET\n    foreground_seconds = foreground_seconds + ?,\n    background_seconds = background_seconds + ?,\n    sessions = sessions + ?\nWHERE day = ?", new RowBinder(1, this.foregroundSeconds, this.backgroundSeconds, this.sessions, this.day));
        query.notifyChanged(1472539336, new TableEmitter(25));
        return result;
    }
}
