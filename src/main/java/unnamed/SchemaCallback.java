package unnamed;

/** Creates or migrates the schema on the database the open helper opens, after SQLDelight's AndroidSqliteDriver.Callback. */
public final class SchemaCallback extends DatabaseOpenHelper.Callback {
    public final SqlSchema schema;

    public SchemaCallback(SqlSchema schema) {
        super((int) schema.getVersion());
        this.schema = schema;
    }

    @Override
    public void onCreate(Database db) {
        schema.create(new CachedDatabase(db));
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        schema.migrate(new CachedDatabase(db), oldVersion, newVersion);
    }
}
