package unnamed;

public final class UsageDao extends QueryBase {
    public UsageDao(FlowBlock db) {
        super(db);
    }

    /**
     * Removes rows with a day strictly before the argument; the row for that day itself is kept.
     */
    public final void deleteUsageBefore(String day) {
        FlowBlock db = (FlowBlock) this.driver;
        // the same identifier names the statement and the queries to notify
        ((DatabaseDriver) db).execute(Integer.valueOf(2080816525), "DELETE FROM usage_daily WHERE day < ?", new ArgumentBinder(day, 2));
        notifyQueries(2080816525, new TableEmitter(20));
    }
}
