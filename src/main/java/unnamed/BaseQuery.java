package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Base of the generated query classes, after SQLDelight's TransacterImpl and Query: built over a
 * driver it groups a .sq file's statements and runs transactions; built over a row mapper it is one
 * query, whose subclass runs its SQL in execute.
 */
public class BaseQuery {
    public final Driver driver;
    public final kotlin.jvm.functions.Function1 rowMapper;

    public BaseQuery(Driver driver) {
        this.driver = driver;
        this.rowMapper = null;
    }

    /** rowMapper is any Kotlin function value: the app names it Function1, UnaryFunction, OneArgFunction ... */
    public BaseQuery(kotlin.jvm.functions.Function1 rowMapper) {
        this.driver = null;
        this.rowMapper = rowMapper;
    }

    /** "(?, ?, ?)" for count 3: one placeholder per value of an IN list. */
    public static String placeholders(int count) {
        StringBuilder sb = new StringBuilder(count * 3 + 2).append('(');
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ", ?");
        }
        return sb.append(')').toString();
    }

    /**
     * Collects the table names tableProvider emits and tells the driver they changed; inside a
     * transaction they are kept until the outermost one commits.
     */
    public final void notifyChanged(int identifier, Function1 tableProvider) {
        LinkedHashSet<String> tables = new LinkedHashSet<>();
        tableProvider.invoke((SingleArgLambda) table -> {
            tables.add((String) table);
            return Unit.INSTANCE;
        });
        CachedDatabase db = (CachedDatabase) driver;
        DatabaseTransaction current = (DatabaseTransaction) db.transactionState.get();
        if (current != null) {
            current.writeTables.addAll(tables);
        } else {
            db.notifyTablesChanged(tables.toArray(new String[0]));
        }
    }

    public void transaction(boolean noEnclosing, SuspendFunction1 body) {
        transactionWithResult(noEnclosing, body);
    }

    public Object transactionWithResult(boolean noEnclosing, SuspendFunction1 body) {
        CachedDatabase db = (CachedDatabase) driver;
        DatabaseTransaction enclosing = (DatabaseTransaction) db.transactionState.get();
        if (noEnclosing && enclosing != null) {
            throw new IllegalStateException("Already in a transaction");
        }
        DatabaseTransaction transaction = new DatabaseTransaction(db, enclosing);
        if (enclosing == null) {
            db.getDatabase().delegate.beginTransactionNonExclusive();
        }
        db.transactionState.set(transaction);
        boolean committed = false;
        try {
            Object result = body.invoke(transaction);
            transaction.committed = true;
            committed = true;
            return result;
        } finally {
            transaction.end();
            if (enclosing != null) {
                // a failed child fails the whole transaction
                enclosing.active &= committed && transaction.active;
                enclosing.writeTables.addAll(transaction.writeTables);
            } else if (committed && transaction.active && !transaction.writeTables.isEmpty()) {
                db.notifyTablesChanged((String[]) transaction.writeTables.toArray(new String[0]));
            }
        }
    }

    /** Runs this query, handing its CursorReader to mapper. */
    public QueryResult execute(Function1 mapper) {
        throw new IllegalStateException(this + " is a statement group, not a query");
    }

    public final List executeAsList() {
        return (List) execute(new CursorMapper(this, 0)).value;
    }

    public final Object executeAsOneOrNull() {
        return execute(new CursorMapper(this, 1)).value;
    }

    public final Object executeAsOne() {
        Object row = executeAsOneOrNull();
        if (row == null) {
            throw new NullPointerException("ResultSet returned null for " + this);
        }
        return row;
    }
}
