/*
 * A query that runs sql through the driver's prepareAndRun, with its one parameter bound by
 * DispatchFunction2 kind 11 from this query; it names itself by label.
 */
package unnamed;

/** A query with one string parameter, bound by DispatchFunction2 (kinds 11 to 14 bind alike). */
public final class StringArgQuery extends BaseQuery {
    public final Driver queryDriver;
    public final String label;
    public final String sql;
    public final String value;

    public StringArgQuery(Driver driver, String label, String sql, String value, Function1 mapper) {
        super(mapper);
        this.queryDriver = driver;
        this.label = label;
        this.sql = sql;
        this.value = value;
    }

    @Override
    public QueryResult execute(Function1 mapper) {
        // The driver is cast to CachedDatabase, so any other Driver fails here.
        return ((CachedDatabase) queryDriver).prepareAndRun(null, sql, mapper, 1, new DispatchFunction2(11, this));
    }

    @Override
    public String toString() {
        return label;
    }
}
