package unnamed;

public final class UsageDao extends BaseQuery {
    public UsageDao(Driver db) {
        super(db);
    }

    /**
     * Removes rows with a day strictly before the argument; the row for that day itself is kept.
     */
    public final void deleteUsageBefore(String day) {
        Driver db = this.driver;
        // the same identifier names the statement and the queries to notify
        ((CachedDatabase) db).prepare(Integer.valueOf(2080816525), "DELETE FROM usage_daily WHERE day < ?", new StringBinder(day, 2));
        notifyChanged(2080816525, new TableEmitter(20));
    }

    /** The days whose counters differ from what was last reported, oldest first, at most 8. */
    public final DiagnosticQuery getUsageSince() {
        return new DiagnosticQuery(this, new FunctionDispatcher(26), 1);
    }

    public final void deleteAllUsage() {
        ((CachedDatabase) this.driver).prepare(Integer.valueOf(-1417263870), "DELETE FROM usage_daily", null);
        notifyChanged(-1417263870, new TableEmitter(20));
    }
}
