package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * A query statement of the driver, after SQLDelight's AndroidQuery: the bind calls are kept as
 * listeners and replayed on the SQLiteQuery when the cursor is built (DispatchFunction kind 1). The
 * mapper reads the cursor and returns a QueryResult, whose value is the query's result.
 */
public final class CursorFactory extends StatementBinder {
    public final String sql;
    public final CachedDatabase database;
    public final int argCount;
    public final ArrayList listeners;

    public CursorFactory(String sql, CachedDatabase database, int argCount) {
        super(null);
        this.sql = sql;
        this.database = database;
        this.argCount = argCount;
        this.listeners = new ArrayList(argCount);
    }

    @Override
    public Object bindCallback(Function1 mapper) {
        TriInvoker factory = new DispatchFunction(1, this);
        SQLiteDatabase.CursorFactory cursors = (db, masterQuery, editTable, query) -> (Cursor) factory.invoke(db, masterQuery, editTable, query);
        try (Cursor cursor = database.getDatabase().query(sql, cursors)) {
            return ((QueryResult) mapper.invoke(new CursorReader(cursor))).value;
        }
    }

    @Override
    public void bindDouble(int index, Double value) {
        bind(index, value);
    }

    @Override
    public void bindLong(int index, Long value) {
        bind(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        bind(index, value);
    }

    /** A statement kept in the driver's cache is bound again on each run: a bind replaces the one at its index. */
    void bind(int index, Object value) {
        Bind bind = new Bind(index, value);
        if (index < listeners.size()) {
            listeners.set(index, bind);
        } else {
            listeners.add(bind);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public long executeUpdate() {
        throw new UnsupportedOperationException();
    }

    /** Binds one value at a 0-based index to the BindableStatement it is given; null binds SQL NULL. */
    static final class Bind implements Function1 {
        final int index;
        final Object value;

        Bind(int index, Object value) {
            this.index = index;
            this.value = value;
        }

        @Override
        public Object invoke(Object statement) {
            BindableStatement program = (BindableStatement) statement;
            if (value == null) {
                program.bindNull(index + 1);
            } else if (value instanceof String) {
                program.statement.bindString(index + 1, (String) value);
            } else if (value instanceof Double) {
                program.statement.bindDouble(index + 1, (Double) value);
            } else {
                program.statement.bindLong(index + 1, (Long) value);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public String toString() {
        return sql;
    }
}
