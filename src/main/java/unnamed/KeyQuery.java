/*
 * Runs a one-parameter select of the value column from the kv table for the row whose key equals
 * this key, handing each row to the mapper; a null key is rejected when the query is built.
 */
package unnamed;

/** Timeline.sq:selectKv, the value stored under one key of the kv table. */
public final class KeyQuery extends BaseQuery {
    public final TimelineQueries queries;
    public final String key;

    public KeyQuery(TimelineQueries queries, String key, Function1 mapper) {
        super(mapper);
        // getClass on a null key throws NullPointerException before any field is stored.
        key.getClass();
        this.queries = queries;
        this.key = key;
    }

    @Override
    public QueryResult execute(Function1 mapper) {
        return ((CachedDatabase) queries.driver).prepareAndRun(null, "SELECT value FROM kv WHERE key = ?", mapper, 1, new DispatchFunction2(25, this));
    }

    @Override
    public String toString() {
        return "Timeline.sq:selectKv";
    }
}
