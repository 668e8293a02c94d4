// Stands in for androidx.sqlite's FrameworkSQLiteProgram: an android SQLiteProgram taking 1-based parameters.
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class BindableStatement implements AutoCloseable {
    public final SQLiteProgram statement;

    public BindableStatement(SQLiteProgram statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void close() {
        statement.close();
    }
}
