// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper: opens the app's database file lazily.
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DatabaseOpenHelper implements AutoCloseable {
    /** File name under the app's databases directory when the caller gives none. */
    public static final String DEFAULT_NAME = "timeline.db";

    public final Lazy state;

    public DatabaseOpenHelper(Context context, Callback callback) {
        this(context, DEFAULT_NAME, callback);
    }

    public DatabaseOpenHelper(Context context, String name, Callback callback) {
        this.state = LazyKt.lazy(() -> new DatabaseConnection(context, name, callback));
    }

    @Override
    public void close() {
        if (state.isInitialized()) {
            ((DatabaseConnection) state.getValue()).close();
        }
    }

    /** Creates or upgrades the schema of the database the helper opens. */
    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(Database db);

        public abstract void onUpgrade(Database db, int oldVersion, int newVersion);
    }
}
