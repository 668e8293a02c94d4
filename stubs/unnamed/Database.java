// Stands in for androidx.sqlite's FrameworkSQLiteDatabase: an open android SQLiteDatabase.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class Database implements AutoCloseable {
    public final SQLiteDatabase delegate;

    public Database(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** Runs sql; factory builds the cursor and binds the query's parameters first. */
    public Cursor query(String sql, SQLiteDatabase.CursorFactory factory) {
        return delegate.rawQueryWithFactory(factory, sql, null, null);
    }

    @Override
    public void close() {
        delegate.close();
    }
}
