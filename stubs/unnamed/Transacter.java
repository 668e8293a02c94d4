// Stands in for SQLDelight's Transacter: runs a body inside one database transaction.
package unnamed;

public interface Transacter {
    /** noEnclosing refuses to start inside another transaction; the body gets the transaction. */
    void transaction(boolean noEnclosing, SuspendFunction1 body);

    Object transactionWithResult(boolean noEnclosing, SuspendFunction1 body);

    /** Kotlin's default noEnclosing = false. */
    default void transaction(SuspendFunction1 body) {
        transaction(false, body);
    }
}
