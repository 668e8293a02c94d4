// Stands in for SQLDelight's QueryResult.Value: the value a statement or query produced.
package unnamed;

public final class QueryResult {
    public final Object value;

    public QueryResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
