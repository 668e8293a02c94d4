// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper: the android SQLiteOpenHelper underneath.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseConnection extends SQLiteOpenHelper {
    public final DatabaseOpenHelper.Callback callback;
    public Database wrapped;

    public DatabaseConnection(Context context, String name, DatabaseOpenHelper.Callback callback) {
        // No error handler is passed, so database corruption gets the platform's default handling;
        // androidx's helper sends it to the callback instead.
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    /** The writable database, opened (and created or upgraded) on first use. */
    public Database current() {
        return wrap(getWritableDatabase());
    }

    public Database wrap(SQLiteDatabase db) {
        Database w = wrapped;
        if (w == null || w.delegate != db) {
            w = new Database(db);
            wrapped = w;
        }
        return w;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }
}
