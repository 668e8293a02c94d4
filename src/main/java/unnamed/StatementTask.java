package unnamed;

/** Builds the driver's query statement for sql with argCount parameters (kind 0 is the only one). */
public final class StatementTask implements ValueProvider {
    public final String sql;
    public final CachedDatabase database;
    public final int argCount;
    public final int kind;

    public StatementTask(String sql, CachedDatabase database, int argCount, int kind) {
        this.sql = sql;
        this.database = database;
        this.argCount = argCount;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        return new CursorFactory(sql, database, argCount);
    }
}
