// Stands in for SQLDelight's query checks: a one-row query that found more rows.
package unnamed;

public final class QueryErrors {
    private QueryErrors() {
    }

    public static void illegalState(Object query, String message) {
        throw new IllegalStateException(message + query);
    }
}
