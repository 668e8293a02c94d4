// Stands in for androidx.sqlite's FrameworkSQLiteStatement: a compiled android SQLiteStatement.
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class StatementHolder extends BindableStatement {
    public final SQLiteStatement compiled;

    public StatementHolder(SQLiteStatement compiled) {
        super(compiled);
        this.compiled = compiled;
    }
}
