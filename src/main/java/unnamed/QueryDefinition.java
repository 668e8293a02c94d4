/*
 * Wraps one fixed SQL statement that takes no parameters. execute passes the stored identifier and
 * SQL to the driver together with the caller's mapper. toString names the query by file and label,
 * as in "File.sq:label".
 */
package unnamed;

/** A query without parameters, after SQLDelight's simple Query: fixed SQL, cached under identifier. */
public final class QueryDefinition extends BaseQuery {
    public final int identifier;
    public final String[] tables;
    public final Driver queryDriver;
    public final String fileName;
    public final String label;
    public final String sql;

    public QueryDefinition(int identifier, String[] tables, Driver driver, String fileName, String label, String sql, Function1 mapper) {
        super(mapper);
        this.identifier = identifier;
        this.tables = tables;
        this.queryDriver = driver;
        this.fileName = fileName;
        this.label = label;
        this.sql = sql;
    }

    @Override
    public QueryResult execute(Function1 mapper) {
        // The driver must be a CachedDatabase, or the cast throws. Zero parameters and a null
        // binder fit a statement with nothing to bind.
        return ((CachedDatabase) queryDriver).prepareAndRun(identifier, sql, mapper, 0, null);
    }

    @Override
    public String toString() {
        return fileName + ":" + label;
    }
}
