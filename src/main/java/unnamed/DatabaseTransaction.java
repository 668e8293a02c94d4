/*
 * Tracks one level of a possibly nested database transaction, linked to its enclosing level
 * through parent and bound to the thread that created it. end must run on that thread. Only the
 * outermost level ends the real transaction, and every level hands the database's
 * current-transaction slot back to its parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DatabaseTransaction {
    public final CachedDatabase database;
    public final DatabaseTransaction parent;
    public final long threadId;
    public final ArrayList children;
    public final ArrayList listeners;
    public final LinkedHashSet readTables;
    public final LinkedHashSet writeTables;
    /**
     * Starts true; end marks the real transaction successful only when both active and committed
     * are true.
     */
    public boolean active;
    public boolean committed;

    public DatabaseTransaction(final CachedDatabase database, final DatabaseTransaction parent) {
        this.database = database;
        this.threadId = Thread.currentThread().getId();
        this.children = new ArrayList();
        this.listeners = new ArrayList();
        this.readTables = new LinkedHashSet();
        this.writeTables = new LinkedHashSet();
        this.active = true;
        this.parent = parent;
    }

    public final void end() {
        final long id = Thread.currentThread().getId();
        // Only the thread that opened the transaction may end it
        if (this.threadId != id) {
            ErrorReporter.illegalState("Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used\nonly within the transaction lambda scope.");
            return;
        }
        // Any other combination ends the outermost transaction without marking it successful.
        final boolean b = this.committed && this.active;
        final CachedDatabase database = this.database;
        final DatabaseTransaction parent = this.parent;
        // Only the outermost transaction touches the underlying database
        if (parent == null) {
            if (b) {
                database.getDatabase().delegate.setTransactionSuccessful();
                database.getDatabase().delegate.endTransaction();
            } else {
                database.getDatabase().delegate.endTransaction();
            }
        }
        // Restores the parent, null for the outermost level, as the current transaction, including
        // for nested levels that made no database calls.
        database.transactionState.set(parent);
        DefaultsHolder.DEFAULT_CONFIG.getClass();
    }
}
