// Stands in for a query runner that executes an operation for a key and answers a count.
package unnamed;

public interface QueryExecutor {
    Object execute(QueryKey key, Integer op);
}
